/*
 * A FrameLayout that paints its own background in onDraw: a white rounded rectangle with a paint
 * shadow layer, inset by the shadow size, with the children drawn over it. The constructor fixes
 * the sizes from screen density and widens the padding by the same amount, so the inset and the
 * padding line up.
 */
package com.cyrorio.im.app.common.customerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Card layout: a white rounded card with a soft shadow around it. The shadow takes the outer
 * edge of the view, so the children are laid out inside it.
 */
public class ShadowViewCard extends FrameLayout {

    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cardRect = new RectF();
    private final float shadowSize;
    private final float cornerRadius;

    public ShadowViewCard(Context context) {
        this(context, null);
    }

    public ShadowViewCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowViewCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are given in dp and turned into px; at density 2 the shadow is 12px and the
        // corners are 16px.
        shadowSize = 6 * density;
        cornerRadius = 8 * density;
        // A FrameLayout without a background skips onDraw, so without this call the card would not
        // be drawn.
        setWillNotDraw(false);
        // shadow layers are drawn in software only
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        cardPaint.setColor(Color.WHITE);
        cardPaint.setShadowLayer(shadowSize, 0, shadowSize / 3, 0x33000000);
        int pad = (int) shadowSize;
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad,
                getPaddingRight() + pad, getPaddingBottom() + pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        cardRect.set(shadowSize, shadowSize, getWidth() - shadowSize, getHeight() - shadowSize);
        canvas.drawRoundRect(cardRect, cornerRadius, cornerRadius, cardPaint);
        super.onDraw(canvas);
    }
}
