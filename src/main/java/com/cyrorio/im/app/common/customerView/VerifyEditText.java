/*
 * An EditText that draws no text or cursor of its own: onDraw paints count square boxes across the
 * content width and writes one entered digit into each, highlighting the box for the next digit
 * while focused. The constructor takes count from the length filter set by the layout, or installs
 * one, so the filter and the drawing use the same number of boxes. Caret moves are forced to the
 * end, and a TextWatcher reports each edit to the listener and passes on the whole code when the
 * length reaches count.
 */
package com.cyrorio.im.app.common.customerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.cyrorio.im.app.common.R;

/**
 * Code entry drawn as one box per digit. The number of digits is the layout's android:maxLength
 * (6 when none is set). Every change calls OnInputListener.onInput(); once all digits are entered
 * onSucess gets the code.
 */
public class VerifyEditText extends AppCompatEditText {

    private static final int DEFAULT_COUNT = 6;

    /**
     * The number of boxes drawn and the length at which onSucess fires; it is fixed once the
     * constructor has read the filters.
     */
    private final int count;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float density;
    private OnInputListener onInputListener;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        int max = DEFAULT_COUNT;
        boolean hasLength = false;
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                // If several length filters are set, the last one decides the count.
                max = ((InputFilter.LengthFilter) filter).getMax();
                hasLength = true;
            }
        }
        count = max;
        if (!hasLength) {
            // Without a filter, one is added so typing stops at count characters; when one is
            // already present, the filters are left as they are.
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        }
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setLongClickable(false);
        // Removing the background drops the underline, because onDraw does not call super and
        // draws everything itself.
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onInputListener == null) {
                    return;
                }
                onInputListener.onInput();
                // Fires on the edit that brings the length to exactly count; for example, with 6
                // boxes the sixth digit calls onSucess, and deleting and retyping it calls it
                // again.
                if (s.length() == VerifyEditText.this.count) {
                    onInputListener.onSucess(s.toString());
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // input always goes on at the end
        CharSequence text = getText();
        // Any caret or selection not at the end is moved there and the base handler is skipped;
        // setSelection triggers a new call, which then passes through.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int width = getWidth() - left - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float gap = 8 * density;
        // Cell width after the gaps; for example, content 300px at density 2 (gap 16px) with 6
        // boxes gives (300 - 80) / 6 ≈ 36.7px. side is the smaller of that and the height, so the
        // boxes stay square.
        float cell = (width - gap * (count - 1)) / count;
        float side = Math.min(cell, height);
        float top = getPaddingTop() + (height - side) / 2f;
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < count; i++) {
            // Each box is centred in its cell, which only shifts it when the height limits side.
            float cellLeft = left + i * (cell + gap) + (cell - side) / 2f;
            box.set(cellLeft, top, cellLeft + side, top + side);
            // the box the next digit goes into is highlighted
            boxPaint.setColor(ContextCompat.getColor(getContext(),
                    i == length && isFocused() ? R.color.view_accent : R.color.view_divider));
            canvas.drawRoundRect(box, 4 * density, 4 * density, boxPaint);
            if (i < length) {
                // Ascent is negative, so subtracting half of ascent plus descent puts the middle
                // of the glyphs on the box centre.
                float baseline = box.centerY() - (fm.ascent + fm.descent) / 2f;
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), baseline, textPaint);
            }
        }
    }

    public interface OnInputListener {
        /** The entered text changed. */
        void onInput();

        /** All digits are entered. */
        void onSucess(String code);
    }
}
