/*
 * A safety-centre screen that shows whether audio recording permission and the location service
 * are available. Each missing one gets a visible prompt row and a red status label. The checks run
 * again in every onResume, so the labels update after the user returns from the settings page.
 * Handler methods that take a View open the device settings for the current brand or show a bottom
 * sheet. Each sheet has a cancel button and a button that dials a fixed number.
 */
package com.example.security_center;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.security_center_.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cyrorio.im.app.common.BaseActivity;
import com.cyrorio.im.app.common.MyConst;
import com.cyrorio.im.app.common.customerView.FloatSecurityCenterView;

import utils.CheckPermissionUtils;
import utils.PermissionSetUtils;
import utils.StatusBarUtils;
import utils.ToolUtils;

public class AsecurityCenterActivity extends BaseActivity {

    private TextView tvLocation;
    private TextView tvRecord;
    private LinearLayout layoutLocation;
    private LinearLayout layoutRecord;
    /**
     * Holds the most recent sheet; each showBottomSheet call replaces it.
     */
    private BottomSheetDialog bottomDialogPolice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.Companion.get(this).setStatusBarColor("#ffffff");
        setContentView(R.layout.activity_asecurity_center);
        // Hides the floating security-centre view while this screen is open.
        FloatSecurityCenterView.getInstance(this).hideFloatView();
        initView();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Placed here rather than in onCreate so that changes made in system settings take effect
        // when the screen comes back.
        initPermission();
    }

    public void initView() {
        layoutLocation = findViewById(R.id.asecurity_center_location_layout);
        layoutRecord = findViewById(R.id.asecurity_center_redio_layout);
        tvLocation = findViewById(R.id.tv_location);
        tvRecord = findViewById(R.id.tv_record);

    }

    //检查权限状态
    public void initPermission() {
        // With permission the prompt row is hidden and the label is styled neutral; without it the
        // row shows and the label is red. The location block below uses the same pattern.
        if (CheckPermissionUtils.isHasAudioRecordPermission(this)) {
            layoutRecord.setVisibility(View.GONE);
            tvRecord.setText("订单开始后生效");
            tvRecord.setTextColor(getResources().getColor(R.color.colorFF4F5E89));
            tvRecord.setBackground(getDrawable(R.drawable.corners_4dp_4f5e89_strok));
        } else {
            layoutRecord.setVisibility(View.VISIBLE);
            tvRecord.setText("未开启");
            tvRecord.setTextColor(getResources().getColor(R.color.colorRedStar));
            tvRecord.setBackground(getDrawable(R.drawable.corners_4dp_f43434_stroke));
        }

        if (CheckPermissionUtils.isLocServiceEnable(this)) {
            layoutLocation.setVisibility(View.GONE);
            tvLocation.setText("进行中");
            tvLocation.setTextColor(getResources().getColor(R.color.colorFF4F5E89));
            tvLocation.setBackground(getDrawable(R.drawable.corners_4dp_4f5e89_strok));
        } else {
            layoutLocation.setVisibility(View.VISIBLE);
            tvLocation.setText("未开启");
            tvLocation.setTextColor(getResources().getColor(R.color.colorRedStar));
            tvLocation.setBackground(getDrawable(R.drawable.corners_4dp_f43434_stroke));
        }
    }

    public void back(View view) {
        finish();
    }

    public void open_setting(View view) {
        // Passes the device brand to the utility, which picks the settings page to open.
        PermissionSetUtils.Companion.get(this).jumpSet(Build.BRAND);
    }

    public void callPolice(View view) {
        showBottomSheet(R.layout.asecurity_police_call, "110");
    }

    public void callHelp(View view) {
        showBottomSheet(R.layout.asecurity_help_call,"120");
    }

    public void callInsurance(View view) {
        showBottomSheet(R.layout.asecurity_insurance_call,"122");
    }

    public void callCustomer(View view) {
        showBottomSheet(R.layout.asecurity_customer_call,MyConst.CUSTOMER_PHONE);
    }


    /**
     * Inflates a new layout and builds a new dialog on every call. The layout must contain
     * bottom_police_cancel and bottom_action, or findViewById returns null and setting the
     * listener fails.
     */
    public void showBottomSheet(int layoutId, final String phoneNumber){
        View bottomPoliceView = LayoutInflater.from(this).inflate(layoutId, null, false);
        TextView cancle = bottomPoliceView.findViewById(R.id.bottom_police_cancel);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time, which by then points to the dialog created
                // further down in the same call.
                bottomDialogPolice.dismiss();
            }
        });
        TextView button = bottomPoliceView.findViewById(R.id.bottom_action);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the number captured for this sheet, e.g. "110" for the sheet opened by
                // callPolice.
                ToolUtils.callPhone(phoneNumber, AsecurityCenterActivity.this);
            }
        });
        // Created after the listeners are attached; this works because the listeners look up the
        // field only when clicked.
        bottomDialogPolice = new BottomSheetDialog(this, R.style.MyBottomSheetDoalog);
        bottomDialogPolice.setContentView(bottomPoliceView);
        bottomDialogPolice.show();
    }
}
