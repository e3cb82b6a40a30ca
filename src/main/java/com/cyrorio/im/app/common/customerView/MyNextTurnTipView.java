/*
 * Extends the AMap navigation next-turn view only so layouts can place it under this name; all
 * three constructors pass their arguments straight to NextTurnTipView.
 */
package com.cyrorio.im.app.common.customerView;

import android.content.Context;
import android.util.AttributeSet;

import com.amap.api.navi.view.NextTurnTipView;

/**
 * The map screen's next-turn arrow, placed by its layout; the navigation hands it the icon type.
 */
public class MyNextTurnTipView extends NextTurnTipView {

    public MyNextTurnTipView(Context context) {
        super(context);
    }

    public MyNextTurnTipView(Context context, AttributeSet attrs) {
        // Layout inflation calls this form.
        super(context, attrs);
    }

    public MyNextTurnTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
