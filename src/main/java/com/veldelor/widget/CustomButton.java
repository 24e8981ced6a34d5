package com.veldelor.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.veldelor.R;

/**
 * A button with the app's default font, replaced by the font named in the XML attributes when
 * one is given (as CustomTextView).
 */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDefaultFont(context);
        FontManager.getInstance().applyFont(this, attrs);
    }

    private void applyDefaultFont(Context context) {
        Typeface tf = FontManager.getInstance()
                .getTypeface(context, context.getString(R.string.font_regular));

        if (tf != null) {
            setTypeface(tf);
        }
    }
}
