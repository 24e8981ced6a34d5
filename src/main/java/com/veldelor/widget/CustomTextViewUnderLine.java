/*
 * A text label that uses the app's regular typeface, any FontManager font from XML and compound
 * drawables from the customTextView attributes, and draws a colored line under each laid-out line
 * of text. initAttrs reads the underline color and stroke width and builds the paint and a
 * reusable rectangle once. onDraw then walks the layout line by line to place each underline
 * before the text is painted. Because the paint and rectangle are created in initAttrs, both
 * constructors must call it before any drawing happens.
 */
package com.veldelor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;

import com.veldelor.R;

@SuppressLint("Recycle")
public class CustomTextViewUnderLine extends AppCompatTextView {

    private Paint underlinePaint;
    private Rect lineBoundsRect;

    /**
     * Underline thickness in pixels; it is also the gap by which the line sits below the baseline.
     */
    float mStrokeWidth;

    public CustomTextViewUnderLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDefaultFont(context);
        FontManager.getInstance().applyFont(this, attrs);
        // 0 means no default style attribute, so the underline settings come only from attrs and
        // the theme.
        initAttrs(context, attrs, 0);
    }

    private void applyDefaultFont(Context context) {
        Typeface tf = FontManager.getInstance()
                .getTypeface(context, context.getString(R.string.font_regular)); // get default

        if (tf != null) {
            setTypeface(tf);
        }
    }

    void initAttrs(Context pContext, AttributeSet pAttrs, int pDefStyleAttr) {
        if (null != pAttrs) {
            TypedArray a = pContext.obtainStyledAttributes(pAttrs, R.styleable.customTextView);

            Drawable left = null, top = null, right = null, bottom = null;

            // Lollipop and later get drawables from the TypedArray. Older versions read the id,
            // with -1 for absent, and load it through AppCompatResources so vector drawables
            // inflate.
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
            // Left and right go to the start and end sides, swapping under right-to-left layout.
            setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, right, bottom);

            a.recycle();
        }

        // This part runs even with null attrs, so the paint and rectangle always exist for onDraw
        // and the defaults apply.
        float mDensity = pContext.getResources().getDisplayMetrics().density;
        TypedArray xta = pContext.obtainStyledAttributes(pAttrs, R.styleable.customTextView, pDefStyleAttr, 0);

        int mUnderlineColor = xta.getColor(R.styleable.customTextView_underlineColor0, Color.RED);
        // The default is 2 dp converted to pixels: at density 3.0 that is 6 px.
        mStrokeWidth = xta.getDimension(R.styleable.customTextView_underlineStrokeWidth0, 2 * mDensity);

        xta.recycle();

        // Allocated once here and reused in onDraw, which keeps allocation out of the draw pass.
        lineBoundsRect = new Rect();
        underlinePaint = new Paint();
        underlinePaint.setStyle(Paint.Style.STROKE);
        underlinePaint.setColor(mUnderlineColor);
        underlinePaint.setStrokeWidth(mStrokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no layout yet the count is 0, so the loop is skipped and the layout is not touched.
        int count = getLineCount();
        Layout layout = getLayout();

        for (int i = 0; i < count; i++) {
            // Only the returned baseline y is used; the rectangle is filled as a side effect.
            int baseline = getLineBounds(i, lineBoundsRect);

            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);

            float firstLeftSite = layout.getPrimaryHorizontal(lineStart);
            float secondRightSite = layout.getPrimaryHorizontal(lineStart +1);
            // Width of the line's first character, which is also used as the width of its last
            // one.
            float nextSymbolSize = secondRightSite - firstLeftSite;

            float beforeLastLineLeftSite = layout.getPrimaryHorizontal(lineEnd -1);
            // E.g. with the first char at x=0, the next at 12 and the last starting at 200, the
            // line runs from 0 to 212.
            float lastLineRightSite = beforeLastLineLeftSite + nextSymbolSize;

            // Both ends sit one stroke width below the baseline, so the underline is drawn beneath
            // the text rather than through it.
            canvas.drawLine(firstLeftSite, baseline + mStrokeWidth, lastLineRightSite, baseline + mStrokeWidth, underlinePaint);

        }
        // Drawing the underlines first lets the text paint on top of them.
        super.onDraw(canvas);
    }

    public CustomTextViewUnderLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing defStyleAttr lets the underline color and width come from that style; this
        // constructor sets no default font.
        initAttrs(context, attrs, defStyleAttr);
    }
}
