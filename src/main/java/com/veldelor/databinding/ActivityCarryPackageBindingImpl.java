/*
 * Connects the views of the activity_carry_package layout to typed fields and keeps the included
 * toolbar binding in step with this one. A static table maps each view id to a slot in a 31-entry
 * array. The public constructor has the view tree walked to fill that array, and the private
 * constructor casts each slot to the type the superclass expects. No variables are bound, so a
 * rebind only clears the dirty flags and runs the toolbar's own bindings. Dirty state lives in
 * mDirtyFlags and is read and written only while holding this object's monitor.
 */
package com.veldelor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldelor.R;

public class ActivityCarryPackageBindingImpl extends ActivityCarryPackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include: the root view in slot 0 holds the tool_bar layout, and its binding
        // lands in slot 1. The size 31 must equal the count the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        // Gives each id-bearing view its slot. For example, the view with id btnSubmit goes to
        // slot 30 and login_form to slot 2. Slots 0 and 1 are left for the root and the toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_form, 2);
        sViewsWithIds.put(R.id.rvTicketInfoList, 3);
        sViewsWithIds.put(R.id.llAddFlight, 4);
        sViewsWithIds.put(R.id.llSearch, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.tvDepartureCityCode, 7);
        sViewsWithIds.put(R.id.tvDepartureTime, 8);
        sViewsWithIds.put(R.id.tvArrivalTime, 9);
        sViewsWithIds.put(R.id.tvArrivalCityCode, 10);
        sViewsWithIds.put(R.id.tillAirlines, 11);
        sViewsWithIds.put(R.id.etAirlines, 12);
        sViewsWithIds.put(R.id.tillDepartureCity, 13);
        sViewsWithIds.put(R.id.etDepartureCity, 14);
        sViewsWithIds.put(R.id.tillArrivalCity, 15);
        sViewsWithIds.put(R.id.etArrivalCity, 16);
        sViewsWithIds.put(R.id.tillDepartureDate, 17);
        sViewsWithIds.put(R.id.etDepartureDate, 18);
        sViewsWithIds.put(R.id.tillArrivalDate, 19);
        sViewsWithIds.put(R.id.etArrivalDate, 20);
        sViewsWithIds.put(R.id.tillDepartureTime, 21);
        sViewsWithIds.put(R.id.etDepartureTime, 22);
        sViewsWithIds.put(R.id.tillArrivalTime, 23);
        sViewsWithIds.put(R.id.etArrivalTime, 24);
        sViewsWithIds.put(R.id.ivSelectedImage, 25);
        sViewsWithIds.put(R.id.llUploadImage, 26);
        sViewsWithIds.put(R.id.llUploadFromCamera, 27);
        sViewsWithIds.put(R.id.llUploadFromGallery, 28);
        sViewsWithIds.put(R.id.ivCancel, 29);
        sViewsWithIds.put(R.id.btnSubmit, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCarryPackageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[31] from the tree under root. It is given the same size,
        // include table and id table as the static block, so every index used below is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityCarryPackageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves the single observed field that onFieldChange handles as id 0.
        // Each cast reads the slot that sViewsWithIds assigned to that view, in the superclass
        // constructor's parameter order. A slot holding a view of another class would throw
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (com.veldelor.widget.CustomButton) bindings[30]
            , (com.veldelor.widget.CustomEditText) bindings[12]
            , (com.veldelor.widget.CustomEditText) bindings[16]
            , (com.veldelor.widget.CustomEditText) bindings[20]
            , (com.veldelor.widget.CustomEditText) bindings[24]
            , (com.veldelor.widget.CustomEditText) bindings[14]
            , (com.veldelor.widget.CustomEditText) bindings[18]
            , (com.veldelor.widget.CustomEditText) bindings[22]
            , (com.veldelor.databinding.ToolBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ScrollView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[11]
            , (android.support.design.widget.TextInputLayout) bindings[15]
            , (android.support.design.widget.TextInputLayout) bindings[19]
            , (android.support.design.widget.TextInputLayout) bindings[23]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (android.support.design.widget.TextInputLayout) bindings[17]
            , (android.support.design.widget.TextInputLayout) bindings[21]
            , (com.veldelor.widget.CustomTextView) bindings[10]
            , (com.veldelor.widget.CustomTextView) bindings[9]
            , (com.veldelor.widget.CustomTextView) bindings[6]
            , (com.veldelor.widget.CustomTextView) bindings[7]
            , (com.veldelor.widget.CustomTextView) bindings[8]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared, and this binding is recorded on
        // root so the binding can be found again from the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the super call, because invalidateAll uses includeToolbar, which is
        // assigned only there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a toolbar change. Assigning
                // replaces the all-ones value the field holds until the constructor first reaches
                // this point.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included toolbar too, so both are refreshed by the rebind that
        // requestRebind schedules.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock before the toolbar is asked. Work pending in either
        // one makes the result true, and only both clear gives false.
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
        // Accepts any variable id and value without storing anything, so every call reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar follows the same lifecycle as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled. Any other id returns false, and no rebind
        // is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.veldelor.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.veldelor.databinding.ToolBarBinding IncludeToolbar, int fieldId) {
        // A change to field 0 of the toolbar sets bit 0x1 and returns true. Other field ids are
        // ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change arriving while the toolbar
        // bindings run therefore sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
