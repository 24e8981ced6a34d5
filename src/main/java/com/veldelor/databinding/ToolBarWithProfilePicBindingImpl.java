/*
 * Binds the profile-picture toolbar layout into ToolBarWithProfilePicBinding without data
 * variables or observed fields. The public constructor maps the root view tree into a three-slot
 * array and passes it to the private constructor. Slot 0 is the Toolbar root, slot 1 is the user
 * picture and slot 2 is the title, following sViewsWithIds. A dirty flag marks a pending rebind:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public class ToolBarWithProfilePicBindingImpl extends ToolBarWithProfilePicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUserPic, 1);
        sViewsWithIds.put(R.id.tvToolBarTitle, 2);
    }
    /**
     * Starts at -1, with every bit set, so a binding counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ToolBarWithProfilePicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolBarWithProfilePicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView from slot 1 comes first and the Toolbar root from slot 0 second, matching
        // the superclass parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Toolbar) bindings[0]
            , (CustomTextView) bindings[2]
            );
        // Removes the layout tag that mapBindings read from the root, then ties this binding to
        // the root view through setRootTag.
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
