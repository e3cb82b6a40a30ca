/*
 * Stores the texts, colours and single-button mode in fields, and refreshView() copies them onto
 * the views. The views exist only after onCreate(), which the framework runs on the first show().
 * Until then every setter just records its value and refreshView() returns early; show() then
 * applies everything once the views exist. Button taps only go to OnClickBottomListener, and
 * neither button dismisses the dialog by itself.
 */
package com.cyrorio.im.app.common.customerView;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.cyrorio.im.app.common.R;

/**
 * Confirm dialog with a title, a message and a positive and a negative button (or the positive
 * one alone with setSingle(true)). The setters chain and may be called before show().
 * The listener is also a public field, so Kotlin can assign it as a property.
 */
public class CommonDialog extends AppCompatDialog {

    /**
     * Stay null until onCreate(); refreshView() checks titleTv to tell whether they exist yet.
     */
    private TextView titleTv;
    private TextView messageTv;
    private Button positiveBn;
    private Button negtiveBn;
    private View columnLineView;

    /**
     * Pending values, kept so that settings made before the views exist are applied later by
     * refreshView().
     */
    private String title;
    private String message;
    private String positive;
    private String negtive;
    /**
     * Boxed so that null can mean "keep the colour from the layout"; an int would force a colour.
     */
    private Integer positiveColor;
    private Integer negtiveColor;
    private boolean isSingle = false;

    public OnClickBottomListener onClickBottomListener;

    public CommonDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_common_dialog);
        // Touching outside does not close it, but the back key still cancels, since setCancelable
        // is left as it is.
        setCanceledOnTouchOutside(false);
        titleTv = findViewById(R.id.common_dialog_title);
        messageTv = findViewById(R.id.common_dialog_message);
        positiveBn = findViewById(R.id.common_dialog_positive);
        negtiveBn = findViewById(R.id.common_dialog_negtive);
        columnLineView = findViewById(R.id.common_dialog_column_line);
        positiveBn.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick();
            }
        });
        negtiveBn.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegtiveClick();
            }
        });
    }

    /**
     * super.show() creates the views on the first call, so refreshView() must come after it to
     * find them.
     */
    @Override
    public void show() {
        super.show();
        refreshView();
    }

    private void refreshView() {
        // Before onCreate() this returns without effect; show() repeats the call once the views
        // exist.
        if (titleTv == null) {
            return;
        }
        titleTv.setText(title);
        titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageTv.setText(message);
        // An empty or null text keeps the button's text from the layout instead of blanking it.
        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        }
        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        }
        if (positiveColor != null) {
            positiveBn.setTextColor(positiveColor);
        }
        if (negtiveColor != null) {
            negtiveBn.setTextColor(negtiveColor);
        }
        // The divider between the buttons is hidden with the negative button, so a single button
        // has no stray line.
        negtiveBn.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        columnLineView.setVisibility(isSingle ? View.GONE : View.VISIBLE);
    }

    /**
     * This String overload only feeds the dialog's own title view and never reaches the window
     * title of the base class.
     */
    public CommonDialog setTitle(String title) {
        this.title = title;
        refreshView();
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        refreshView();
        return this;
    }

    public CommonDialog setPositive(String positive) {
        this.positive = positive;
        refreshView();
        return this;
    }

    public CommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        refreshView();
        return this;
    }

    public CommonDialog setPositiveColor(int color) {
        this.positiveColor = color;
        refreshView();
        return this;
    }

    public CommonDialog setNegtiveColor(int color) {
        this.negtiveColor = color;
        refreshView();
        return this;
    }

    /** true shows the positive button alone. */
    public CommonDialog setSingle(boolean single) {
        this.isSingle = single;
        refreshView();
        return this;
    }

    /**
     * No refresh is needed here because the click lambdas read the field at the moment of each
     * tap.
     */
    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
