/*
 * An EditText that paints a caller-set lead string at its left edge and pushes the editable text
 * right past it. Style attributes are read once in init. Each onDraw draws the lead text at the
 * sub-title size, then resets left padding to the measured width plus the hint gap.
 */
package com.cyrorio.im.app.common.customerView

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log

import androidx.appcompat.widget.AppCompatEditText

import com.cyrorio.im.app.common.R

/**
 * describe:在edittext 左侧添加文字提示
 */
class EditTextWithText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    private var textSize: Float? = null
    private var subtextSize: Float? = null
    private var hintPadding: Float = 0f
    var typedArray: TypedArray
    private var leadText: String? = null

    private var contentText: String? = null

    init {
        typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.EditTextWith
        )
        textSize = typedArray.getDimension(
            R.styleable.EditTextWith_text_size,
            100f
        )
        // The lead text is drawn at this size, in pixels, with 100 used when the attribute is
        // absent.
        subtextSize =
            typedArray.getDimension(R.styleable.EditTextWith_sub_title_size, 100f)
        // This is the gap between the lead text and the content, 10 pixels by default.
        hintPadding =
            typedArray.getDimension(R.styleable.EditTextWith_hint_padding_left, 10f)

        // initPaint only recycles the array, so typedArray must not be read after this call.
        initPaint(context)

        addTextChangedListener(TextWatchImpl())
    }

    private fun initPaint(context: Context) {
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val paint = paint
        paint.textSize = subtextSize!!
        // setLeadText must be called before the first draw, because the padding below reads
        // leadText with a non-null assertion. For a height of 100, the baseline y is 100 / 2 + 20
        // = 70.
        canvas!!.drawText(
            "$leadText",
            2f, (height / 2 + 20).toFloat(), paint
        )
        // shift the editable area right so it starts after the lead text
        setPadding(
            (paint.measureText(leadText!!) + hintPadding).toInt(),
            paddingTop, paddingRight, paddingBottom
        )
    }

    /**
     * This does not invalidate the view, so the new text shows on the next draw.
     */
    fun setLeadText(s: String) {
        leadText = s
    }

    private fun getLeadText(): String? = leadText

    fun setContentText(s: String) {
        contentText = s
    }

    private fun getContentText(): String? = contentText

    private inner class TextWatchImpl : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Each change is logged at error level under the tag "TAG".
            Log.e("TAG", "onTextChanged: $charSequence")

        }

        override fun afterTextChanged(editable: Editable) {}
    }

}
