// Stand-in for com.baidu.idl.face.platform.FaceSDKManager from the Baidu face SDK, a licence-checked
// native library that cannot run here. initialize reports success through the callback; it does not
// read, check or create any licence. Holds the FaceConfig the liveness screen uses.
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {

    private static FaceSDKManager instance;

    private FaceConfig faceConfig = new FaceConfig();
    private boolean initialized;

    private FaceSDKManager() {
    }

    public static synchronized FaceSDKManager getInstance() {
        if (instance == null) {
            instance = new FaceSDKManager();
        }
        return instance;
    }

    /**
     * All arguments are ignored and initFailure is never called here, unlike the real SDK, which
     * can fail its licence check.
     */
    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        initialized = true;
        if (callback != null) {
            callback.initSuccess();
        }
    }

    public void release() {
        initialized = false;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }
}
