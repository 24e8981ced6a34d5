package com.veldelor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.veldelor.R;

import java.util.HashMap;

/**
 * Loads fonts from the assets by path and keeps each one once loaded.
 */
public class FontManager {

    private static FontManager instance;

    private final HashMap<String, Typeface> cache = new HashMap<>();

    public static FontManager getInstance() {
        if (instance == null) {
            instance = new FontManager();
        }
        return instance;
    }

    /**
     * Returns the font at the given asset path, or null when the path is null or no such font
     * asset exists.
     */
    public Typeface getTypeface(Context context, String assetPath) {
        if (assetPath == null) {
            return null;
        }
        Typeface tf = cache.get(assetPath);
        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(context.getAssets(), assetPath);
            } catch (RuntimeException e) {
                return null;
            }
            cache.put(assetPath, tf);
        }
        return tf;
    }

    /**
     * Sets the font named by the view's customFont attribute (an asset path), when present.
     */
    public void applyFont(TextView view, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.customTextView);
        String path = a.getString(R.styleable.customTextView_customFont);
        a.recycle();
        Typeface tf = getTypeface(view.getContext(), path);
        if (tf != null) {
            view.setTypeface(tf);
        }
    }
}
