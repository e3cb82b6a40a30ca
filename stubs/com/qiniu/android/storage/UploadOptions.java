// Stand-in for the Qiniu Android SDK (com.qiniu.android.storage.UploadOptions): extra form fields,
// the file's MIME type, the progress handler and the cancellation signal of one upload.
package com.qiniu.android.storage;

import java.util.HashMap;
import java.util.Map;

public final class UploadOptions {
    public final Map<String, String> params;
    public final String mimeType;
    public final boolean checkCrc;
    public final UpProgressHandler progressHandler;
    public final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        // Every entry is kept, unlike the Qiniu SDK, which keeps only non-empty values under keys
        // starting with "x:".
        this.params = params != null ? params : new HashMap<String, String>();
        this.mimeType = mimeType != null && !mimeType.isEmpty() ? mimeType : "application/octet-stream";
        this.checkCrc = checkCrc;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
