// Stand-in for com.amap.api.navi.model.AMapModelCross from the AMap (Gaode) navigation SDK: the
// model-crossing picture data handed to AMapModeCrossOverlay.
package com.amap.api.navi.model;

public class AMapModelCross {

    private byte[] picBuf1;

    /**
     * Always null in this stub, unlike SDK picture data.
     */
    public byte[] getPicBuf1() {
        return picBuf1;
    }
}
