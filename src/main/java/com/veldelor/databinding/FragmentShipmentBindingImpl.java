/*
 * Connects the inflated shipment fragment layout to the parent's typed fields and holds the
 * minimal rebind state. The library fills a nine-slot array using the static id map. The private
 * constructor casts each slot, then tags the root and schedules a pass. There are no variables or
 * observed fields, so a pass only resets the dirty flag.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldelor.R;

/**
 * Binding for layout/fragment_shipment. Nine slots: 0 is the root, 1 to 8 the views with ids
 * (tvMatchedAirport 2 and tvAllAirport 3, the reverse of FragmentShipmentBindingArImpl).
 */
public class FragmentShipmentBindingImpl extends FragmentShipmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAirportSelection, 1);
        sViewsWithIds.put(R.id.tvMatchedAirport, 2);
        sViewsWithIds.put(R.id.tvAllAirport, 3);
        sViewsWithIds.put(R.id.swipeRefreshThings, 4);
        sViewsWithIds.put(R.id.rvShipmentList, 5);
        sViewsWithIds.put(R.id.llNoData, 6);
        sViewsWithIds.put(R.id.tvNoData, 7);
        // The slot count passed to mapBindings, 9, is the highest slot, 8, plus one for the root.
        sViewsWithIds.put(R.id.pbProgress, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentShipmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShipmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. The airport RadioGroup comes from slot 1, and
        // the two RadioButtons are taken as slot 3 then slot 2, so swapping ids in the map without
        // swapping these would cross the two buttons.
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
        // setRootTag after clearing the mapping tag lets a later bind on this root return this
        // binding.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means a concurrent invalidateAll is counted
            // for the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
