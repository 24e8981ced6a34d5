/*
 * Concrete binding for fragment_online_store that finds every id-bearing view of an inflated
 * hierarchy once and passes it to the abstract parent's fields. The public constructor runs
 * mapBindings over the root with a 44-slot array, and sViewsWithIds decides which slot each id
 * fills. The private constructor then casts each slot to its field's type. No variables are stored
 * and no fields are observed, so the dirty flag only records whether a rebind is pending.
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldelor.R;

public class FragmentOnlineStoreBindingImpl extends FragmentOnlineStoreBinding  {

    /**
     * Null tells mapBindings there are no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slot 0 is reserved for the
     * root, so the ids use slots 1 to 43.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.login_form goes to slot 1, which the private constructor casts to
        // ScrollView and passes as the loginForm argument.
        sViewsWithIds.put(R.id.login_form, 1);
        sViewsWithIds.put(R.id.tilWebLink, 2);
        sViewsWithIds.put(R.id.etWebLink, 3);
        sViewsWithIds.put(R.id.tilTitle, 4);
        sViewsWithIds.put(R.id.etTitle, 5);
        sViewsWithIds.put(R.id.itemCategory, 6);
        sViewsWithIds.put(R.id.tillItemCategory, 7);
        sViewsWithIds.put(R.id.etItemCategory, 8);
        sViewsWithIds.put(R.id.spItemCategory, 9);
        sViewsWithIds.put(R.id.packageSize, 10);
        sViewsWithIds.put(R.id.tillPackageSize, 11);
        sViewsWithIds.put(R.id.etPackageSize, 12);
        sViewsWithIds.put(R.id.spPackageSize, 13);
        sViewsWithIds.put(R.id.ivInfo, 14);
        sViewsWithIds.put(R.id.tilPackageWeight, 15);
        sViewsWithIds.put(R.id.etPackageWeight, 16);
        sViewsWithIds.put(R.id.tilItemPrice, 17);
        sViewsWithIds.put(R.id.etItemPrice, 18);
        sViewsWithIds.put(R.id.tilDescription, 19);
        sViewsWithIds.put(R.id.etDescription, 20);
        sViewsWithIds.put(R.id.tilCountry, 21);
        sViewsWithIds.put(R.id.etCountry, 22);
        sViewsWithIds.put(R.id.tilDropOffAirport, 23);
        sViewsWithIds.put(R.id.etDropOffAirport, 24);
        sViewsWithIds.put(R.id.tilAddress, 25);
        sViewsWithIds.put(R.id.etAddress, 26);
        sViewsWithIds.put(R.id.tilMoreAddressInfo, 27);
        sViewsWithIds.put(R.id.etMoreAddressInfo, 28);
        sViewsWithIds.put(R.id.llMe, 29);
        sViewsWithIds.put(R.id.rbMe, 30);
        sViewsWithIds.put(R.id.llOther, 31);
        sViewsWithIds.put(R.id.rbOther, 32);
        sViewsWithIds.put(R.id.rlContact, 33);
        sViewsWithIds.put(R.id.tvContactUserName, 34);
        sViewsWithIds.put(R.id.ivCancel, 35);
        sViewsWithIds.put(R.id.ivContactUserPic, 36);
        sViewsWithIds.put(R.id.tilDeliveryBy, 37);
        sViewsWithIds.put(R.id.etDeliveryBy, 38);
        sViewsWithIds.put(R.id.tvShipmentCost, 39);
        sViewsWithIds.put(R.id.ivShipmentPriceInfo, 40);
        sViewsWithIds.put(R.id.llShipmentCostInfo, 41);
        sViewsWithIds.put(R.id.ivShipmentCostInfoCLose, 42);
        sViewsWithIds.put(R.id.btnSubmit, 43);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x1. Zero means nothing is waiting.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentOnlineStoreBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array size 44 must stay one more than the highest slot in sViewsWithIds. Adding an
        // id-bearing view needs both a new put and a larger count.
        this(component, root, mapBindings(component, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentOnlineStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional and follow the parent constructor's parameter order. For example,
        // bindings[43], filled from R.id.btnSubmit, comes first as btnSubmit, and bindings[26]
        // follows as etAddress.
        super(bindingComponent, root, 0
            , (com.veldelor.widget.CustomButton) bindings[43]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[26]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[22]
            , (com.veldelor.widget.CustomEditText) bindings[38]
            , (com.veldelor.widget.CustomEditText) bindings[20]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[24]
            , (com.veldelor.widget.CustomEditText) bindings[8]
            , (com.veldelor.widget.CustomEditText) bindings[18]
            , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[28]
            , (com.veldelor.widget.CustomEditText) bindings[12]
            , (com.veldelor.widget.CustomEditText) bindings[16]
            , (com.veldelor.widget.CustomEditText) bindings[5]
            , (com.veldelor.widget.CustomEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[13]
            , (android.support.design.widget.TextInputLayout) bindings[25]
            , (android.support.design.widget.TextInputLayout) bindings[21]
            , (android.support.design.widget.TextInputLayout) bindings[37]
            , (android.support.design.widget.TextInputLayout) bindings[19]
            , (android.support.design.widget.TextInputLayout) bindings[23]
            , (android.support.design.widget.TextInputLayout) bindings[17]
            , (android.support.design.widget.TextInputLayout) bindings[27]
            , (android.support.design.widget.TextInputLayout) bindings[15]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (android.support.design.widget.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (com.veldelor.widget.CustomTextView) bindings[39]
            );
        // The root comes from slot 0, which mapBindings fills with the root view itself rather
        // than from an id in sViewsWithIds.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag tags the root with this binding so a later bind
        // on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the first pass as pending, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks the base class to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. The check runs under the same lock that invalidateAll and
     * executeBindings use to write the flag.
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
     * Stores nothing and reports true for every variable id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Copies the flags to a local and resets them to 0 under the lock. There are no bound
     * expressions to apply, so the only effect is that hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every change, which tells the base class that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
