/*
 * Draws a fixed-size pill label with the page number. The constructor turns the dp sizes into
 * pixels once, onMeasure collapses the view to 0x0 when the banner has one page or none, and
 * onDraw fills the rounded label and centres the position text on it.
 */
package com.cyrorio.im.app.im.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator that shows the page as a number, "current/total", on a dark rounded label.
 * Nothing is drawn for a single page.
 */
public class NumIndicator extends BaseIndicator {

    private final RectF label = new RectF();
    private final int width;
    private final int height;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At density 2 the label is 72x36 px with 22 px text; the int casts drop any fraction.
        float density = getResources().getDisplayMetrics().density;
        width = (int) (36 * density);
        height = (int) (18 * density);
        mPaint.setTextSize(11 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (config.getIndicatorSize() <= 1) {
            setMeasuredDimension(0, 0);
        } else {
            setMeasuredDimension(width, height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        label.set(0, 0, width, height);
        mPaint.setColor(0x66000000);
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(label, height / 2f, height / 2f, mPaint);
        mPaint.setColor(Color.WHITE);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // The position is 0-based, so the first of five pages shows 1/5.
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        // ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down until the glyphs sit centred on height / 2.
        canvas.drawText(text, width / 2f, height / 2f - (fm.ascent + fm.descent) / 2f, mPaint);
    }
}
