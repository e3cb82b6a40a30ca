// Stand-in for glide-placeholder-drawable (com.why94.glide.drawable.GlidePlaceholderDrawable): a
// placeholder that fills the target but draws the given drawable resource centred at its own size
// (scaled down only when it does not fit), so the image view's scale type does not stretch it.
package com.why94.glide.drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class GlidePlaceholderDrawable extends Drawable {
    private final Drawable drawable;

    public GlidePlaceholderDrawable(Resources res, int drawableRes) {
        this.drawable = res.getDrawable(drawableRes, null);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : bounds.width();
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : bounds.height();
        float scale = Math.min(1f, Math.min(bounds.width() / (float) width, bounds.height() / (float) height));
        width = Math.round(width * scale);
        height = Math.round(height * scale);
        int left = bounds.left + (bounds.width() - width) / 2;
        int top = bounds.top + (bounds.height() - height) / 2;
        drawable.setBounds(left, top, left + width, top + height);
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    @SuppressWarnings("deprecation")
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
