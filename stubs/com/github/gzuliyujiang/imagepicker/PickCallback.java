// Stand-in for AndroidPicker ImagePicker (com.github.gzuliyujiang.imagepicker.PickCallback):
// what the app is told about a pick: denied permission, the crop settings asked for, the image.
package com.github.gzuliyujiang.imagepicker;

import android.net.Uri;

public interface PickCallback {
    void onPermissionDenied(String[] permissions, String message);

    void cropConfig(ActivityBuilder builder);

    /** Receives a file:// Uri of the picked image. */
    void onCropImage(Uri imageUri);
}
