// Stand-in for com.amap.api.maps.MapsInitializer from the AMap (Gaode) 3D map SDK, which is not
// available here. Only the privacy-consent calls; they are remembered, nothing else depends on them.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {

    private static boolean privacyContains;
    private static boolean privacyShow;
    private static boolean privacyAgree;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShow = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgree = isAgree;
    }
}
