// Stand-in for AndroidPicker ImagePicker (com.github.gzuliyujiang.imagepicker.CropImageView):
// only its option enums, which the app passes to ActivityBuilder; the crop view itself is not stood in.
package com.github.gzuliyujiang.imagepicker;

public final class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    public enum CropShape {
        RECTANGLE, OVAL
    }
}
