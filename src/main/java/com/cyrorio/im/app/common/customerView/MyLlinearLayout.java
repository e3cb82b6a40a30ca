/*
 * A LinearLayout whose touch handling depends on one flag: while it is set, the layout claims each
 * gesture before any child sees it and consumes it without acting on it; while it is clear,
 * LinearLayout's own handling runs.
 */
package com.cyrorio.im.app.common.customerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * LinearLayout that can be locked: after setCLiakc(true) it takes every touch itself, so neither
 * it nor its children react to clicks (used for form sections that already passed verification).
 */
public class MyLlinearLayout extends LinearLayout {

    /**
     * Starts false, so a new layout passes touches on normally.
     */
    private boolean locked = false;

    public MyLlinearLayout(Context context) {
        super(context);
    }

    public MyLlinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLlinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** true locks the layout against clicks, false unlocks it. */
    public void setCLiakc(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once this returns true the gesture goes to onTouchEvent below, not to the children.
        return locked || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return locked || super.onTouchEvent(event);
    }
}
