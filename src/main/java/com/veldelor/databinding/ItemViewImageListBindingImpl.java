/*
 * Concrete binding for item_view_image_list. mapBindings uses a static id-to-slot table to gather
 * five views into an array, and the constructor hands them to the superclass. Unlike the bindings
 * that keep their own root field, this one gets the root from slot 0 directly as llMain. A
 * lock-guarded dirty flag records pending rebinds, and no variables or observable fields are
 * bound.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.veldelor.R;

public class ItemViewImageListBindingImpl extends ItemViewImageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids take slots 1 to 4 because slot 0 is the root: rlImage at 1, ivImage at 2, ivCancle
        // at 3 and llAddimage at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlImage, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.ivCancle, 3);
        sViewsWithIds.put(R.id.llAddimage, 4);
    }

    /**
     * Starts nonzero, so hasPendingBindings is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public ItemViewImageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 5 is the root slot plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemViewImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2, 4, 0 and 1 map to ivCancle, ivImage, llAddimage, llMain and rlImage,
        // following the superclass parameter order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[1]
        );
        // llMain is already set by the super call here, so its tag can be cleared before
        // setRootTag attaches this binding.
        this.llMain.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind, so the scheduled rebind sees the pending
            // work.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variables and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flag together leaves hasPendingBindings false until the
            // next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
