/*
 * Values are kept as floats until apply rounds them. apply raises the upper bound to at least the
 * lower one. It clamps the lower start into the bounds and the upper start between the lower start
 * and the upper bound, so bounds 0 to 50 with starts 10 and 5 select 10 to 10. Drawing is plain
 * rectangles and circles on a track inset by the thumb radius. A drag maps x linearly onto the
 * bounds and never lets one thumb pass the other.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

/**
 * Stand-in for CrystalRangeSeekbar of com.crystal:crystalrangeseekbar (not served).
 * A track with two thumbs holding a whole-number range. Bounds and start values take effect on
 * apply(); a touch moves the nearer thumb. The listener hears the range when it is set, on every
 * apply() and on every thumb move, as Integers.
 */
public class CrystalRangeSeekbar extends View {

    private float minValue = 0, maxValue = 100;
    private float minStartValue = 0, maxStartValue = 100;
    private int absoluteMin = 0, absoluteMax = 100;
    private int selectedMin = 0, selectedMax = 100;
    private OnRangeSeekbarChangeListener listener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float trackHeight;
    /** 0 none, 1 min thumb, 2 max thumb. */
    private int pressedThumb;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbRadius = dp(10);
        trackHeight = dp(4);
        trackPaint.setColor(Color.rgb(0xBD, 0xBD, 0xBD));
        rangePaint.setColor(Color.rgb(0xE9, 0x1E, 0x63));
        thumbPaint.setColor(Color.rgb(0xC2, 0x18, 0x5B));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public CrystalRangeSeekbar setMinValue(float value) {
        minValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float value) {
        maxValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float value) {
        minStartValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float value) {
        maxStartValue = value;
        return this;
    }

    /** Commits bounds and start values, redraws and reports the range. */
    public void apply() {
        absoluteMin = Math.round(minValue);
        absoluteMax = Math.max(absoluteMin, Math.round(maxValue));
        selectedMin = clamp(Math.round(minStartValue), absoluteMin, absoluteMax);
        selectedMax = clamp(Math.round(maxStartValue), selectedMin, absoluteMax);
        invalidate();
        notifyListener();
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        notifyListener();
    }

    private void notifyListener() {
        if (listener != null) {
            listener.valueChanged(selectedMin, selectedMax);
        }
    }

    private static int clamp(int value, int low, int high) {
        return Math.max(low, Math.min(high, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float valueToX(int value) {
        float span = absoluteMax - absoluteMin;
        float fraction = span == 0 ? 0 : (value - absoluteMin) / span;
        return trackLeft() + fraction * (trackRight() - trackLeft());
    }

    private int xToValue(float x) {
        float width = trackRight() - trackLeft();
        float fraction = width <= 0 ? 0 : (x - trackLeft()) / width;
        fraction = Math.max(0, Math.min(1, fraction));
        return Math.round(absoluteMin + fraction * (absoluteMax - absoluteMin));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = trackHeight / 2;
        canvas.drawRect(trackLeft(), centerY - half, trackRight(), centerY + half, trackPaint);
        float minX = valueToX(selectedMin);
        float maxX = valueToX(selectedMax);
        canvas.drawRect(minX, centerY - half, maxX, centerY + half, rangePaint);
        canvas.drawCircle(minX, centerY, thumbRadius, thumbPaint);
        canvas.drawCircle(maxX, centerY, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float x = event.getX();
                float minX = valueToX(selectedMin);
                float maxX = valueToX(selectedMax);
                float toMin = Math.abs(x - minX);
                float toMax = Math.abs(x - maxX);
                if (toMin < toMax || (toMin == toMax && x < minX)) {
                    pressedThumb = 1;
                } else {
                    pressedThumb = 2;
                }
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                setPressed(true);
                moveThumb(x);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != 0) {
                    moveThumb(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressedThumb = 0;
                setPressed(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveThumb(float x) {
        int value = xToValue(x);
        if (pressedThumb == 1) {
            value = Math.min(value, selectedMax);
            if (value == selectedMin) {
                return;
            }
            selectedMin = value;
        } else {
            value = Math.max(value, selectedMin);
            if (value == selectedMax) {
                return;
            }
            selectedMax = value;
        }
        invalidate();
        notifyListener();
    }
}
