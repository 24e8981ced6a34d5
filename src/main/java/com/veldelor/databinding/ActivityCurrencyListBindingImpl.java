/*
 * Binds the currency list layout in the same way as the other screen bindings. Static tables map
 * the toolbar include and three view ids to slots in a five-slot array, and the constructors map
 * the views and cast them. Dirty flags, guarded by the instance lock, track only the included
 * toolbar, whose bindings executeBindings runs.
 */
package com.veldelor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldelor.R;

public class ActivityCurrencyListBindingImpl extends ActivityCurrencyListBinding {

// IncludedLayouts
private static final  android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
private static final  android.util.SparseIntArray sViewsWithIds;
static {
    // Five slots: root at 0, toolbar at 1, then rvCurrencyList at 2, tv_nodata at 3 and pbProgress
    // at 4.
    sIncludes = new  android.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
    sViewsWithIds = new  android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rvCurrencyList, 2);
    sViewsWithIds.put(R.id.tv_nodata, 3);
    sViewsWithIds.put(R.id.pbProgress, 4);
}
// views
@NonNull
private final android.widget.RelativeLayout rootLayout;

public ActivityCurrencyListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Must use the same count of 5 as sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
}
private ActivityCurrencyListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ProgressBar) bindings[4]
        , (android.support.v7.widget.RecyclerView) bindings[2]
        , (com.veldelor.databinding.ToolBarBinding) bindings[1]
        , (com.veldelor.widget.CustomTextView) bindings[3]
        );
    // The root RelativeLayout comes from slot 0; clearing its tag removes the marker used during
    // mapping.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves flag 1 set so the first executeBindings pass runs.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The toolbar's pending work counts as this binding's, since its updates run from
    // executeBindings here.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value.
    boolean variableSet = true;
        return variableSet;
}

@Override
public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the toolbar on the same lifecycle owner as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbar((com.veldelor.databinding.ToolBarBinding) object, fieldId);
    }
    return false;
}
private boolean onChangeToolbar(com.veldelor.databinding.ToolBarBinding Toolbar, int fieldId) {
    switch (fieldId) {
        // Field id 0 on the toolbar sets 0x1 and returns true so a rebind is requested; other ids
        // return false.
        case 0: {
            synchronized(this) {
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
    synchronized(this) {
        // The flags are taken and zeroed atomically before the toolbar runs, so changes raised
        // during the run are kept.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
