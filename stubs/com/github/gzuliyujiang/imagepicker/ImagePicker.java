// Stand-in for AndroidPicker ImagePicker (com.github.gzuliyujiang.imagepicker.ImagePicker):
// starts the system gallery (ACTION_GET_CONTENT) or camera (ACTION_IMAGE_CAPTURE) for a result and,
// in onActivityResult, copies the image to a cache file and hands its file:// Uri to
// PickCallback.onCropImage. There is no crop screen: cropConfig is asked for, then the image is used whole.
package com.github.gzuliyujiang.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePicker {
    private static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    private static final int CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE = 2011;
    private static final ImagePicker INSTANCE = new ImagePicker();

    private boolean cropEnabled = true;
    private PickCallback callback;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void startCamera(Activity activity, boolean cropEnabled, PickCallback callback) {
        this.cropEnabled = cropEnabled;
        this.callback = callback;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = {Manifest.permission.CAMERA};
            ActivityCompat.requestPermissions(activity, permissions, CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE);
            callback.onPermissionDenied(permissions, "没有相机权限");
            return;
        }
        // Without EXTRA_OUTPUT the camera app returns only a small bitmap under the extra "data",
        // which saveToCache writes out. The library instead has the camera save the full-size
        // photo to a file.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PICK_IMAGE_CHOOSER_REQUEST_CODE);
    }

    public void startGallery(Activity activity, boolean cropEnabled, PickCallback callback) {
        this.cropEnabled = cropEnabled;
        this.callback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, PICK_IMAGE_CHOOSER_REQUEST_CODE);
    }

    /** To be called from the activity's onActivityResult. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE_CHOOSER_REQUEST_CODE || resultCode != Activity.RESULT_OK
                || data == null || callback == null) {
            return;
        }
        Uri imageUri = saveToCache(activity, data);
        if (imageUri == null) {
            return;
        }
        if (cropEnabled) {
            callback.cropConfig(new ActivityBuilder(imageUri));
        }
        callback.onCropImage(imageUri);
    }

    /** The picked content (or the camera's bitmap) written to a file in the cache directory. */
    @SuppressWarnings("deprecation")
    private static Uri saveToCache(Activity activity, Intent data) {
        File file = new File(activity.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try {
            Uri source = data.getData();
            if (source != null) {
                try (InputStream in = activity.getContentResolver().openInputStream(source);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Uri.fromFile(file);
    }
}
