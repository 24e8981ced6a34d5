/*
 * Binding for fragment_shipment that locates the eight id-bearing views once and passes them to
 * the parent's fields. mapBindings fills a 9-slot array: slot 0 holds the RelativeLayout root and
 * slots 1 to 8 follow sViewsWithIds. Pending state is one dirty bit guarded by the instance lock,
 * set by invalidateAll and cleared by executeBindings.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldelor.R;

public class FragmentShipmentBindingArImpl extends FragmentShipmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.llAirportSelection goes to slot 1, which the private constructor casts to
        // RadioGroup for llAirportSelection.
        sViewsWithIds.put(R.id.llAirportSelection, 1);
        sViewsWithIds.put(R.id.tvAllAirport, 2);
        sViewsWithIds.put(R.id.tvMatchedAirport, 3);
        sViewsWithIds.put(R.id.swipeRefreshThings, 4);
        sViewsWithIds.put(R.id.rvShipmentList, 5);
        sViewsWithIds.put(R.id.llNoData, 6);
        sViewsWithIds.put(R.id.tvNoData, 7);
        sViewsWithIds.put(R.id.pbProgress, 8);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * The array size 9 must stay one more than the highest slot in sViewsWithIds, which is
     * pbProgress at 8.
     */
    public FragmentShipmentBindingArImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShipmentBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional and follow the parent constructor's order. For example, slot 6
        // comes second as llNoData, and slot 8 comes third as pbProgress.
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
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then tags the root with this binding so bind on the same view can
        // find it again.
        this.rootLayout.setTag(null);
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

    /**
     * Stores nothing and reports true for every variable id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Resets the flags to 0 under the lock, with no expressions to apply. Afterwards
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Returning false for every change means no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
