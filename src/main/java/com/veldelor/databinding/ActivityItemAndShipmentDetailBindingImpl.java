/*
 * Concrete binding for the item-and-shipment detail layout. At construction it walks the inflated
 * view tree once, using static tables that place the included toolbar and each view with an id in
 * a fixed slot, and then hands the slotted views to the parent constructor. It sets nothing on its
 * own views. Its dirty flags therefore only track the included toolbar and one forced-rebind bit,
 * and executing bindings amounts to running the toolbar's. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the toolbar binding, so parent and child stay in step.
 */
package com.veldelor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityItemAndShipmentDetailBindingImpl extends ActivityItemAndShipmentDetailBinding  {

    /**
     * Tells mapBindings which slots hold included layouts rather than plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that the private constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 55 is the total slot count: slot 0 is the root RelativeLayout, slot 1 is the toolbar
        // include, and slots 2 to 54 are the 53 id'd views listed below. It must equal the 55
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        // The include is a child of the view in slot 0. Its layout name "tool_bar" and
        // R.layout.tool_bar make it a ToolBarBinding stored in slot 1, which is why the
        // constructor casts bindings[1] to ToolBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.veldelor.R.layout.tool_bar});
        // These slot numbers are the indexes the private constructor reads back. For example,
        // airportDivider lands in slot 39 and becomes the first view argument through
        // bindings[39], so a number changed here must be matched by the cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veldelor.R.id.scrollView, 2);
        sViewsWithIds.put(com.veldelor.R.id.llFixHeader, 3);
        sViewsWithIds.put(com.veldelor.R.id.imageView, 4);
        sViewsWithIds.put(com.veldelor.R.id.rlImagePagger, 5);
        sViewsWithIds.put(com.veldelor.R.id.mPager, 6);
        sViewsWithIds.put(com.veldelor.R.id.indicator, 7);
        sViewsWithIds.put(com.veldelor.R.id.tvItemCategory, 8);
        sViewsWithIds.put(com.veldelor.R.id.tvStatus, 9);
        sViewsWithIds.put(com.veldelor.R.id.tvItemTitle, 10);
        sViewsWithIds.put(com.veldelor.R.id.tvShipmentCost, 11);
        sViewsWithIds.put(com.veldelor.R.id.tvDate, 12);
        sViewsWithIds.put(com.veldelor.R.id.tvItemPrice, 13);
        sViewsWithIds.put(com.veldelor.R.id.flStoreType, 14);
        sViewsWithIds.put(com.veldelor.R.id.tvOnlineStore, 15);
        sViewsWithIds.put(com.veldelor.R.id.tvLocalStore, 16);
        sViewsWithIds.put(com.veldelor.R.id.linkDivider, 17);
        sViewsWithIds.put(com.veldelor.R.id.llLink, 18);
        sViewsWithIds.put(com.veldelor.R.id.tvStoreLink, 19);
        sViewsWithIds.put(com.veldelor.R.id.llProfile, 20);
        sViewsWithIds.put(com.veldelor.R.id.ivRequesterPic, 21);
        sViewsWithIds.put(com.veldelor.R.id.tvRequesterName, 22);
        sViewsWithIds.put(com.veldelor.R.id.tvRequesterRating, 23);
        sViewsWithIds.put(com.veldelor.R.id.tvIdVerified, 24);
        sViewsWithIds.put(com.veldelor.R.id.tvPackageSize, 25);
        sViewsWithIds.put(com.veldelor.R.id.tvPackageWeight, 26);
        sViewsWithIds.put(com.veldelor.R.id.llLocation, 27);
        sViewsWithIds.put(com.veldelor.R.id.llPickUpLocation, 28);
        sViewsWithIds.put(com.veldelor.R.id.tvPickUpLocation, 29);
        sViewsWithIds.put(com.veldelor.R.id.locationDivider, 30);
        sViewsWithIds.put(com.veldelor.R.id.llDropOffLocation, 31);
        sViewsWithIds.put(com.veldelor.R.id.tvDropOffLocation, 32);
        sViewsWithIds.put(com.veldelor.R.id.llPickUp, 33);
        sViewsWithIds.put(com.veldelor.R.id.tvPickUp, 34);
        sViewsWithIds.put(com.veldelor.R.id.llPickUpContactPerson, 35);
        sViewsWithIds.put(com.veldelor.R.id.rlPickUpContact, 36);
        sViewsWithIds.put(com.veldelor.R.id.tvPickUpContactUserName, 37);
        sViewsWithIds.put(com.veldelor.R.id.ivPickUpContactUserPic, 38);
        sViewsWithIds.put(com.veldelor.R.id.airportDivider, 39);
        sViewsWithIds.put(com.veldelor.R.id.tvDropOff, 40);
        sViewsWithIds.put(com.veldelor.R.id.rlDropOffContact, 41);
        sViewsWithIds.put(com.veldelor.R.id.tvDropOffContactUserName, 42);
        sViewsWithIds.put(com.veldelor.R.id.ivDropOffContactUserPic, 43);
        sViewsWithIds.put(com.veldelor.R.id.llStoreDetail, 44);
        sViewsWithIds.put(com.veldelor.R.id.tvStoreName, 45);
        sViewsWithIds.put(com.veldelor.R.id.tvStoreContact, 46);
        sViewsWithIds.put(com.veldelor.R.id.llStoreAddress, 47);
        sViewsWithIds.put(com.veldelor.R.id.tvStoreAddress, 48);
        sViewsWithIds.put(com.veldelor.R.id.tvDescription, 49);
        sViewsWithIds.put(com.veldelor.R.id.rlButtons, 50);
        sViewsWithIds.put(com.veldelor.R.id.llAcceptReject, 51);
        sViewsWithIds.put(com.veldelor.R.id.btnReject, 52);
        sViewsWithIds.put(com.veldelor.R.id.btnAccept, 53);
        sViewsWithIds.put(com.veldelor.R.id.btnOfferToShip, 54);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Used when the layout is inflated: mapBindings fills a 55-element array with the root, the
     * toolbar binding and every id'd view, and the private constructor unpacks it.
     */
    public ActivityItemAndShipmentDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityItemAndShipmentDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which is only the toolbar binding, known
        // as local field 0 in onFieldChange. Each cast pulls one slot, in the order the parent
        // constructor declares its parameters.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[39]
            , (com.veldelor.widget.CustomButton) bindings[53]
            , (com.veldelor.widget.CustomButton) bindings[54]
            , (com.veldelor.widget.CustomButton) bindings[52]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.veldelor.databinding.ToolBarBinding) bindings[1]
            , (me.relex.circleindicator.CircleIndicator) bindings[7]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[44]
            , (android.view.View) bindings[30]
            , (android.support.v4.view.ViewPager) bindings[6]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.ScrollView) bindings[2]
            , (com.veldelor.widget.CustomTextView) bindings[12]
            , (com.veldelor.widget.CustomTextView) bindings[49]
            , (com.veldelor.widget.CustomTextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (com.veldelor.widget.CustomTextView) bindings[32]
            , (com.veldelor.widget.CustomTextView) bindings[24]
            , (com.veldelor.widget.CustomTextView) bindings[8]
            , (com.veldelor.widget.CustomTextView) bindings[13]
            , (com.veldelor.widget.CustomTextView) bindings[10]
            , (com.veldelor.widget.CustomTextView) bindings[16]
            , (com.veldelor.widget.CustomTextView) bindings[15]
            , (com.veldelor.widget.CustomTextView) bindings[25]
            , (com.veldelor.widget.CustomTextView) bindings[26]
            , (com.veldelor.widget.CustomTextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (com.veldelor.widget.CustomTextView) bindings[29]
            , (com.veldelor.widget.CustomTextView) bindings[22]
            , (com.veldelor.widget.CustomTextView) bindings[23]
            , (com.veldelor.widget.CustomTextView) bindings[11]
            , (com.veldelor.widget.CustomTextView) bindings[9]
            , (com.veldelor.widget.CustomTextView) bindings[48]
            , (com.veldelor.widget.CustomTextView) bindings[46]
            , (com.veldelor.widget.CustomTextView) bindings[19]
            , (com.veldelor.widget.CustomTextView) bindings[45]
            );
        // Slot 0 is the layout root, kept here because the parent class has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag the root carried from the inflated layout, since mapBindings has
        // already consumed it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Sets the initial dirty state and schedules the first bind, so the toolbar binding runs
        // once even if nothing changes afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the toolbar binding has pending
     * bindings. Right after construction the flags are 0x2, so this returns true until
     * executeBindings clears them.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding ties the toolbar binding to the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((ToolBarBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks this binding dirty. It OR-s in 0x1, so a pending 0x2 survives: flags
     * 0x2 become 0x3. Returning true makes the caller request a rebind; other field ids return
     * false and leave the flags as they are.
     */
    private boolean onChangeIncludeToolbar(ToolBarBinding ToolBarBinding, int fieldId) {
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
