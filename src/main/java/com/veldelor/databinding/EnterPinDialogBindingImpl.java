/*
 * Concrete binding for the PIN entry dialog, whose root is a CardView; it has no variables, no
 * observed fields and no binding expressions. The constructor maps the tree into seven slots,
 * passes six of them to the parent in alphabetical order, records itself on the root and marks
 * itself dirty. Once a rebind is scheduled, executeBindings only clears the dirty flag, the one
 * piece of mutable state, and changes no view. Every access to that flag holds the lock on this.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldelor.R;

public class EnterPinDialogBindingImpl extends EnterPinDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no include, so the root takes slot 0 and the six views with ids take slots 1 to
        // 6: seven slots in all.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.tilEmail, 3);
        sViewsWithIds.put(R.id.etPin, 4);
        sViewsWithIds.put(R.id.tvNegativeButton, 5);
        sViewsWithIds.put(R.id.tvPositiveButton, 6);
    }
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 1L; zero means no work
     * is pending.
     */
    private long mDirtyFlags = -1L;
    public EnterPinDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example R.id.etPin maps to slot 4, so bindings[4] is passed as the etPin argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EnterPinDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange(...) handles nothing. Arguments follow superclass order: tvMessage
        // is slot 2 and tvTitle is slot 1.
        super(bindingComponent, root, 0
            , (com.veldelor.widget.CustomEditText) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[3]
            , (com.veldelor.widget.CustomTextView) bindings[2]
            , (com.veldelor.widget.CustomTextView) bindings[5]
            , (com.veldelor.widget.CustomTextView) bindings[6]
            , (com.veldelor.widget.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Drops the root's plain tag after mapping; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single dirty bit, set whenever everything must be rebound.
            mDirtyFlags = 1L;
        }
        // Asks for executeBindings to run later rather than immediately.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only while the dirty bit is set, because no child bindings exist to
        // check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist: nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no id matches and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flag under the lock means a concurrent invalidateAll leaves it
        // set again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
