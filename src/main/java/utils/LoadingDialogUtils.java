/*
 * Keeps at most one ProgressDialog, held in a static field. show closes any earlier dialog before
 * it opens its own, and dismiss closes the dialog and forgets it.
 */
package utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One loading dialog at a time, shown while a request runs.
 */
public class LoadingDialogUtils {

    private static ProgressDialog dialog;

    public static void show(Context context, boolean cancelable) {
        // Closing the old dialog first stops a second show from leaving the first one open and out
        // of reach.
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dialog = null;
        }
    }
}
