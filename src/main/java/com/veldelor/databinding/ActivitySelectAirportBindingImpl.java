/*
 * Concrete binding for activity_select_airport: it locates its views once and keeps a dirty-flag
 * word, with no variables or expressions to apply. The public constructor walks the view tree with
 * mapBindings into an eight-slot array. It hands slots one to seven to the superclass and keeps
 * slot zero as the root layout. invalidateAll, hasPendingBindings and executeBindings all share
 * mDirtyFlags under the instance lock.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public class ActivitySelectAirportBindingImpl extends ActivitySelectAirportBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.searchView, 1);
        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.ivSearch, 4);
        sViewsWithIds.put(R.id.rvCurrencyList, 5);
        sViewsWithIds.put(R.id.tv_nodata, 6);
        sViewsWithIds.put(R.id.pbProgress, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1 so the binding reads as pending even before invalidateAll runs. Any non-zero
     * value means a rebind is due.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectAirportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8 , sIncludes, sViewsWithIds));
    }
    private ActivitySelectAirportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[7]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[1]
            , (CustomTextView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that was used to find the root during mapping. setRootTag then tags the
        // root view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 dirty and schedules the first binding pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored, yet every id is reported as set.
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
}
