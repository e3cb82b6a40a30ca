/*
 * Adds no behaviour of its own: the three constructors pass straight through to LinearLayout, and
 * the two-argument one is the one used by XML inflation.
 */
package com.cyrorio.im.app.common.customerView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row holding the navigation's lane (drive-way) hints in the map screen's layout.
 */
public class DriveWayLinear extends LinearLayout {

    public DriveWayLinear(Context context) {
        super(context);
    }

    public DriveWayLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DriveWayLinear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
