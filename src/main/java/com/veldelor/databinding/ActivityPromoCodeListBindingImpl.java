/*
 * Binds the promo code list screen. It maps the inflated layout's views into fixed slots, hands
 * them to the parent binding's fields, and keeps one dirty-flag word that tracks the included
 * toolbar binding. The constructor maps the views and then calls invalidateAll, which marks
 * everything dirty, invalidates the toolbar and requests a rebind. A toolbar change arrives
 * through onFieldChange and sets its own bit. executeBindings later clears the flags and forwards
 * binding to the toolbar, which is the only bound content because the screen holds no variables.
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

public class ActivityPromoCodeListBindingImpl extends ActivityPromoCodeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 root RelativeLayout, 1 toolbar include, 2 swipe layout, 3 list, 4 no-data
        // text, 5 progress bar. The count must match the 6 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"tool_bar"},
                new int[]{1},
                new int[]{R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshThings, 2);
        sViewsWithIds.put(R.id.rvPromoList, 3);
        sViewsWithIds.put(R.id.tvNoData, 4);
        sViewsWithIds.put(R.id.pbProgress, 5);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityPromoCodeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPromoCodeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.veldelor.databinding.ToolBarBinding) bindings[1]
                , (android.widget.ProgressBar) bindings[5]
                , (android.support.v7.widget.RecyclerView) bindings[3]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
                , (com.veldelor.widget.CustomTextView) bindings[4]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit and sits above the 0x1 toolbar bit, so
            // hasPendingBindings reports pending work until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held here, so any id and value are accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((com.veldelor.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(ToolBarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks the whole toolbar as changed by setting bit 0x1. Returning true lets
            // the base class schedule a rebind, and other ids return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
            // Flags are read and zeroed under the same lock the change handler uses, so a change
            // landing during the toolbar pass sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
