// Stand-in for the Qiniu Android SDK (com.qiniu.android.storage.UpCancellationSignal): polled during an
// upload; true stops it.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
