/*
 * Binds the views of the activity_carry_package_new layout to the fields declared by
 * ActivityCarryPackageNewBinding and keeps its included toolbar binding in step. A static table
 * gives each id-bearing view a slot in a 21-entry array. The public constructor has mapBindings
 * fill that array, and the private constructor casts the slots into the superclass fields. No
 * variables are bound, so rebinding clears mDirtyFlags and runs the toolbar's bindings. The flags
 * are accessed only under this object's lock.
 */
package com.veldelor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldelor.R;

public class ActivityCarryPackageNewBindingImpl extends ActivityCarryPackageNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include: the root in slot 0 holds tool_bar, and the toolbar binding lands
        // in slot 1. The 21 here must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        // Gives each id-bearing view its slot. For example, etDepartureAirport goes to slot 4 and
        // btnSubmit to slot 20, which leaves slots 0 and 1 for the root and the toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_form, 2);
        sViewsWithIds.put(R.id.tillDepartureAirport, 3);
        sViewsWithIds.put(R.id.etDepartureAirport, 4);
        sViewsWithIds.put(R.id.tillArrivalAirport, 5);
        sViewsWithIds.put(R.id.etArrivalAirport, 6);
        sViewsWithIds.put(R.id.tillDepartureDate, 7);
        sViewsWithIds.put(R.id.etDepartureDate, 8);
        sViewsWithIds.put(R.id.tillArrivalDate, 9);
        sViewsWithIds.put(R.id.etArrivalDate, 10);
        sViewsWithIds.put(R.id.tillDepartureTime, 11);
        sViewsWithIds.put(R.id.etDepartureTime, 12);
        sViewsWithIds.put(R.id.tillArrivalTime, 13);
        sViewsWithIds.put(R.id.etArrivalTime, 14);
        sViewsWithIds.put(R.id.ivSelectedImage, 15);
        sViewsWithIds.put(R.id.llUploadImage, 16);
        sViewsWithIds.put(R.id.llUploadFromCamera, 17);
        sViewsWithIds.put(R.id.llUploadFromGallery, 18);
        sViewsWithIds.put(R.id.ivCancel, 19);
        sViewsWithIds.put(R.id.btnSubmit, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCarryPackageNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root into an Object[21], using the same size and tables
        // as the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCarryPackageNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves the observed toolbar field handled as id 0. The casts follow the
        // superclass parameter order, not slot order. For example, the second argument,
        // etArrivalAirport, reads slot 6, the slot its id maps to above.
        super(bindingComponent, root, 1
            , (com.veldelor.widget.CustomButton) bindings[20]
            , (com.veldelor.widget.CustomEditText) bindings[6]
            , (com.veldelor.widget.CustomEditText) bindings[10]
            , (com.veldelor.widget.CustomEditText) bindings[14]
            , (com.veldelor.widget.CustomEditText) bindings[4]
            , (com.veldelor.widget.CustomEditText) bindings[8]
            , (com.veldelor.widget.CustomEditText) bindings[12]
            , (com.veldelor.databinding.ToolBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ScrollView) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[5]
            , (android.support.design.widget.TextInputLayout) bindings[9]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (android.support.design.widget.TextInputLayout) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (android.support.design.widget.TextInputLayout) bindings[11]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared, and setRootTag records this
        // binding on root for later lookup.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed last because invalidateAll touches includeToolbar, which exists only once super
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2, the full-invalidation bit.
                // Toolbar changes use bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated alongside this binding, so one scheduled rebind refreshes
        // both.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, checked under the lock, means pending work. Otherwise the answer
            // depends on the toolbar.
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
        // The included toolbar is given the same lifecycle owner, so it observes under that
        // lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.veldelor.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.veldelor.databinding.ToolBarBinding IncludeToolbar, int fieldId) {
        // A toolbar change to field 0 sets bit 0x1 and returns true. Other field ids return false.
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
        // Clearing the flags under the lock before running the toolbar means a change made during
        // the pass sets bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
