/*
 * An editable text field that uses the app's regular typeface, lets FontManager apply any font
 * named in its XML attributes, and places up to four compound drawables read from the
 * customTextView attributes. Its one constructor runs these steps in that order, so the XML font
 * comes after the default, and the drawables are set once at inflation.
 */
package com.veldelor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.veldelor.R;

@SuppressLint("Recycle")
public class CustomEditText extends AppCompatEditText {

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDefaultFont(context);
        // Called after the default typeface, so an attribute-driven font ends up on top.
        FontManager.getInstance().applyFont(this, attrs);
        initAttrs(context, attrs);
    }

    private void applyDefaultFont(Context context) {
        Typeface tf = FontManager.getInstance()
                .getTypeface(context, context.getString(R.string.font_regular)); // get default

        // When the lookup yields null, the inherited typeface is kept.
        if (tf != null) {
            setTypeface(tf);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    void initAttrs(Context pContext, AttributeSet pAttrs) {
        if (null != pAttrs) {
            // Without attrs, as with a view built from code, no drawables are set at all.
            TypedArray a = pContext.obtainStyledAttributes(pAttrs, R.styleable.customTextView);

            Drawable left = null, top = null, right = null, bottom = null;

            // Lollipop and later resolve the drawable straight from the TypedArray. Earlier
            // versions read the resource id, using -1 for a missing attribute, and load it through
            // AppCompatResources, which can inflate vector drawables on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                left = a.getDrawable(R.styleable.customTextView_compoundDrawableLeft0);
                right = a.getDrawable(R.styleable.customTextView_compoundDrawableRight0);
                bottom = a.getDrawable(R.styleable.customTextView_compoundDrawableBottom0);
                top = a.getDrawable(R.styleable.customTextView_compoundDrawableTop0);
            } else {
                int leftId = a.getResourceId(R.styleable.customTextView_compoundDrawableLeft0, -1);
                int rightId = a.getResourceId(R.styleable.customTextView_compoundDrawableRight0, -1);
                int bottomId = a.getResourceId(R.styleable.customTextView_compoundDrawableBottom0, -1);
                int topId = a.getResourceId(R.styleable.customTextView_compoundDrawableTop0, -1);

                if (leftId != -1)
                    left = AppCompatResources.getDrawable(pContext, leftId);
                if (rightId != -1)
                    right = AppCompatResources.getDrawable(pContext, rightId);
                if (bottomId != -1)
                    bottom = AppCompatResources.getDrawable(pContext, bottomId);
                if (topId != -1)
                    top = AppCompatResources.getDrawable(pContext, topId);
            }
            // Left and right map to the start and end sides, so they swap in right-to-left
            // layouts; this call needs API 17.
            setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, right, bottom);

            // Returns the TypedArray to the framework's pool; it must not be read after this.
            a.recycle();
        }
    }
}
