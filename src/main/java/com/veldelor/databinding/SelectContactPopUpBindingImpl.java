/*
 * Concrete binding for the contact pop-up. The constructor maps the inflated tree into a
 * seven-slot array, keeps the root FrameLayout privately from slot 0, and passes the six
 * id-bearing views to the superclass. A single dirty bit, set by invalidateAll, makes
 * hasPendingBindings true until executeBindings reads and clears it. No view is written during
 * that pass.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldelor.R;

public class SelectContactPopUpBindingImpl extends SelectContactPopUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 for views with ids; together with the root at slot 0 this gives the count
        // of 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContact, 1);
        sViewsWithIds.put(R.id.rvContactList, 2);
        sViewsWithIds.put(R.id.tvNoData, 3);
        sViewsWithIds.put(R.id.tvAddNew, 4);
        sViewsWithIds.put(R.id.tvNegativeButton, 5);
        sViewsWithIds.put(R.id.tvPositiveButton, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Every bit is set at start; the constructor's invalidateAll leaves only 0x1.
     */
    private long mDirtyFlags = -1L;

    public SelectContactPopUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelectContactPopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical field order, so slot 2 (the RecyclerView)
        // comes first and slot 1 (tvContact) third. A mismatched view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.veldelor.widget.CustomTextView) bindings[4]
            , (com.veldelor.widget.CustomTextView) bindings[1]
            , (com.veldelor.widget.CustomTextView) bindings[5]
            , (com.veldelor.widget.CustomTextView) bindings[3]
            , (com.veldelor.widget.CustomTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so bind() on the
        // root later finds this binding.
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
        // Returns true for any id and ignores the value; neither argument is read here.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
