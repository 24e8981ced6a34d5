/*
 * Fills the fields of FragmentItemBinding from an inflated view tree. Eight view ids map to slots
 * 1 to 8, and mapBindings collects the views into a nine-slot array whose slot 0 is the root
 * RelativeLayout. The constructor then casts each slot to its field type. With no variables or
 * observed fields, the only state is a dirty flag that invalidateAll sets and executeBindings
 * clears, each under the lock on this binding.
 */
package com.veldelor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentItemBindingImpl extends FragmentItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veldelor.R.id.llAirportSelection, 1);
        // Here tvMatchedAirport is slot 2 and tvAllAirport slot 3, so the constructor passes
        // bindings[3] before bindings[2]. The table and those indexes must change together.
        sViewsWithIds.put(com.veldelor.R.id.tvMatchedAirport, 2);
        sViewsWithIds.put(com.veldelor.R.id.tvAllAirport, 3);
        sViewsWithIds.put(com.veldelor.R.id.swipeRefreshThings, 4);
        sViewsWithIds.put(com.veldelor.R.id.rvItemList, 5);
        sViewsWithIds.put(com.veldelor.R.id.llNoData, 6);
        sViewsWithIds.put(com.veldelor.R.id.tvNoData, 7);
        sViewsWithIds.put(com.veldelor.R.id.pbProgress, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (com.veldelor.widget.CustomTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the requested pass never sees a half-built
        // binding.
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
        // No variables exist here, so the id and value are ignored and true comes back for any
        // input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the superclass is 0, so no field is observed and a change
        // report never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked step means a request made afterwards sets a
            // fresh flag rather than being wiped. The copy goes unused because no expressions are
            // bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
