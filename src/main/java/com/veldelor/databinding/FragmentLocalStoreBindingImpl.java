/*
 * Holds typed references to the fifty id-bearing views of a local-store form layout: the item
 * title, category, package size and weight, price, description, airport and address fields,
 * contact choice, shipment cost info and a submit button. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into an Object array, using sViewsWithIds to
 * place each view id at a fixed slot. The private constructor casts those slots into the
 * superclass fields. No variables or observable fields are bound, so the dirty-flag methods only
 * track whether a rebind is pending.
 */
package com.veldelor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldelor.R;

public class FragmentLocalStoreBindingImpl extends FragmentLocalStoreBinding  {

    /**
     * Null because mapBindings is given no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array; slot 0 is left for the root
     * view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run without gaps from 1 (login_form) to 50 (btnSubmit), which is why mapBindings
        // is asked for an array of 51 entries.
        sViewsWithIds.put(R.id.login_form, 1);
        sViewsWithIds.put(R.id.rvImageList, 2);
        sViewsWithIds.put(R.id.tilTitle, 3);
        sViewsWithIds.put(R.id.etTitle, 4);
        sViewsWithIds.put(R.id.itemCategory, 5);
        sViewsWithIds.put(R.id.tillItemCategory, 6);
        sViewsWithIds.put(R.id.etItemCategory, 7);
        sViewsWithIds.put(R.id.spItemCategory, 8);
        sViewsWithIds.put(R.id.packageSize, 9);
        sViewsWithIds.put(R.id.tillPackageSize, 10);
        sViewsWithIds.put(R.id.etPackageSize, 11);
        sViewsWithIds.put(R.id.spPackageSize, 12);
        sViewsWithIds.put(R.id.ivInfo, 13);
        sViewsWithIds.put(R.id.tilPackageWeight, 14);
        sViewsWithIds.put(R.id.etPackageWeight, 15);
        sViewsWithIds.put(R.id.tilItemPrice, 16);
        sViewsWithIds.put(R.id.etItemPrice, 17);
        sViewsWithIds.put(R.id.tilDescription, 18);
        sViewsWithIds.put(R.id.etDescription, 19);
        sViewsWithIds.put(R.id.tilDropOffUpAirport, 20);
        sViewsWithIds.put(R.id.etDropOffAirport, 21);
        sViewsWithIds.put(R.id.tilAddress, 22);
        sViewsWithIds.put(R.id.etAddress, 23);
        sViewsWithIds.put(R.id.tilMoreAddressInfo, 24);
        sViewsWithIds.put(R.id.etMoreAddressInfo, 25);
        sViewsWithIds.put(R.id.tilItemStoreOrName, 26);
        sViewsWithIds.put(R.id.etItemStoreOrName, 27);
        sViewsWithIds.put(R.id.countryCode, 28);
        sViewsWithIds.put(R.id.etStoreContact, 29);
        sViewsWithIds.put(R.id.tilPickUpAirport, 30);
        sViewsWithIds.put(R.id.etPickUpAirport, 31);
        sViewsWithIds.put(R.id.tilStoreAddress, 32);
        sViewsWithIds.put(R.id.etStoreAddress, 33);
        sViewsWithIds.put(R.id.tilMoreStoreAddressInfo, 34);
        sViewsWithIds.put(R.id.etMoreStoreAddressInfo, 35);
        sViewsWithIds.put(R.id.llMe, 36);
        sViewsWithIds.put(R.id.rbMe, 37);
        sViewsWithIds.put(R.id.llOther, 38);
        sViewsWithIds.put(R.id.rbOther, 39);
        sViewsWithIds.put(R.id.rlContact, 40);
        sViewsWithIds.put(R.id.tvContactUserName, 41);
        sViewsWithIds.put(R.id.ivCancel, 42);
        sViewsWithIds.put(R.id.ivContactUserPic, 43);
        sViewsWithIds.put(R.id.tilDeliveryBy, 44);
        sViewsWithIds.put(R.id.etDeliveryBy, 45);
        sViewsWithIds.put(R.id.tvShipmentCost, 46);
        sViewsWithIds.put(R.id.ivShipmentPriceInfo, 47);
        sViewsWithIds.put(R.id.llShipmentCostInfo, 48);
        sViewsWithIds.put(R.id.ivCloseInfo, 49);
        sViewsWithIds.put(R.id.btnSubmit, 50);
    }
    /**
     * Root of the layout, taken from slot 0 and kept apart from the superclass view fields.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentLocalStoreBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the root at slot 0 plus the 50 mapped ids; a smaller size would leave no room for
        // the higher slots such as btnSubmit at 50.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands each slot to the superclass with a cast; a view whose
     * class does not match its cast raises ClassCastException here.
     */
    private FragmentLocalStoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first view passed
        // is bindings[50] (btnSubmit) and the second is bindings[28] (countryCode). The 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (com.veldelor.widget.CustomButton) bindings[50]
            , (com.hbb20.CountryCodePicker) bindings[28]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[23]
            , (com.veldelor.widget.CustomEditText) bindings[45]
            , (com.veldelor.widget.CustomEditText) bindings[19]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[21]
            , (com.veldelor.widget.CustomEditText) bindings[7]
            , (com.veldelor.widget.CustomEditText) bindings[17]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[27]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[25]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[35]
            , (com.veldelor.widget.CustomEditText) bindings[11]
            , (com.veldelor.widget.CustomEditText) bindings[15]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[31]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[33]
            , (com.veldelor.widget.CustomEditText) bindings[29]
            , (com.veldelor.widget.CustomEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[12]
            , (android.support.design.widget.TextInputLayout) bindings[22]
            , (android.support.design.widget.TextInputLayout) bindings[44]
            , (android.support.design.widget.TextInputLayout) bindings[18]
            , (android.support.design.widget.TextInputLayout) bindings[20]
            , (android.support.design.widget.TextInputLayout) bindings[16]
            , (android.support.design.widget.TextInputLayout) bindings[26]
            , (android.support.design.widget.TextInputLayout) bindings[24]
            , (android.support.design.widget.TextInputLayout) bindings[34]
            , (android.support.design.widget.TextInputLayout) bindings[14]
            , (android.support.design.widget.TextInputLayout) bindings[30]
            , (android.support.design.widget.TextInputLayout) bindings[32]
            , (android.support.design.widget.TextInputLayout) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[41]
            , (com.veldelor.widget.CustomTextView) bindings[46]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag runs; reversing the two calls would wipe the tag
        // that setRootTag just set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind request is queued as soon as the object
        // exists.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x1 under the lock, so hasPendingBindings reports true until
     * executeBindings runs, then asks the base class to schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. For example, after invalidateAll it is 0x1, so this returns
     * true; after executeBindings it is 0, so this returns false.
     */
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
     * Stores nothing and returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields there is nothing observed, so this reports that no change needs a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
