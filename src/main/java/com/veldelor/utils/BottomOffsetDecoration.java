/*
 * Adds extra space under only the final adapter item of a RecyclerView, while every other item
 * keeps the offsets the superclass gives.
 */
package com.veldelor.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap of the given pixels below the last row of a list.
 */
public class BottomOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int bottomOffset;

    public BottomOffsetDecoration(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Without the count check, an empty list gives count - 1 = -1, which equals NO_POSITION,
        // the value returned for a view that has no adapter position.
        if (state.getItemCount() > 0 && position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, bottomOffset);
        }
    }
}
