// Stand-in for com.amap.api.navi.model.AMapNaviCross from the AMap (Gaode) navigation SDK: the
// enlarged image of the next crossing.
package com.amap.api.navi.model;

import android.graphics.Bitmap;

public class AMapNaviCross {

    private Bitmap bitmap;

    /**
     * Always null in this stub, unlike the SDK's image.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
