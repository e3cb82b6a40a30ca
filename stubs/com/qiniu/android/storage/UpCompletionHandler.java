// Stand-in for the Qiniu Android SDK (com.qiniu.android.storage.UpCompletionHandler): told, on the main
// thread, how an upload ended and what the server answered.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
