/*
 * Binds the toolbar layout's views into ToolBarBinding without any data variables or observed
 * fields. The public constructor maps the root view tree into a three-slot array and hands it to
 * the private constructor. Slot 0 is the Toolbar root, and slots 1 and 2 are the views listed in
 * sViewsWithIds. A single dirty flag tracks whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it, and no view is updated in between.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public class ToolBarBindingImpl extends ToolBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvToolBarTitle, 1);
        sViewsWithIds.put(R.id.tvSkip, 2);
    }
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ToolBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order: the view in slot 2 is
        // passed before the view in slot 1.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[0]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            );
        // Clears the layout tag that mapBindings read from the toolbar root, then setRootTag links
        // this binding to the root view so it can be found from that view later.
        this.transParentToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
