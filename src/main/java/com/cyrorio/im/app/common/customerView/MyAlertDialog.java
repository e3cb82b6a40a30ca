/*
 * Uses the same layout and view ids as CommonDialog and the same pattern of stored values. Setters
 * only record values before the first show(), and refreshView() applies them once onCreate() has
 * found the views. The message is kept as a CharSequence so that spans survive into the TextView.
 * The button texts are fixed in onCreate(), and taps go only to the listener; the dialog never
 * dismisses itself.
 */
package com.cyrorio.im.app.common.customerView;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.cyrorio.im.app.common.R;

/**
 * Agreement dialog: a title, a long message that may hold clickable spans (links), and an
 * agree and a disagree button (agree alone with setSingle(true)). It cannot be cancelled by
 * touch or back, so the user has to answer it.
 */
public class MyAlertDialog extends AppCompatDialog {

    private TextView titleTv;
    private TextView messageTv;
    private Button positiveBn;
    private Button negtiveBn;
    private View columnLineView;

    private String title;
    /**
     * Kept as a CharSequence rather than a String so that clickable spans are not lost.
     */
    private CharSequence message;
    private boolean isSingle = false;

    private OnClickBottomListener onClickBottomListener;

    public MyAlertDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_common_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        titleTv = findViewById(R.id.common_dialog_title);
        messageTv = findViewById(R.id.common_dialog_message);
        positiveBn = findViewById(R.id.common_dialog_positive);
        negtiveBn = findViewById(R.id.common_dialog_negtive);
        columnLineView = findViewById(R.id.common_dialog_column_line);
        // Start alignment replaces the layout's own alignment so that long agreement text reads
        // from the left edge.
        messageTv.setGravity(Gravity.START);
        // Clickable spans in the message only react with a link movement method.
        messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Button texts are fixed here and there are no setters for them, unlike CommonDialog.
        positiveBn.setText(R.string.view_alert_dialog_agree);
        negtiveBn.setText(R.string.view_alert_dialog_disagree);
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
     * super.show() runs onCreate() on the first call, so refreshView() must follow it to find the
     * views.
     */
    @Override
    public void show() {
        super.show();
        refreshView();
    }

    private void refreshView() {
        // Before the views exist this returns without effect; show() applies the stored values
        // later.
        if (titleTv == null) {
            return;
        }
        titleTv.setText(title);
        titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // Spans in the CharSequence reach the TextView intact, and the link movement method set in
        // onCreate() makes them clickable.
        messageTv.setText(message);
        negtiveBn.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        columnLineView.setVisibility(isSingle ? View.GONE : View.VISIBLE);
    }

    /**
     * This String overload only feeds the dialog's own title view and never reaches the window
     * title of the base class.
     */
    public MyAlertDialog setTitle(String title) {
        this.title = title;
        refreshView();
        return this;
    }

    public MyAlertDialog setMessage(CharSequence message) {
        this.message = message;
        refreshView();
        return this;
    }

    /** true shows the agree button alone. */
    public MyAlertDialog setSingle(boolean single) {
        this.isSingle = single;
        refreshView();
        return this;
    }

    /**
     * No refresh is needed because the click lambdas read the field at the moment of each tap.
     */
    public MyAlertDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
