/*
 * Maps the sign-up layout's views into a 20-slot array and passes them, cast to their types, to
 * ActivitySignUpBinding. The layout has no includes, no variables and no observed fields, so the
 * dirty flag is the only state. invalidateAll sets that flag and schedules a rebind, and
 * executeBindings clears it under the same lock.
 */
package com.veldelor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldelor.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout contains no include tags, so there is nothing for mapBindings to bind as a
        // nested layout.
        sIncludes = null;
        // Slots 1 to 19 follow the layout order; slot 0 is the root, which gives the 20 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_form, 1);
        sViewsWithIds.put(R.id.email_login_form, 2);
        sViewsWithIds.put(R.id.tilFirstName, 3);
        sViewsWithIds.put(R.id.etFirstName, 4);
        sViewsWithIds.put(R.id.tilLastName, 5);
        sViewsWithIds.put(R.id.etLastName, 6);
        sViewsWithIds.put(R.id.tilEmail, 7);
        sViewsWithIds.put(R.id.etEmail, 8);
        sViewsWithIds.put(R.id.tilPassword, 9);
        sViewsWithIds.put(R.id.etPassword, 10);
        sViewsWithIds.put(R.id.tvPasswordToggle, 11);
        sViewsWithIds.put(R.id.tilReEnterPassword, 12);
        sViewsWithIds.put(R.id.etReEnterPaasword, 13);
        sViewsWithIds.put(R.id.tvReEnterPasswordToggle, 14);
        sViewsWithIds.put(R.id.btnSignUp, 15);
        sViewsWithIds.put(R.id.tvSignIn, 16);
        sViewsWithIds.put(R.id.llFooter, 17);
        sViewsWithIds.put(R.id.tvTermsAndCondition, 18);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ActivitySignUpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange below has no cases. Slot 15 (btnSignUp)
        // becomes the first argument, matching the parameter order of the base constructor rather
        // than the slot order.
        super(bindingComponent, root, 0
            , (com.veldelor.widget.CustomButton) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (com.veldelor.widget.CustomEditText) bindings[8]
            , (com.veldelor.widget.CustomEditText) bindings[4]
            , (com.veldelor.widget.CustomEditText) bindings[6]
            , (com.veldelor.widget.CustomEditText) bindings[10]
            , (com.veldelor.widget.CustomEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ScrollView) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (android.support.design.widget.TextInputLayout) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[5]
            , (android.support.design.widget.TextInputLayout) bindings[9]
            , (android.support.design.widget.TextInputLayout) bindings[12]
            , (com.veldelor.widget.CustomTextView) bindings[11]
            , (com.veldelor.widget.CustomTextView) bindings[19]
            , (com.veldelor.widget.CustomTextView) bindings[14]
            , (com.veldelor.widget.CustomTextView) bindings[16]
            , (com.veldelor.widget.CustomTextView) bindings[18]
            );
        // Slot 0 holds the root view; its tag is cleared before setRootTag links root to this
        // binding.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Binds no expressions, so the pass only clears the flags under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
    /**
     * Flag 0x1 is the only flag this binding tracks; setting it makes hasPendingBindings true
     * until the scheduled pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    /**
     * Declares no variables: for any id and value, nothing is stored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No local fields are observed, so every change report returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
