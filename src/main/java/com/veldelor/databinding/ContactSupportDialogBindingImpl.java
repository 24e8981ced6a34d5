/*
 * Concrete binding for the contact support dialog, which has no variables and observes no fields.
 * Construction maps the view tree into six slots, passes five of them to the parent in its
 * parameter order, records the binding on the root and marks it dirty. Since there are no binding
 * expressions, executeBindings just clears the dirty flag, which is the only mutable state. Every
 * read and write of that flag holds the lock on this.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldelor.R;

public class ContactSupportDialogBindingImpl extends ContactSupportDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included, so slot 0 is the root and slots 1 to 5 hold the views with ids
        // below, six in total.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tilIssue, 2);
        sViewsWithIds.put(R.id.etIssue, 3);
        sViewsWithIds.put(R.id.tvNegativeButton, 4);
        sViewsWithIds.put(R.id.tvPositiveButton, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll stores 1L; zero means no rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;
    public ContactSupportDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array; for example R.id.etIssue maps to 3, so
        // bindings[3] becomes etIssue.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContactSupportDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange(...) has no cases. Arguments follow superclass order,
        // not slot order.
        super(bindingComponent, root, 0
            , (com.veldelor.widget.CustomEditText) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[2]
            , (com.veldelor.widget.CustomTextView) bindings[4]
            , (com.veldelor.widget.CustomTextView) bindings[5]
            , (com.veldelor.widget.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag after mapping, then setRootTag ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1L is the single dirty bit; there is no per-field bit because nothing is observed.
            mDirtyFlags = 1L;
        }
        // Queues a rebind rather than running executeBindings immediately.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, nothing is kept, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: any local field id returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means an invalidateAll racing with this call still
        // leaves the flag set afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
