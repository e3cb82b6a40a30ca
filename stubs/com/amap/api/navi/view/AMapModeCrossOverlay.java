// Stand-in for com.amap.api.navi.view.AMapModeCrossOverlay from the AMap (Gaode) navigation SDK,
// which draws the model-crossing picture on the native map. Keeps where and what it would show.
package com.amap.api.navi.view;

import android.content.Context;
import android.graphics.Rect;

import com.amap.api.maps.AMap;

public class AMapModeCrossOverlay {

    private Rect location;
    private byte[] picture;

    /**
     * Both arguments are ignored here, whereas the SDK overlay draws on the given map.
     */
    public AMapModeCrossOverlay(Context context, AMap map) {
    }

    public void setCrossOverlayLocation(Rect location) {
        this.location = location;
    }

    public void showCrossOverlay(byte[] picture) {
        this.picture = picture;
    }

    public void hideCrossOverlay() {
        picture = null;
    }
}
