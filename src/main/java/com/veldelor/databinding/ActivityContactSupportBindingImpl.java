/*
 * Binds the contact-support layout. mapBindings fills a four-slot array from the include and id
 * tables, and the private constructor casts the slots into the base-class fields. Only the
 * included toolbar takes part in change tracking: invalidateAll and the toolbar change callback
 * set bits in mDirtyFlags, and executeBindings clears them and rebinds the toolbar.
 */
package com.veldelor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldelor.R;

public class ActivityContactSupportBindingImpl extends ActivityContactSupportBinding {

// IncludedLayouts
private static final  android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
private static final  android.util.SparseIntArray sViewsWithIds;
static {
    // Four slots: 0 is the root RelativeLayout, 1 the toolbar include, and 2 and 3 the ids
    // registered below.
    sIncludes = new  android.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
    sViewsWithIds = new  android.util.SparseIntArray();
    sViewsWithIds.put(R.id.login_form, 2);
    sViewsWithIds.put(R.id.rvSupportCategorys, 3);
}
// views
@NonNull
private final android.widget.RelativeLayout rootLayout;

public ActivityContactSupportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 must equal the IncludedLayouts size and be one more than the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
}
private ActivityContactSupportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the toolbar, which matches case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (com.veldelor.databinding.ToolBarBinding) bindings[1]
        , (android.widget.ScrollView) bindings[2]
        , (android.support.v7.widget.RecyclerView) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the full-invalidate bit so the first pass runs.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Assigning 0x2 (flag 1) drops any earlier 0x1 bit, and the toolbar is invalidated
            // straight after.
            mDirtyFlags = 0x2L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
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
public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id and discards the value.
    boolean variableSet = true;
        return variableSet;
}

@Override
public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludeToolbar((com.veldelor.databinding.ToolBarBinding) object, fieldId);
    }
    return false;
}
private boolean onChangeIncludeToolbar(com.veldelor.databinding.ToolBarBinding IncludeToolbar, int fieldId) {
    switch (fieldId) {
        // Field id 0 marks flag 0 and asks for a rebind; other ids are ignored.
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
        // Takes and clears the flags under the lock, so hasPendingBindings sees no work of this
        // binding's own while the toolbar is rebound.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
