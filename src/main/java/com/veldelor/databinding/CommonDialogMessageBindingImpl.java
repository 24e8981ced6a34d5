/*
 * Concrete binding for the message dialog layout, which has no variables, no observed fields and
 * no binding expressions. The constructor maps the tree into five slots, hands the four text views
 * to the parent, tags the root and marks the binding dirty. executeBindings only clears the flag,
 * so a rebind changes no view. The dirty flag is the only mutable state, and every access to it
 * holds the lock on this.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldelor.R;

public class CommonDialogMessageBindingImpl extends CommonDialogMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the root plus the four views with ids fill slots: 1 + 4 =
        // 5, the count passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.tvNegativeButton, 3);
        sViewsWithIds.put(R.id.tvPositiveButton, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts at -1L; invalidateAll replaces it with the single bit 1L, and zero means nothing is
     * pending.
     */
    private long mDirtyFlags = -1L;
    public CommonDialogMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five mapped slots index as in the static block, with slot 0 the FrameLayout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonDialogMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange(...) has no case to handle. Arguments follow superclass order:
        // tvMessage is slot 2 and tvTitle is slot 1.
        super(bindingComponent, root, 0
            , (com.veldelor.widget.CustomTextView) bindings[2]
            , (com.veldelor.widget.CustomTextView) bindings[3]
            , (com.veldelor.widget.CustomTextView) bindings[4]
            , (com.veldelor.widget.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1L is the only flag this binding uses.
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it right away.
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
        // No variables exist: nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change reports false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reset under the lock; afterwards hasPendingBindings returns false until invalidateAll
        // runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
