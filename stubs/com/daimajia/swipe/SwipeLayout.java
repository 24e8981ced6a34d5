/*
 * Lays each behind view flat against its edge and moves the last child by a translation offset.
 * Touch drags and a short animation on release or close drive that offset, and every setter,
 * layout pass and drag step redraws through applyOffset from offset and currentEdge. Unlike the
 * library, this stub keeps no swipe listeners, and a released drag ignores velocity: it opens only
 * when the surface has passed half of the behind view.
 */
package com.daimajia.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for SwipeLayout of com.daimajia.swipe:library (not served).
 * The last child is the surface; a view added with addDrag for an edge lies behind it at that
 * edge and is revealed by dragging the surface away from the edge. Released past half of the
 * behind view's size the row stays open, otherwise it closes.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode { LayDown, PullOut }

    public enum DragEdge { Left, Top, Right, Bottom }

    public enum Status { Middle, Open, Close }

    private final Map<DragEdge, View> dragEdges = new LinkedHashMap<>();
    private final boolean[] edgeEnabled = {true, true, true, true};
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;

    private final int touchSlop;
    private DragEdge currentEdge;
    /** Surface offset along the current edge's axis: positive to the right/down. */
    private float offset;
    private float downX, downY, downOffset;
    private boolean dragging;
    private ValueAnimator settleAnimator;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike the library, which reads its own XML attributes such as the drag edge and show mode,
     * this stub hands the AttributeSet only to FrameLayout.
     */
    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        applyOffset();
    }

    /** The live edge map; clearing it removes every drag edge. */
    public Map<DragEdge, View> getDragEdgeMap() {
        return dragEdges;
    }

    public void addDrag(DragEdge edge, View child) {
        if (child.getParent() == null) {
            addView(child, 0);
        }
        dragEdges.put(edge, child);
        requestLayout();
        applyOffset();
    }

    public void setLeftSwipeEnabled(boolean enabled) {
        edgeEnabled[DragEdge.Left.ordinal()] = enabled;
    }

    public void setRightSwipeEnabled(boolean enabled) {
        edgeEnabled[DragEdge.Right.ordinal()] = enabled;
    }

    public void close(boolean smooth) {
        settle(0, smooth);
    }

    public Status getOpenStatus() {
        if (currentEdge == null || offset == 0) {
            return Status.Close;
        }
        return Math.abs(offset) >= revealSize(currentEdge) ? Status.Open : Status.Middle;
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private static boolean horizontal(DragEdge edge) {
        return edge == DragEdge.Left || edge == DragEdge.Right;
    }

    private int revealSize(DragEdge edge) {
        View behind = dragEdges.get(edge);
        if (behind == null) {
            return 0;
        }
        return horizontal(edge) ? behind.getWidth() : behind.getHeight();
    }

    /** Open offset for an edge: the surface moves away from the edge it reveals. */
    private float openOffset(DragEdge edge) {
        int size = revealSize(edge);
        return (edge == DragEdge.Left || edge == DragEdge.Top) ? size : -size;
    }

    private boolean canDrag(DragEdge edge) {
        return edge != null && dragEdges.containsKey(edge) && edgeEnabled[edge.ordinal()] && revealSize(edge) > 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        for (Map.Entry<DragEdge, View> entry : dragEdges.entrySet()) {
            View behind = entry.getValue();
            if (behind.getParent() != this || behind == getSurfaceView()) {
                continue;
            }
            int w = behind.getMeasuredWidth();
            int h = behind.getMeasuredHeight();
            switch (entry.getKey()) {
                case Left:
                    behind.layout(0, behind.getTop(), w, behind.getTop() + h);
                    break;
                case Right:
                    behind.layout(width - w, behind.getTop(), width, behind.getTop() + h);
                    break;
                case Top:
                    behind.layout(behind.getLeft(), 0, behind.getLeft() + w, h);
                    break;
                case Bottom:
                    behind.layout(behind.getLeft(), height - h, behind.getLeft() + w, height);
                    break;
            }
        }
        applyOffset();
    }

    /** Moves the surface (and, when pulling out, the behind view) and shows only the revealed view. */
    private void applyOffset() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        for (int i = 0; i < getChildCount() - 1; i++) {
            View behind = getChildAt(i);
            behind.setTranslationX(0);
            behind.setTranslationY(0);
            behind.setVisibility(INVISIBLE);
        }
        surface.setTranslationX(0);
        surface.setTranslationY(0);
        if (currentEdge == null || offset == 0) {
            return;
        }
        View behind = dragEdges.get(currentEdge);
        boolean isHorizontal = horizontal(currentEdge);
        if (isHorizontal) {
            surface.setTranslationX(offset);
        } else {
            surface.setTranslationY(offset);
        }
        if (behind == null || behind == surface) {
            return;
        }
        behind.setVisibility(VISIBLE);
        if (showMode == ShowMode.PullOut) {
            float shift = offset - openOffset(currentEdge);
            if (isHorizontal) {
                behind.setTranslationX(shift);
            } else {
                behind.setTranslationY(shift);
            }
        }
    }

    private void setOffset(float value) {
        offset = value;
        if (offset == 0) {
            currentEdge = null;
        }
        applyOffset();
    }

    private void settle(float target, boolean smooth) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
            settleAnimator = null;
        }
        if (!smooth || offset == target) {
            setOffset(target);
            return;
        }
        settleAnimator = ValueAnimator.ofFloat(offset, target);
        settleAnimator.setDuration(200);
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        settleAnimator.start();
    }

    /** Starts a drag when the finger has moved past the slop towards an edge that may open. */
    private boolean startDragIfNeeded(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        boolean isHorizontal = Math.abs(dx) > Math.abs(dy);
        if (Math.max(Math.abs(dx), Math.abs(dy)) <= touchSlop) {
            return false;
        }
        if (currentEdge == null || offset == 0) {
            DragEdge edge;
            if (isHorizontal) {
                edge = dx < 0 ? DragEdge.Right : DragEdge.Left;
            } else {
                edge = dy < 0 ? DragEdge.Bottom : DragEdge.Top;
            }
            if (!canDrag(edge)) {
                return false;
            }
            currentEdge = edge;
        } else if (horizontal(currentEdge) != isHorizontal) {
            return false;
        }
        if (settleAnimator != null) {
            settleAnimator.cancel();
            settleAnimator = null;
        }
        downX = ev.getX();
        downY = ev.getY();
        downOffset = offset;
        dragging = true;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private void dragTo(MotionEvent ev) {
        float delta = horizontal(currentEdge) ? ev.getX() - downX : ev.getY() - downY;
        float open = openOffset(currentEdge);
        float value = downOffset + delta;
        value = open > 0 ? Math.max(0, Math.min(open, value)) : Math.min(0, Math.max(open, value));
        offset = value;
        applyOffset();
    }

    private void release() {
        dragging = false;
        float open = openOffset(currentEdge);
        settle(Math.abs(offset) > Math.abs(open) / 2 ? open : 0, true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfNeeded(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downOffset = offset;
                dragging = false;
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && startDragIfNeeded(ev)) {
                    // The press turns into a drag, so it must not end as a click.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    dragTo(ev);
                    return true;
                }
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    release();
                    return true;
                }
                super.onTouchEvent(ev);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
