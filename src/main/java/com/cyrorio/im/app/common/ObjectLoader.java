/*
 * Subclasses pass each request Observable through the one protected helper before subscribing to
 * it.
 */
package com.cyrorio.im.app.common;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the module loaders: requests run on the io scheduler and are observed on the main thread.
 */
public class ObjectLoader {

    /**
     * Returns a new Observable and leaves the argument as it was, so callers must subscribe to the
     * returned value.
     */
    protected <T> Observable<T> BaseObserver(Observable<T> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
