/*
 * Binds a rating summary layout: an average-rating text, a rating bar, a total count, and a text
 * plus progress bar for each star level from five to one. The constructor maps the inflated tree
 * into a 14-slot array and hands the views to the superclass. It then marks the binding dirty so a
 * rebind is queued. executeBindings evaluates nothing; it only clears the single dirty bit that
 * invalidateAll sets and that hasPendingBindings reports.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldelor.R;

public class RatingLayoutBindingImpl extends RatingLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views found by id. mapBindings stores each such view at its slot, so
        // slots 1 to 13 plus the root at slot 0 make up the 14 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAvgRating, 1);
        sViewsWithIds.put(R.id.rbRating, 2);
        sViewsWithIds.put(R.id.tvTotalReviews, 3);
        sViewsWithIds.put(R.id.tvFiveStar, 4);
        sViewsWithIds.put(R.id.pbFiveStar, 5);
        sViewsWithIds.put(R.id.tvFourStar, 6);
        sViewsWithIds.put(R.id.pbFourStar, 7);
        sViewsWithIds.put(R.id.tvThreeStar, 8);
        sViewsWithIds.put(R.id.pbThreeStar, 9);
        sViewsWithIds.put(R.id.tvTwoStar, 10);
        sViewsWithIds.put(R.id.pbTwoStar, 11);
        sViewsWithIds.put(R.id.tvOneStar, 12);
        sViewsWithIds.put(R.id.pbOneStar, 13);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with the single bit
     * 0x1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public RatingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RatingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in alphabetical order of view name, not slot order. For example, slot 5
        // (pbFiveStar) is passed second and slot 2 (the RatingBar) seventh. Because many arguments
        // share a type, swapping two still compiles. A view of another type at a slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v4.widget.ContentLoadingProgressBar) bindings[5]
            , (android.support.v4.widget.ContentLoadingProgressBar) bindings[7]
            , (android.support.v4.widget.ContentLoadingProgressBar) bindings[13]
            , (android.support.v4.widget.ContentLoadingProgressBar) bindings[9]
            , (android.support.v4.widget.ContentLoadingProgressBar) bindings[11]
            , (android.widget.RatingBar) bindings[2]
            , (com.veldelor.widget.CustomTextView) bindings[1]
            , (com.veldelor.widget.CustomTextView) bindings[4]
            , (com.veldelor.widget.CustomTextView) bindings[6]
            , (com.veldelor.widget.CustomTextView) bindings[12]
            , (com.veldelor.widget.CustomTextView) bindings[8]
            , (com.veldelor.widget.CustomTextView) bindings[3]
            , (com.veldelor.widget.CustomTextView) bindings[10]
            );
        // The root's tag is cleared, then setRootTag stores this binding on it so a later bind()
        // on that view finds the existing binding; invalidateAll queues the first pass.
        this.llRating.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock, so after this pass hasPendingBindings
        // returns false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
