/*
 * Binds the reviews-and-ratings screen, whose layout has two included bindings: the toolbar and
 * the rating block. It maps eight views into slots, passes them to the parent fields, and keeps
 * one dirty-flag word: bit 0x1 for the toolbar, 0x2 for the rating block and 0x4 for a full
 * refresh. invalidateAll sets the full-refresh bit and invalidates both children. Child changes
 * arrive through onFieldChange and set their own bits, and executeBindings clears the flags and
 * binds the toolbar, then the rating block.
 */
package com.veldelor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.veldelor.R;

public class ActivityReviewAndRatingsBindingImpl extends ActivityReviewAndRatingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 root, 1 toolbar, 2 rating block (both included into slot 0), 3 divider, 4
        // swipe layout, 5 review list, 6 no-data text, 7 progress bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"tool_bar", "rating_layout"},
                new int[]{1, 2},
                new int[]{R.layout.tool_bar, R.layout.rating_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 3);
        sViewsWithIds.put(R.id.swipeRefreshThings, 4);
        sViewsWithIds.put(R.id.rvReviews, 5);
        sViewsWithIds.put(R.id.tvNoData, 6);
        sViewsWithIds.put(R.id.pbProgress, 7);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityReviewAndRatingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityReviewAndRatingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one per include. The parent takes the rating block first, so
        // slot 2 comes before slot 1 in this argument list.
        super(bindingComponent, root, 2
                , (com.veldelor.databinding.RatingLayoutBinding) bindings[2]
                , (com.veldelor.databinding.ToolBarBinding) bindings[1]
                , (android.widget.ProgressBar) bindings[7]
                , (android.support.v7.widget.RecyclerView) bindings[5]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
                , (com.veldelor.widget.CustomTextView) bindings[6]
                , (android.view.View) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits above both child bits, so a full refresh never collides with a child-change
            // bit.
            mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        includeRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        // Either child having pending work makes this binding report pending too.
        if (includeRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and 1 is the rating block; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((com.veldelor.databinding.ToolBarBinding) object, fieldId);
            case 1:
                return onChangeIncludeRating((com.veldelor.databinding.RatingLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(ToolBarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIncludeRating(RatingLayoutBinding IncludeRating, int fieldId) {
        switch (fieldId) {
            // fieldId 0 on the rating block sets bit 0x2, and returning true lets the base class
            // schedule a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are zeroed under the same lock the change handlers use, so a change during the
            // child passes leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeRating);
    }
}
