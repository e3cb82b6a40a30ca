// Stand-in for com.baidu.idl.face.platform.listener.IInitCallback from the Baidu face SDK.
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
