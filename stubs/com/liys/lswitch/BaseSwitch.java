// Stand-in for LSwitch (com.liys.lswitch.BaseSwitch): a switch view's checked state; a click toggles
// it and tells OnCheckedListener. A layout may give the initial state as android:checked.
package com.liys.lswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class BaseSwitch extends View {
    private boolean checked;
    private OnCheckedListener onCheckedListener;

    public BaseSwitch(Context context) {
        this(context, null);
    }

    public BaseSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            checked = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "checked", false);
        }
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!checked);
                if (onCheckedListener != null) {
                    onCheckedListener.onChecked(checked);
                }
            }
        });
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setOnCheckedListener(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }

    public interface OnCheckedListener {
        void onChecked(boolean isChecked);
    }
}
