/*
 * Binds the package-shipping screen's layout. A static table gives each view id a slot in a
 * 60-entry array, and slot 1 holds an included toolbar layout. The constructor casts each slot to
 * its view type and passes them all to the superclass. Apart from the views, the only live state
 * is the dirty-flag word, guarded by synchronizing on this: invalidateAll and onFieldChange set
 * bits, requestRebind schedules executeBindings, and executeBindings clears the bits and flushes
 * the toolbar's bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the
 * toolbar binding, so the include stays in step with this one.
 */
package com.veldelor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldelor.R;

public class ActivityShipPackageBindingImpl extends ActivityShipPackageBinding  {

    /**
     * Describes the single include in this layout; mapBindings uses it to bind the included
     * tool_bar layout into its slot instead of treating it as a plain view.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout id to its slot in the bindings array; views whose ids are not listed are not
     * captured. Slot 0 is the root and slot 1 the toolbar include, so the numbering here runs from
     * 2 to 59.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 60 slots passed to mapBindings: the root, the include and the 58 views
        // listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(60);
        // Inside the view at slot 0, the include tagged tool_bar is bound into slot 1 from
        // R.layout.tool_bar, which is why slot 1 is later cast to ToolBarBinding rather than to a
        // View.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_form, 2);
        sViewsWithIds.put(R.id.llFirstPart, 3);
        sViewsWithIds.put(R.id.rvImageList, 4);
        sViewsWithIds.put(R.id.tilTitle, 5);
        sViewsWithIds.put(R.id.etTitle, 6);
        sViewsWithIds.put(R.id.itemCategory, 7);
        sViewsWithIds.put(R.id.tillItemCategory, 8);
        sViewsWithIds.put(R.id.etItemCategory, 9);
        sViewsWithIds.put(R.id.spItemCategory, 10);
        sViewsWithIds.put(R.id.packageSize, 11);
        sViewsWithIds.put(R.id.tillPackageSize, 12);
        sViewsWithIds.put(R.id.etPackageSize, 13);
        sViewsWithIds.put(R.id.spPackageSize, 14);
        sViewsWithIds.put(R.id.ivInfo, 15);
        sViewsWithIds.put(R.id.tilPackageWeight, 16);
        sViewsWithIds.put(R.id.etPackageWeight, 17);
        sViewsWithIds.put(R.id.tilItemPrice, 18);
        sViewsWithIds.put(R.id.etItemPrice, 19);
        sViewsWithIds.put(R.id.tilDescription, 20);
        sViewsWithIds.put(R.id.etDescription, 21);
        sViewsWithIds.put(R.id.llSecondPart, 22);
        sViewsWithIds.put(R.id.tilPickUpAirport, 23);
        sViewsWithIds.put(R.id.etPickUpAirport, 24);
        sViewsWithIds.put(R.id.tilPickUpAddress, 25);
        sViewsWithIds.put(R.id.etPickUpAddress, 26);
        sViewsWithIds.put(R.id.tilMoreStoreAddressInfo, 27);
        sViewsWithIds.put(R.id.etMorePickUpAddressInfo, 28);
        sViewsWithIds.put(R.id.tilDropOffUpAirport, 29);
        sViewsWithIds.put(R.id.etDropOffAirport, 30);
        sViewsWithIds.put(R.id.tilAddress, 31);
        sViewsWithIds.put(R.id.etAddress, 32);
        sViewsWithIds.put(R.id.tilMoreAddressInfo, 33);
        sViewsWithIds.put(R.id.etMoreAddressInfo, 34);
        sViewsWithIds.put(R.id.llPickUpMe, 35);
        sViewsWithIds.put(R.id.rbPickUpMe, 36);
        sViewsWithIds.put(R.id.llPickUpOther, 37);
        sViewsWithIds.put(R.id.rbPickUpOther, 38);
        sViewsWithIds.put(R.id.rlPickUpContact, 39);
        sViewsWithIds.put(R.id.tvPickUpContactUserName, 40);
        sViewsWithIds.put(R.id.ivPickUpCancel, 41);
        sViewsWithIds.put(R.id.ivPickUpContactUserPic, 42);
        sViewsWithIds.put(R.id.llDropOffMe, 43);
        sViewsWithIds.put(R.id.rbDropOffMe, 44);
        sViewsWithIds.put(R.id.llDropOffOther, 45);
        sViewsWithIds.put(R.id.rbDropOffOther, 46);
        sViewsWithIds.put(R.id.rlDropOffContact, 47);
        sViewsWithIds.put(R.id.tvDropOffContactUserName, 48);
        sViewsWithIds.put(R.id.ivDropOffCancel, 49);
        sViewsWithIds.put(R.id.ivDropOffContactUserPic, 50);
        sViewsWithIds.put(R.id.tilDeliveryBy, 51);
        sViewsWithIds.put(R.id.etDeliveryBy, 52);
        sViewsWithIds.put(R.id.tilSpecialNotes, 53);
        sViewsWithIds.put(R.id.etSpecialNotes, 54);
        sViewsWithIds.put(R.id.tvShipmentCost, 55);
        sViewsWithIds.put(R.id.ivShipmentPriceInfo, 56);
        sViewsWithIds.put(R.id.llShipmentCostInfo, 57);
        sViewsWithIds.put(R.id.ivClose, 58);
        sViewsWithIds.put(R.id.btnNext, 59);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    /**
     * mapBindings walks root once and returns the filled array, which the private constructor
     * below unpacks.
     */
    public ActivityShipPackageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private ActivityShipPackageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the toolbar binding, watched
        // as local field 0. Each cast must match the type of the view in that slot: slot 59
        // (btnNext) becomes the CustomButton argument and slot 1 the ToolBarBinding. If a view's
        // type changes in the layout, the cast here throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.veldelor.widget.CustomButton) bindings[59]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[32]
            , (com.veldelor.widget.CustomEditText) bindings[52]
            , (com.veldelor.widget.CustomEditText) bindings[21]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[30]
            , (com.veldelor.widget.CustomEditText) bindings[9]
            , (com.veldelor.widget.CustomEditText) bindings[19]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[34]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[28]
            , (com.veldelor.widget.CustomEditText) bindings[13]
            , (com.veldelor.widget.CustomEditText) bindings[17]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[26]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[24]
            , (com.veldelor.widget.CustomEditText) bindings[54]
            , (com.veldelor.widget.CustomEditText) bindings[6]
            , (com.veldelor.databinding.ToolBarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[14]
            , (android.support.design.widget.TextInputLayout) bindings[31]
            , (android.support.design.widget.TextInputLayout) bindings[51]
            , (android.support.design.widget.TextInputLayout) bindings[20]
            , (android.support.design.widget.TextInputLayout) bindings[29]
            , (android.support.design.widget.TextInputLayout) bindings[18]
            , (android.support.design.widget.TextInputLayout) bindings[33]
            , (android.support.design.widget.TextInputLayout) bindings[27]
            , (android.support.design.widget.TextInputLayout) bindings[16]
            , (android.support.design.widget.TextInputLayout) bindings[25]
            , (android.support.design.widget.TextInputLayout) bindings[23]
            , (android.support.design.widget.TextInputLayout) bindings[53]
            , (android.support.design.widget.TextInputLayout) bindings[5]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[40]
            , (com.veldelor.widget.CustomTextView) bindings[55]
            );
        // Slot 0 holds the root view the layout was mapped from.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapping read from the root, before setRootTag links root to this
        // binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Runs when a scheduled rebind fires. The flags are read and zeroed under the lock, so a
     * change that arrives during the pass sets fresh bits for the next pass. The only binding work
     * is to run the toolbar's pending bindings now rather than on its own schedule.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ViewDataBinding.executeBindingsOn(includeToolbar);
    }
    /**
     * Returns true if this binding's flags are set or the included toolbar still has work, so
     * callers see one combined state.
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
     * Sets the flags to 0x2 (flag 1), invalidates the toolbar binding too, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }
    
    /**
     * Declares no variables: whatever the id and value, nothing is stored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to the include so its observers follow this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding counted by the super constructor's 1; any other id
     * returns false.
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
     * Field id 0 sets flag 0x1 and returns true, which tells the base class to request a rebind;
     * any other field id is reported as unhandled.
     */
    private boolean onChangeIncludeToolbar(com.veldelor.databinding.ToolBarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
