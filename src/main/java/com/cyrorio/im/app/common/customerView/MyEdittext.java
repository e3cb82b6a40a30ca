/*
 * A plain AppCompatEditText that layouts can name; the constructors only hand their arguments on
 * and add no behaviour of their own.
 */
package com.cyrorio.im.app.common.customerView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyrorio.im.app.common.R;

/**
 * The forms' text field, inflated from layouts; it behaves as a plain EditText.
 */
public class MyEdittext extends AppCompatEditText {

    public MyEdittext(Context context) {
        super(context);
    }

    public MyEdittext(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the theme's EditText look when the view is inflated from
        // XML.
        this(context, attrs, R.attr.editTextStyle);
    }

    public MyEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
