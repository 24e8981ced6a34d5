/*
 * Concrete binding for fragment_more: the public constructor maps the inflated hierarchy once into
 * an 18-slot array and passes the slots to the base constructor, which stores them in its final
 * fields. Apart from wiring views it binds no data. Its work is keeping the included toolbar
 * binding in step by forwarding invalidation, pending checks, execution and the lifecycle owner to
 * it. mDirtyFlags, read and written only under this object's monitor, holds bit 0x1 for a toolbar
 * change and bit 0x2 for invalidate-all.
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
import android.widget.ScrollView;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 18 slots: 0 is the root RelativeLayout, 1 the tool_bar include, 2 the ScrollView, and 3
        // to 17 the text views listed below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
                new String[]{"tool_bar"},
                new int[]{1}, new int[]{R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_form, 2);
        sViewsWithIds.put(R.id.tvBookmark, 3);
        sViewsWithIds.put(R.id.tvAccountSetting, 4);
        sViewsWithIds.put(R.id.tvNotificationSetting, 5);
        sViewsWithIds.put(R.id.tvChangeLanguage, 6);
        sViewsWithIds.put(R.id.tvChangeCurrency, 7);
        sViewsWithIds.put(R.id.tvAccountCredit, 8);
        sViewsWithIds.put(R.id.tvAccountCreditAmount, 9);
        sViewsWithIds.put(R.id.tvBankAccountInformation, 10);
        sViewsWithIds.put(R.id.tvShare, 11);
        sViewsWithIds.put(R.id.tvHowVeldelorWorks, 12);
        sViewsWithIds.put(R.id.tvContactSupport, 13);
        sViewsWithIds.put(R.id.tvTermsAndCondition, 14);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 15);
        sViewsWithIds.put(R.id.tvFaq, 16);
        sViewsWithIds.put(R.id.tvSignOut, 17);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the view tree once and fills each slot whose view or include it
        // finds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base constructor's alphabetical parameter list. For
        // example, tvAccountCredit is the third parameter but comes from slot 8, and tvBookmark
        // comes from slot 3. A local field count of 1 gives the toolbar field id 0.
        super(bindingComponent, root, 1, bindings[1] != null ? (ToolBarBinding) bindings[1] : null, bindings[2] != null ? (ScrollView) bindings[2] : null, bindings[8] != null ? (CustomTextView) bindings[8] : null, bindings[9] != null ? (CustomTextView) bindings[9] : null, bindings[4] != null ? (CustomTextView) bindings[4] : null, bindings[10] != null ? (CustomTextView) bindings[10] : null, bindings[3] != null ? (CustomTextView) bindings[3] : null, bindings[7] != null ? (CustomTextView) bindings[7] : null, bindings[6] != null ? (CustomTextView) bindings[6] : null, bindings[13] != null ? (CustomTextView) bindings[13] : null, bindings[16] != null ? (CustomTextView) bindings[16] : null, bindings[12] != null ? (CustomTextView) bindings[12] : null, bindings[5] != null ? (CustomTextView) bindings[5] : null, bindings[15] != null ? (CustomTextView) bindings[15] : null, bindings[11] != null ? (CustomTextView) bindings[11] : null, bindings[17] != null ? (CustomTextView) bindings[17] : null, bindings[14] != null ? (CustomTextView) bindings[14] : null);
        mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment of the invalidate-all bit replaces any pending 0x1 bit instead of
            // adding to it.
            mDirtyFlags = 2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can come from the toolbar alone, even when this binding's flags are zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and reset under the lock, so a change arriving during binding sets
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included toolbar.
        executeBindingsOn(includeToolbar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the toolbar, is observed; any other id returns false.
                return onChangeIncludeToolbar((ToolBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(ToolBarBinding IncludeToolbar, int fieldId) {
        // Field id 0 stands for the whole toolbar binding. Only then is bit 0x1 set and true
        // returned to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
