/*
 * Binds the saved contact list screen. It maps seven views into slots, passes them to the parent
 * fields, and keeps one dirty-flag word that tracks the included toolbar. Construction ends in
 * invalidateAll, which sets the full-refresh bit 0x2, invalidates the toolbar and requests a
 * rebind. Toolbar changes come through onFieldChange and set bit 0x1. executeBindings clears the
 * flags and forwards binding to the toolbar, which is the only bound content because no variables
 * are held.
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

public class ActivitySavedContactListBindingImpl extends ActivitySavedContactListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 root, 1 toolbar from tool_bar, 2 divider, 3 swipe layout, 4 contact list,
        // 5 no-data text, 6 progress bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"tool_bar"},
                new int[]{1},
                new int[]{R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 2);
        sViewsWithIds.put(R.id.swipeRefreshThings, 3);
        sViewsWithIds.put(R.id.rvContactList, 4);
        sViewsWithIds.put(R.id.tvNoData, 5);
        sViewsWithIds.put(R.id.pbProgress, 6);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivitySavedContactListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySavedContactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
                , (com.veldelor.databinding.ToolBarBinding) bindings[1]
                , (android.widget.ProgressBar) bindings[6]
                , (android.support.v7.widget.RecyclerView) bindings[4]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
                , (com.veldelor.widget.CustomTextView) bindings[5]
                , (android.view.View) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from a full refresh. mDirtyFlags already begins at -1 with every bit set, so
        // pending work is reported even before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The toolbar gets the same owner, so both bindings follow one lifecycle.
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
            // fieldId 0 marks the toolbar as changed with bit 0x1. Returning true lets the base
            // class schedule a rebind, and other ids return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags were cleared just before this call, so during the toolbar pass this binding
        // reports nothing pending of its own.
        executeBindingsOn(includeToolbar);
    }
}
