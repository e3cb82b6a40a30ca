/*
 * Extends the AMap navigation crossing-enlargement view only so a layout can name it; each
 * constructor forwards its arguments to ZoomInIntersectionView unchanged and adds nothing.
 */
package com.cyrorio.im.app.common.customerView;

import android.content.Context;
import android.util.AttributeSet;

import com.amap.api.navi.view.ZoomInIntersectionView;

/**
 * The map screen's enlarged-crossing picture, placed by its layout; shown with the crossing the
 * navigation hands it.
 */
public class MyZoomInIntersectionView extends ZoomInIntersectionView {

    public MyZoomInIntersectionView(Context context) {
        super(context);
    }

    public MyZoomInIntersectionView(Context context, AttributeSet attrs) {
        // This is the form layout inflation uses.
        super(context, attrs);
    }

    public MyZoomInIntersectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
