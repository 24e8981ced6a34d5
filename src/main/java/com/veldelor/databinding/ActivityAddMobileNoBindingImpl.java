/*
 * Concrete binding for activity_add_mobile_no. A static table puts the root RelativeLayout in slot
 * 0, the tool_bar include in slot 1, and the scroll view, picker, mobile input and continue button
 * in slots 2 to 5. mapBindings fills these slots from the inflated tree. With no bound variables,
 * mDirtyFlags is its only state. Invalidation, pending checks, lifecycle owner and execution are
 * forwarded to the toolbar binding.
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

import com.veldelor.BR;
import com.veldelor.R;

public class ActivityAddMobileNoBindingImpl extends ActivityAddMobileNoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root, include and four views with ids; mapBindings below uses the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_form, 2);
        sViewsWithIds.put(R.id.countryCode, 3);
        sViewsWithIds.put(R.id.etMobile, 4);
        sViewsWithIds.put(R.id.btnContinue, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAddMobileNoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddMobileNoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked into field order: btnContinue from slot 5, countryCode from 3,
        // etMobile from 4, the toolbar from 1 and the scroll view from 2.
        super(bindingComponent, root, 1
            , (com.veldelor.widget.CustomButton) bindings[5]
            , (com.hbb20.CountryCodePicker) bindings[3]
            , (com.veldelor.widget.CustomEditText) bindings[4]
            , (com.veldelor.databinding.ToolBarBinding) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first dirty flag and schedules the initial rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks this layout. The toolbar is invalidated separately just after, so its
                // flag 0x1 stays clear.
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
        // Pending work inside the toolbar binding also counts as pending here.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and ignored, since no variable is read here.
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
            case 0 :
                return onChangeIncludeToolbar((com.veldelor.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.veldelor.databinding.ToolBarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // A whole-toolbar change sets flag 0x1 and returns true to request a rebind; other ids
            // return false.
            case BR._all: {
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
        // Flags are taken and reset under the lock, so changes arriving meanwhile are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only the toolbar's bindings; the views of this layout have nothing to bind.
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
