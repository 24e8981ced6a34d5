/*
 * Connects an inflated view tree to the fields of FragmentItemBinding. A static table gives eight
 * view ids slot numbers, mapBindings fills a nine-slot array from the root, and the private
 * constructor casts each slot into the superclass. Nothing is bound to data, so the dirty flag
 * only records whether a pass is pending: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it under the same lock without touching any view.
 */
package com.veldelor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentItemBindingArImpl extends FragmentItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veldelor.R.id.llAirportSelection, 1);
        // tvAllAirport gets slot 2 and tvMatchedAirport slot 3. The constructor casts follow these
        // numbers, and both are RadioButton casts, so changing one side alone would still compile
        // but hand the superclass the wrong button.
        sViewsWithIds.put(com.veldelor.R.id.tvAllAirport, 2);
        sViewsWithIds.put(com.veldelor.R.id.tvMatchedAirport, 3);
        sViewsWithIds.put(com.veldelor.R.id.swipeRefreshThings, 4);
        sViewsWithIds.put(com.veldelor.R.id.rvItemList, 5);
        sViewsWithIds.put(com.veldelor.R.id.llNoData, 6);
        sViewsWithIds.put(com.veldelor.R.id.tvNoData, 7);
        sViewsWithIds.put(com.veldelor.R.id.pbProgress, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentItemBindingArImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the highest slot, 8, plus one for the root RelativeLayout, which the
        // constructor reads from slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentItemBindingArImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (com.veldelor.widget.CustomTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag marks the root with this binding so a
        // later lookup from that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first pass is requested only once every field is set.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
