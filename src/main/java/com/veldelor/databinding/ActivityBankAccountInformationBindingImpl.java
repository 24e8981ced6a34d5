/*
 * Concrete binding for the bank-account form. Static tables tell mapBindings where each view lands
 * in a 14-slot array, and the private constructor casts those slots into the base fields. The
 * invalidate, pending-check, lifecycle-owner and execute methods each also act on the included
 * toolbar binding. No layout variables are read, so executeBindings only clears the flags and runs
 * the toolbar's bindings. mDirtyFlags is read and written only inside synchronized(this) in every
 * method that touches it.
 */
package com.veldelor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityBankAccountInformationBindingImpl extends ActivityBankAccountInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 matches the slot count passed to mapBindings: slot 0 is the root, slot 1 the toolbar
        // include, and slots 2 through 13 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // States that the view in slot 0 contains one include named tool_bar, whose binding goes
        // into slot 1 and is inflated from R.layout.tool_bar.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.veldelor.R.layout.tool_bar});
        // Maps each view id to its slot; for example, R.id.btnSave goes to 13, which the
        // constructor later casts to CustomButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veldelor.R.id.login_form, 2);
        sViewsWithIds.put(com.veldelor.R.id.tilPaypalIdNo, 3);
        sViewsWithIds.put(com.veldelor.R.id.etPayPalIdNumber, 4);
        sViewsWithIds.put(com.veldelor.R.id.tilBankAccountNo, 5);
        sViewsWithIds.put(com.veldelor.R.id.etBankAccountNumber, 6);
        sViewsWithIds.put(com.veldelor.R.id.tilNameOfAccountHolder, 7);
        sViewsWithIds.put(com.veldelor.R.id.etNameOfAccountHolder, 8);
        sViewsWithIds.put(com.veldelor.R.id.tilIFSCCode, 9);
        sViewsWithIds.put(com.veldelor.R.id.etIFSCCode, 10);
        sViewsWithIds.put(com.veldelor.R.id.countryCode, 11);
        sViewsWithIds.put(com.veldelor.R.id.etMobileNumberLinked, 12);
        sViewsWithIds.put(com.veldelor.R.id.btnSave, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBankAccountInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBankAccountInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order, so each cast takes
        // its index from sViewsWithIds; 1 is the single local field, id 0, which onFieldChange
        // treats as the toolbar.
        super(bindingComponent, root, 1
            , (com.veldelor.widget.CustomButton) bindings[13]
            , (com.hbb20.CountryCodePicker) bindings[11]
            , (com.veldelor.widget.CustomEditText) bindings[6]
            , (com.veldelor.widget.CustomEditText) bindings[10]
            , (com.veldelor.widget.CustomEditText) bindings[12]
            , (com.veldelor.widget.CustomEditText) bindings[8]
            , (com.veldelor.widget.CustomEditText) bindings[4]
            , (com.veldelor.databinding.ToolBarBinding) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[5]
            , (android.support.design.widget.TextInputLayout) bindings[9]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (android.support.design.widget.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout, so that tag is not taken as a
        // binding marker again.
        this.mboundView0.setTag(null);
        // Tags root with this binding so a later bind on the same root can find it.
        setRootTag(root);
        // Starts dirty with a rebind scheduled, so executeBindings runs for the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full invalidation; bit 0 is kept for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar before scheduling, so one rebind covers both bindings.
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
        // Pending toolbar work counts as pending here, even when this binding's own flags are 0.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar slot; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.veldelor.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.veldelor.databinding.ToolBarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: starting from 0, this leaves 0x1, so hasPendingBindings returns
                        // true until executeBindings resets it.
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
        // Reading and zeroing happen under one lock, so a flag set concurrently stays set for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(includeToolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
