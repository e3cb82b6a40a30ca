/*
 * A singleton made on first use that shows short toasts.
 */
package utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    @SuppressLint("StaticFieldLeak")
    private static ToastUtils instance;
    private final Context context;

    private ToastUtils(Context context) {
        // Holding the application context keeps the static instance from holding an activity. Only
        // the first caller's context is ever kept.
        this.context = context.getApplicationContext();
    }

    public static ToastUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ToastUtils(context);
        }
        return instance;
    }

    public void show(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
