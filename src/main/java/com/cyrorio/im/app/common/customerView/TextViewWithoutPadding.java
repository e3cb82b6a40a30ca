/*
 * Sizes and draws text to the tight glyph bounds reported by the paint, rather than to the usual
 * line height and padding. onMeasure and onDraw each refresh the shared mPaint and mBounds through
 * calculateTextParams, so drawing always uses the bounds of the current text and text size.
 */
package com.cyrorio.im.app.common.customerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewWithoutPadding extends AppCompatTextView {
    private final Paint mPaint = new Paint();
    private final Rect mBounds = new Rect();

    public TextViewWithoutPadding(final Context context) {
        super(context);
    }

    public TextViewWithoutPadding(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewWithoutPadding(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(final Canvas canvas) {

        final String text = this.calculateTextParams();

        // NOTE: The text is draw relative to the bottom + left, so adjust it
        // accordingly
        final int leftBound = this.mBounds.left;
        final int bottomBound = this.mBounds.bottom;
        // Shifts the rectangle so its top is 0, which makes bottom the full glyph height; e.g. top
        // -20 and bottom 5 become 0 and 25, so the baseline y is 25 - 5 = 20 and the glyph tops
        // touch y 0.
        this.mBounds.offset(-this.mBounds.left, -this.mBounds.top);

        this.mPaint.setAntiAlias(true);
        this.mPaint.setColor(this.getCurrentTextColor());
        canvas.drawText(text, -leftBound, this.mBounds.bottom - bottomBound, this.mPaint);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.calculateTextParams();
        // The height is the distance from the glyph top to the baseline plus one pixel; the part
        // below the baseline (bottom) is not added.
        this.setMeasuredDimension(this.mBounds.width() + 1, -this.mBounds.top + 1);
    }

    private String calculateTextParams() {
        final String text = this.getText().toString();
        final int textLength = text.length();
        this.mPaint.setTextSize(this.getTextSize());
        this.mPaint.getTextBounds(text, 0, textLength, this.mBounds);

        // Empty text gets zero width, so the measured width becomes 1.
        if (textLength == 0) {
            this.mBounds.right = this.mBounds.left;
        }

        return text;
    }

}
