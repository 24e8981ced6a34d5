/*
 * Concrete binding for fragment_my_request: one mapBindings pass over the inflated tree fills a
 * five-slot array, and its entries become the base class's final view fields. It binds no data of
 * its own. It keeps the included toolbar binding in step by forwarding invalidation, pending
 * checks, execution and the lifecycle owner to it. mDirtyFlags, guarded by this object's monitor,
 * uses bit 0x1 for a toolbar change and bit 0x2 for invalidate-all.
 */
package com.veldelor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.veldelor.R;

public class FragmentMyRequestBindingImpl extends FragmentMyRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root RelativeLayout, 1 the tool_bar include, then the tab layout,
        // view pager and button at 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"tool_bar"},
                new int[]{1}, new int[]{R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbRequestTabBar, 2);
        sViewsWithIds.put(R.id.vpMyRequest, 3);
        sViewsWithIds.put(R.id.fabFilterList, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll sets the value to 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentMyRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMyRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the button, is passed first to match the base constructor's order, and each slot
        // is null-checked before its cast. A local field count of 1 reserves id 0 for the toolbar.
        super(bindingComponent, root, 1, bindings[4] != null ? (FloatingActionButton) bindings[4] : null, bindings[1] != null ? (ToolBarBinding) bindings[1] : null, bindings[2] != null ? (TabLayout) bindings[2] : null, bindings[3] != null ? (ViewPager) bindings[3] : null);
        mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root.
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass also binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending 0x1 bit with the invalidate-all bit.
            mDirtyFlags = 2L;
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
        // The toolbar's own pending work also counts, even when this binding's flags are zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and reset under the lock, so changes made during binding set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar; other ids are not observed and return false.
                return onChangeIncludeToolbar((ToolBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(ToolBarBinding IncludeToolbar, int fieldId) {
        // Only field id 0, the whole toolbar binding, sets bit 0x1 and returns true to request a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
