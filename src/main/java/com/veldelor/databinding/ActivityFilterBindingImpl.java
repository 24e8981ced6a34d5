/*
 * Connects the views of the filter screen's layout to typed fields and keeps the included toolbar
 * layout's binding in step with this one. A static table maps 61 view ids and the toolbar include
 * to slots of a 63-entry array. mapBindings fills that array from the root view, and the
 * constructor hands each slot to the parent class cast to its widget type. Rebinding is driven by
 * mDirtyFlags: invalidateAll and toolbar change notices set bits, hasPendingBindings reads them,
 * and executeBindings clears them and then runs the toolbar's own pending bindings.
 */
package com.veldelor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldelor.R;

public class ActivityFilterBindingImpl extends ActivityFilterBinding  {

    /**
     * Describes the one include in the layout: under the root view at slot 0, the tool_bar layout
     * is bound into slot 1 of a 63-slot array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that needs a field to its fixed slot in the bindings array. Slots 2
     * through 62 are taken here, so with the root (0) and the toolbar (1) all 63 slots are used.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(63);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_form, 2);
        sViewsWithIds.put(R.id.llFilterByMyValue, 3);
        sViewsWithIds.put(R.id.tvFilterByMyTrips, 4);
        sViewsWithIds.put(R.id.swFilterByMyTrips, 5);
        sViewsWithIds.put(R.id.tvStoreType, 6);
        sViewsWithIds.put(R.id.llStoreType, 7);
        sViewsWithIds.put(R.id.cbOnline, 8);
        sViewsWithIds.put(R.id.cbOffline, 9);
        sViewsWithIds.put(R.id.tvPackageSize, 10);
        sViewsWithIds.put(R.id.llPackageSize, 11);
        sViewsWithIds.put(R.id.cbSmall, 12);
        sViewsWithIds.put(R.id.cbMedium, 13);
        sViewsWithIds.put(R.id.cbLarge, 14);
        sViewsWithIds.put(R.id.tvVerification, 15);
        sViewsWithIds.put(R.id.llVerification, 16);
        sViewsWithIds.put(R.id.cbId, 17);
        sViewsWithIds.put(R.id.cbTicket, 18);
        sViewsWithIds.put(R.id.tvWeight, 19);
        sViewsWithIds.put(R.id.llWeight, 20);
        sViewsWithIds.put(R.id.tillMinWeight, 21);
        sViewsWithIds.put(R.id.etMinWeight, 22);
        sViewsWithIds.put(R.id.tilMAxWeight, 23);
        sViewsWithIds.put(R.id.etMaxWeight, 24);
        sViewsWithIds.put(R.id.rangeBarWeight, 25);
        sViewsWithIds.put(R.id.tvItemPrice, 26);
        sViewsWithIds.put(R.id.llItemPrice, 27);
        sViewsWithIds.put(R.id.tillMinItemPrice, 28);
        sViewsWithIds.put(R.id.etMinItemPrice, 29);
        sViewsWithIds.put(R.id.tilMaxItemPrice, 30);
        sViewsWithIds.put(R.id.etMaxItemPrice, 31);
        sViewsWithIds.put(R.id.rangeBarItemPrice, 32);
        sViewsWithIds.put(R.id.tvOfferValue, 33);
        sViewsWithIds.put(R.id.llOfferValue, 34);
        sViewsWithIds.put(R.id.tillMinOfferValue, 35);
        sViewsWithIds.put(R.id.etMinOfferValue, 36);
        sViewsWithIds.put(R.id.tilMaxOfferValue, 37);
        sViewsWithIds.put(R.id.etMaxOfferValue, 38);
        sViewsWithIds.put(R.id.rangeBarOfferValue, 39);
        sViewsWithIds.put(R.id.tvPickUpLocation, 40);
        sViewsWithIds.put(R.id.tilPickUpAirport, 41);
        sViewsWithIds.put(R.id.etPickUpAirport, 42);
        sViewsWithIds.put(R.id.llPickUpLocation, 43);
        sViewsWithIds.put(R.id.tilPickUpCountry, 44);
        sViewsWithIds.put(R.id.etPickUpCountry, 45);
        sViewsWithIds.put(R.id.tilPickUpCity, 46);
        sViewsWithIds.put(R.id.etPickUpCity, 47);
        sViewsWithIds.put(R.id.tvDropOffLocation, 48);
        sViewsWithIds.put(R.id.tilDropOffUpAirport, 49);
        sViewsWithIds.put(R.id.etDropOffAirport, 50);
        sViewsWithIds.put(R.id.llDropOffLocation, 51);
        sViewsWithIds.put(R.id.tilDropOffCountry, 52);
        sViewsWithIds.put(R.id.etDropOffCountry, 53);
        sViewsWithIds.put(R.id.tilDropOffCity, 54);
        sViewsWithIds.put(R.id.etDropOffCity, 55);
        sViewsWithIds.put(R.id.tvDeliveryDate, 56);
        sViewsWithIds.put(R.id.llDeliveryDate, 57);
        sViewsWithIds.put(R.id.tilDeliveryForm, 58);
        sViewsWithIds.put(R.id.etDeliveryForm, 59);
        sViewsWithIds.put(R.id.tilDeliveryTo, 60);
        sViewsWithIds.put(R.id.etDeliveryTo, 61);
        sViewsWithIds.put(R.id.btnApply, 62);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Public entry point. mapBindings walks the view tree under root and returns an Object[63]
     * with each view at the slot given by sIncludes and sViewsWithIds. The private constructor
     * then unpacks that array.
     */
    public ActivityFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order: the first
     * argument is slot 62 (btnApply) and the second is slot 17 (cbId). The 1 passed ahead of them
     * is the number of observed local fields, which is the toolbar binding at local field id 0.
     */
    private ActivityFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.veldelor.widget.CustomButton) bindings[62]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[18]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[59]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[61]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[50]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[55]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[53]
            , (com.veldelor.widget.CustomEditText) bindings[31]
            , (com.veldelor.widget.CustomEditText) bindings[38]
            , (com.veldelor.widget.CustomEditText) bindings[24]
            , (com.veldelor.widget.CustomEditText) bindings[29]
            , (com.veldelor.widget.CustomEditText) bindings[36]
            , (com.veldelor.widget.CustomEditText) bindings[22]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[42]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[47]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[45]
            , (com.veldelor.databinding.ToolBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ScrollView) bindings[2]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[32]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[39]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[25]
            , (android.widget.Switch) bindings[5]
            , (android.support.design.widget.TextInputLayout) bindings[58]
            , (android.support.design.widget.TextInputLayout) bindings[60]
            , (android.support.design.widget.TextInputLayout) bindings[54]
            , (android.support.design.widget.TextInputLayout) bindings[52]
            , (android.support.design.widget.TextInputLayout) bindings[49]
            , (android.support.design.widget.TextInputLayout) bindings[23]
            , (android.support.design.widget.TextInputLayout) bindings[30]
            , (android.support.design.widget.TextInputLayout) bindings[37]
            , (android.support.design.widget.TextInputLayout) bindings[41]
            , (android.support.design.widget.TextInputLayout) bindings[46]
            , (android.support.design.widget.TextInputLayout) bindings[44]
            , (android.support.design.widget.TextInputLayout) bindings[28]
            , (android.support.design.widget.TextInputLayout) bindings[35]
            , (android.support.design.widget.TextInputLayout) bindings[21]
            , (com.veldelor.widget.CustomTextView) bindings[56]
            , (com.veldelor.widget.CustomTextView) bindings[48]
            , (com.veldelor.widget.CustomTextView) bindings[4]
            , (com.veldelor.widget.CustomTextView) bindings[26]
            , (com.veldelor.widget.CustomTextView) bindings[33]
            , (com.veldelor.widget.CustomTextView) bindings[10]
            , (com.veldelor.widget.CustomTextView) bindings[40]
            , (com.veldelor.widget.CustomTextView) bindings[6]
            , (com.veldelor.widget.CustomTextView) bindings[15]
            , (com.veldelor.widget.CustomTextView) bindings[19]
            );
        // Slot 0 holds the root RelativeLayout, which has no public field. Its tag is set to null
        // before setRootTag attaches this binding to root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so a new binding starts
        // with pending work and asks for its first pass.
        invalidateAll();
    }

    /**
     * Bit 0x2 is this binding's catch-all flag, and the toolbar binding is invalidated too so its
     * views refresh in the same pass. The lock is needed because the change callback also writes
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        // Asks for executeBindings to run later instead of binding at once.
        requestRebind();
    }

    /**
     * Returns true if either this binding or the included toolbar has work waiting. For example,
     * with mDirtyFlags at 0 but the toolbar still dirty, the result is true. Only the flag read is
     * locked; the toolbar is asked after the lock is released.
     */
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

    /**
     * No variable is stored: both arguments are ignored and the result is true for every id and
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Hands the same lifecycle owner to the toolbar binding so the included layout follows the
     * same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change notices by local field id. Id 0 is the toolbar binding; any other id returns
     * false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.veldelor.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0x1 and returns true only when the toolbar signals that all its fields changed. A
     * notice for a single field id returns false and leaves the flags as they are.
     */
    private boolean onChangeIncludeToolbar(com.veldelor.databinding.ToolBarBinding IncludeToolbar, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A notice that arrives while binding runs
        // then sets a new flag for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each pass ends by running any pending bindings of the included toolbar, whichever bits
        // were set.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
