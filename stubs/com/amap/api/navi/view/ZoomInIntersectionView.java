// Stand-in for com.amap.api.navi.view.ZoomInIntersectionView from the AMap (Gaode) navigation SDK:
// a plain ImageView showing the enlarged crossing picture.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.amap.api.navi.model.AMapNaviCross;

public class ZoomInIntersectionView extends ImageView {

    public ZoomInIntersectionView(Context context) {
        super(context);
    }

    public ZoomInIntersectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomInIntersectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIntersectionBitMap(AMapNaviCross cross) {
        setImageBitmap(cross == null ? null : cross.getBitmap());
    }

    /**
     * This only clears the drawable; the SDK view also releases its bitmap.
     */
    public void recycleResource() {
        setImageDrawable(null);
    }
}
