// Stand-in for AndroidPicker ImagePicker (com.github.gzuliyujiang.imagepicker.ActivityBuilder):
// the crop settings for a picked image. The stand-in has no crop screen, so they are only kept.
package com.github.gzuliyujiang.imagepicker;

import android.net.Uri;

public class ActivityBuilder {
    private final Uri source;
    private boolean multiTouchEnabled;
    private CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    private CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    private boolean fixAspectRatio;

    public ActivityBuilder(Uri source) {
        this.source = source;
    }

    public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
        this.multiTouchEnabled = multiTouchEnabled;
        return this;
    }

    public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
        this.guidelines = guidelines;
        return this;
    }

    public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
        this.cropShape = cropShape;
        return this;
    }

    public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
        return this;
    }
}
