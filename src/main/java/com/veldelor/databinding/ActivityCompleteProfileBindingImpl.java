/*
 * Binds the profile-completion layout. A static table maps the toolbar include and each view id to
 * a slot, the library fills a 24-slot array from the view tree, and the private constructor casts
 * each slot into a base-class field. No variables are bound, so dirty tracking covers only the
 * included toolbar. invalidateAll and onChangeIncludeToolbar set bits in mDirtyFlags under the
 * instance lock, and executeBindings clears them and rebinds the toolbar.
 */
package com.veldelor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldelor.R;

public class ActivityCompleteProfileBindingImpl extends ActivityCompleteProfileBinding {

// IncludedLayouts
private static final  android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
private static final  android.util.SparseIntArray sViewsWithIds;
static {
    // 24 is the total slot count: slot 0 is the root layout, slot 1 the included toolbar, and
    // slots 2 to 23 the views with ids below.
    sIncludes = new  android.databinding.ViewDataBinding.IncludedLayouts(24);
    // Declares that the view in slot 0 holds one include tagged tool_bar, placed in slot 1 and
    // bound as R.layout.tool_bar.
    sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
    // Each put pairs a view id with its slot. A new view needs the next free index, and both
    // counts passed to IncludedLayouts and mapBindings must rise with it.
    sViewsWithIds = new  android.util.SparseIntArray();
    sViewsWithIds.put(R.id.login_form, 2);
    sViewsWithIds.put(R.id.iv_user_pic, 3);
    sViewsWithIds.put(R.id.tvUploadPicture, 4);
    sViewsWithIds.put(R.id.tilFirstName, 5);
    sViewsWithIds.put(R.id.etFirstName, 6);
    sViewsWithIds.put(R.id.tilLastName, 7);
    sViewsWithIds.put(R.id.etLastName, 8);
    sViewsWithIds.put(R.id.tilEmail, 9);
    sViewsWithIds.put(R.id.etEmail, 10);
    sViewsWithIds.put(R.id.countryCode, 11);
    sViewsWithIds.put(R.id.etMobile, 12);
    sViewsWithIds.put(R.id.tilAddress, 13);
    sViewsWithIds.put(R.id.etAddress, 14);
    sViewsWithIds.put(R.id.tilCountry, 15);
    sViewsWithIds.put(R.id.etCountry, 16);
    sViewsWithIds.put(R.id.tilCity, 17);
    sViewsWithIds.put(R.id.etCity, 18);
    sViewsWithIds.put(R.id.tilDob, 19);
    sViewsWithIds.put(R.id.etDob, 20);
    sViewsWithIds.put(R.id.rbMale, 21);
    sViewsWithIds.put(R.id.rbFemale, 22);
    sViewsWithIds.put(R.id.btnSave, 23);
}
// views
@NonNull
private final android.widget.RelativeLayout rootLayout;

public ActivityCompleteProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
}
private ActivityCompleteProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The literal 1 is the number of observable local fields and matches the single case in
    // onFieldChange. Slot indices follow sViewsWithIds, so R.id.btnSave put at 23 arrives as
    // bindings[23].
    super(bindingComponent, root, 1
        , (com.veldelor.widget.CustomButton) bindings[23]
        , (com.hbb20.CountryCodePicker) bindings[11]
        , (com.veldelor.widget.CustomEditText) bindings[14]
        , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[18]
        , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[16]
        , (com.veldelor.widget.CustomEditText) bindings[20]
        , (com.veldelor.widget.CustomEditText) bindings[10]
        , (com.veldelor.widget.CustomEditText) bindings[6]
        , (com.veldelor.widget.CustomEditText) bindings[8]
        , (com.veldelor.widget.CustomEditText) bindings[12]
        , (com.veldelor.databinding.ToolBarBinding) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ScrollView) bindings[2]
        , (android.widget.RadioButton) bindings[22]
        , (android.widget.RadioButton) bindings[21]
        , (android.support.design.widget.TextInputLayout) bindings[13]
        , (android.support.design.widget.TextInputLayout) bindings[17]
        , (android.support.design.widget.TextInputLayout) bindings[15]
        , (android.support.design.widget.TextInputLayout) bindings[19]
        , (android.support.design.widget.TextInputLayout) bindings[9]
        , (android.support.design.widget.TextInputLayout) bindings[5]
        , (android.support.design.widget.TextInputLayout) bindings[7]
        , (com.veldelor.widget.CustomTextView) bindings[4]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so a later lookup from that view returns this instance.
    setRootTag(root);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs: 0x2 is flag 1, the full-invalidate bit, and on construction
            // it replaces the all-ones initial value.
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
        // Field id 0 sets flag 0 (0x1) and returns true so a rebind is requested; any other field
        // id leaves the flags alone and returns false.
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
    // Reads and zeroes the flags in one locked step, so hasPendingBindings reports false once
    // execution starts and bits set later survive for the next pass.
    synchronized(this) {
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
