/*
 * Shows a two-button AlertDialog with the given message. The positive button hands over to
 * PermissionSetUtils with the phone maker, and the negative button only closes the dialog.
 */
package utils;

import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Tells the user a permission is off and offers to open the app's settings page.
 */
public class ShowAlertDialog {

    public void showAlertDiolog(String message, AppCompatActivity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("去设置", (dialog, which) ->
                        PermissionSetUtils.Companion.get(activity).jumpSet(Build.BRAND))
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
