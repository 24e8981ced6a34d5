/*
 * Concrete binding for the request pop-up. The constructor maps the inflated tree into six slots,
 * keeps the root FrameLayout from slot 0, and passes the other five views to the superclass. Dirty
 * tracking uses the single bit 0x1: invalidateAll sets it and queues a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldelor.R;

public class SelectRequestPopUpBindingImpl extends SelectRequestPopUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 plus the root at slot 0 give the six slots mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSelectTrip, 1);
        sViewsWithIds.put(R.id.tbSelectRequestTabBar, 2);
        sViewsWithIds.put(R.id.viewPagerSelectRequest, 3);
        sViewsWithIds.put(R.id.tvNegativeButton, 4);
        sViewsWithIds.put(R.id.tvPositiveButton, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Every bit is set initially; invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public SelectRequestPopUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectRequestPopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters are in alphabetical field order, so slot 2 (the TabLayout) goes
        // first and slot 3 (the ViewPager) last.
        super(bindingComponent, root, 0
            , (android.support.design.widget.TabLayout) bindings[2]
            , (com.veldelor.widget.CustomTextView) bindings[4]
            , (com.veldelor.widget.CustomTextView) bindings[5]
            , (com.veldelor.widget.CustomTextView) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag and then storing this binding on it lets bind() on the root
        // return this binding.
        this.mboundView0.setTag(null);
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
        // Taking the flags and zeroing them under one lock means a concurrent invalidateAll either
        // lands before the snapshot or leaves a new pending bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
