/*
 * Abstract RxJava observer that subclasses complete with onNext and reLoad, while onError sorts
 * failures by type. An HttpException has its error body parsed into Root to spot a token-expired
 * code, an IOException goes straight to the retry prompt, and any other Throwable is only logged.
 */
package com.cyrorio.im.app.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer for the loaders' requests. Replies with an error code but HTTP 200 are handled by the
 * loader's getBean and reach onNext; this class handles what arrives as an error: a reply with an
 * HTTP error status, or no reply at all. A token-expired envelope sends the user back to
 * RegisterActivity, as getBean does; any other failure offers a retry, which calls reLoad().
 */
public abstract class BaseObserver<T> implements Observer<T> {

    // Names chosen so they do not hide the callers' own mContext, TAG or context inside the
    // anonymous subclasses.
    private final Context observerContext;

    /**
     * A null context is allowed: every use below checks it, so errors then show no toast or
     * dialog, although token-expired navigation still happens.
     */
    public BaseObserver(Context context) {
        observerContext = context;
    }

    /**
     * Sends the same request again.
     */
    protected abstract void reLoad();

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("BaseObserver", "onError: " + e);
        if (e instanceof HttpException) {
            // Null when the reply has no body or the body is not JSON, so such replies count as
            // plain failures and reach showRetry.
            Root root = errorRoot((HttpException) e);
            // Example: an error reply whose body carries code "9021" matches here, while a body
            // with any other code, or with no code at all, falls through to showRetry.
            if (root != null && isTokenExpired(root.getCode())) {
                if (observerContext != null) {
                    Toast.makeText(observerContext, root.getMessage(), Toast.LENGTH_LONG).show();
                }
                ARouter.getInstance().build("/com/cyrorio/im/app/im/view/RegisterActivity")
                        .navigation();
                // Returning here skips the retry prompt, so an expired token never leads into
                // reLoad.
                return;
            }
            showRetry();
        } else if (e instanceof IOException) {
            // IOException covers requests that got no reply at all, such as a refused connection
            // or a timeout, and they get the same prompt as an HTTP error.
            showRetry();
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * The envelope carried in the body of an HTTP error reply, or null if there is none.
     */
    private Root errorRoot(HttpException e) {
        try {
            if (e.response() == null || e.response().errorBody() == null) {
                return null;
            }
            // Reads the whole error body as text; any read or parse failure lands in the catch and
            // yields null.
            return new Gson().fromJson(e.response().errorBody().string(), Root.class);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * The same codes that make getBean send the user to RegisterActivity.
     */
    private boolean isTokenExpired(String code) {
        // A null code matches nothing, because each equals call is made on the literal.
        return "9020".equals(code) || "9021".equals(code) || "9022".equals(code)
                || "9023".equals(code) || "9120".equals(code) || "9110".equals(code);
    }

    /**
     * A dialog needs a live activity; from a service or the application a toast is shown instead
     * and nothing is retried.
     */
    private void showRetry() {
        // Checked because a dialog attached to a finishing activity fails to show.
        if (observerContext instanceof Activity && !((Activity) observerContext).isFinishing()) {
            new AlertDialog.Builder(observerContext)
                    .setTitle("提示")
                    .setMessage("网络异常，请检查网络后重试")
                    .setCancelable(false)
                    .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // If the repeated request fails again, onError runs again and can show
                            // a fresh dialog, so each retry takes one tap.
                            reLoad();
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        } else if (observerContext != null) {
            Toast.makeText(observerContext, "网络异常，请检查网络后重试", Toast.LENGTH_SHORT).show();
        }
    }
}
