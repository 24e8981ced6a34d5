/*
 * Concrete binding for the payment layout. A static table gives each view id a slot in a 38-entry
 * array, mapBindings fills that array from the inflated tree, and the private constructor casts
 * the slots into the parent's fields. It keeps a dirty-flag word guarded by the instance lock,
 * which invalidateAll and onFieldChange set and executeBindings clears, and all three also act on
 * the included toolbar binding. executeBindings sets no view values, so a binding pass only clears
 * the flags and runs the toolbar's pending bindings.
 */
package com.veldelor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldelor.R;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

    /**
     * Slot 1, one of the id-less RelativeLayouts, holds the include tagged tool_bar. That
     * include's binding is built from R.layout.tool_bar and stored in slot 2. The size 38 must
     * match the count that the public constructor passes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar"},
            new int[] {2},
            new int[] {R.layout.tool_bar});
        // Only slots 3 to 37 are listed here, with no gaps. Slots 0 and 1, the two
        // RelativeLayouts, have no entry, and the constructor keeps them in private fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_form, 3);
        sViewsWithIds.put(R.id.llPromoCodes, 4);
        sViewsWithIds.put(R.id.llViewAll, 5);
        sViewsWithIds.put(R.id.tvViewAll, 6);
        sViewsWithIds.put(R.id.flPromoCodes, 7);
        sViewsWithIds.put(R.id.tillPromoCode, 8);
        sViewsWithIds.put(R.id.etPromoCode, 9);
        sViewsWithIds.put(R.id.tvApply, 10);
        sViewsWithIds.put(R.id.cardType, 11);
        sViewsWithIds.put(R.id.tillCardType, 12);
        sViewsWithIds.put(R.id.etCardType, 13);
        sViewsWithIds.put(R.id.spCardType, 14);
        sViewsWithIds.put(R.id.llCardDetails, 15);
        sViewsWithIds.put(R.id.tilCardNumber, 16);
        sViewsWithIds.put(R.id.etCardNumber, 17);
        sViewsWithIds.put(R.id.tilNameOnCard, 18);
        sViewsWithIds.put(R.id.etNameOnCard, 19);
        sViewsWithIds.put(R.id.tilExpiryDate, 20);
        sViewsWithIds.put(R.id.etExpiryDate, 21);
        sViewsWithIds.put(R.id.tilCvv, 22);
        sViewsWithIds.put(R.id.etCvv, 23);
        sViewsWithIds.put(R.id.llShipmentCost, 24);
        sViewsWithIds.put(R.id.tvShipmentCost, 25);
        sViewsWithIds.put(R.id.llDuePayment, 26);
        sViewsWithIds.put(R.id.tvDuePayment, 27);
        sViewsWithIds.put(R.id.llInsurance, 28);
        sViewsWithIds.put(R.id.tvInsurance, 29);
        sViewsWithIds.put(R.id.llItemCost, 30);
        sViewsWithIds.put(R.id.tvItemCost, 31);
        sViewsWithIds.put(R.id.llPromoCodeDiscount, 32);
        sViewsWithIds.put(R.id.tvPromoCodeDiscount, 33);
        sViewsWithIds.put(R.id.llTotal, 34);
        sViewsWithIds.put(R.id.tvTotal, 35);
        sViewsWithIds.put(R.id.btnPay, 36);
        sViewsWithIds.put(R.id.webView, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Kept so that the constructor can clear its tag. This container holds the toolbar include.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks root and returns the 38-slot array, placing views by sViewsWithIds and
     * building the toolbar binding from sIncludes. It has to finish before the private constructor
     * runs, because that constructor's super call reads the array.
     */
    public ActivityPaymentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows the parent constructor, not the slot numbers. For example, btnPay
     * comes from slot 36 and the toolbar binding from slot 2. The 1 is the local field count: one
     * observed slot, for the toolbar.
     */
    private ActivityPaymentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.veldelor.widget.CustomButton) bindings[36]
            , (android.widget.FrameLayout) bindings[11]
            , (morxander.editcard.EditCard) bindings[17]
            , (com.veldelor.widget.CustomEditText) bindings[13]
            , (com.veldelor.widget.CustomEditText) bindings[23]
            , (com.veldelor.widget.CustomEditText) bindings[21]
            , (com.veldelor.widget.CustomEditText) bindings[19]
            , (com.veldelor.widget.CustomEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (com.veldelor.databinding.ToolBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Spinner) bindings[14]
            , (android.support.design.widget.TextInputLayout) bindings[16]
            , (android.support.design.widget.TextInputLayout) bindings[22]
            , (android.support.design.widget.TextInputLayout) bindings[20]
            , (android.support.design.widget.TextInputLayout) bindings[18]
            , (android.support.design.widget.TextInputLayout) bindings[12]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            , (com.veldelor.widget.CustomTextView) bindings[10]
            , (com.veldelor.widget.CustomTextView) bindings[27]
            , (com.veldelor.widget.CustomTextView) bindings[29]
            , (com.veldelor.widget.CustomTextView) bindings[31]
            , (com.veldelor.widget.CustomTextView) bindings[33]
            , (com.veldelor.widget.CustomTextView) bindings[25]
            , (com.veldelor.widget.CustomTextView) bindings[35]
            , (com.veldelor.widget.CustomTextView) bindings[6]
            , (android.webkit.WebView) bindings[37]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on each of the two id-less containers once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later lookup by that view returns the same object.
        setRootTag(root);
        // Field initializers run once super returns and set every bit of mDirtyFlags.
        // invalidateAll then narrows the word to 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the toolbar's 0x1 and marks the whole binding dirty. Any
                // nonzero value makes hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the writers use. The toolbar is asked afterwards, so a
            // pending toolbar change on its own also counts as pending.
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
        // No variable is stored, and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same owner as this one.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the only observed slot. Any other id returns
        // false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.veldelor.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.veldelor.databinding.ToolBarBinding IncludeToolbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0, as the flag mapping below records, and returns true so the
                    // library schedules a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change that arrives during execution
            // sets fresh bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Sets no view values of its own and only runs the toolbar binding's pending bindings.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
    flag mapping end*/
}
