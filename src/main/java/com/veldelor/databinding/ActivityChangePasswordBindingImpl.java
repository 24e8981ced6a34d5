/*
 * Concrete binding for the change-password layout. It finds every view in one pass over the
 * inflated tree, passes the views to the abstract parent and keeps a dirty-flag word that decides
 * when a rebind is due. The static tables tell that pass which slot each view fills, and the
 * constructor casts those slots to the fields. invalidateAll, onFieldChange and executeBindings
 * share mDirtyFlags, and every method that touches it does so inside a lock on this object.
 * executeBindings does no view work of its own; it only forwards to the toolbar binding.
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

import com.veldelor.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root RelativeLayout, 1 is the included toolbar, and 2 to 11 are
        // the views with ids. The size must equal the count passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The tool_bar layout is included inside the view in slot 0, and its binding is stored in
        // slot 1, which the constructor casts to ToolBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        // Maps each view id to its slot. For example, R.id.btnSave goes to slot 11, and the
        // constructor reads bindings[11] as btnSave.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilOldPassword, 2);
        sViewsWithIds.put(R.id.etOldPassword, 3);
        sViewsWithIds.put(R.id.tvOldPasswordToggle, 4);
        sViewsWithIds.put(R.id.tilNewPassword, 5);
        sViewsWithIds.put(R.id.etNewPassword, 6);
        sViewsWithIds.put(R.id.tvNewPasswordToggle, 7);
        sViewsWithIds.put(R.id.tilConfirmPassword, 8);
        sViewsWithIds.put(R.id.etConfirmPassword, 9);
        sViewsWithIds.put(R.id.tvConfirmPasswordToggle, 10);
        sViewsWithIds.put(R.id.btnSave, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 12-element array filled from the two
        // tables above; this constructor then delegates with that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single case, the
        // toolbar, that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.veldelor.widget.CustomButton) bindings[11]
            , (com.veldelor.widget.CustomEditText) bindings[9]
            , (com.veldelor.widget.CustomEditText) bindings[6]
            , (com.veldelor.widget.CustomEditText) bindings[3]
            , (com.veldelor.databinding.ToolBarBinding) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[5]
            , (android.support.design.widget.TextInputLayout) bindings[2]
            , (com.veldelor.widget.CustomTextView) bindings[10]
            , (com.veldelor.widget.CustomTextView) bindings[7]
            , (com.veldelor.widget.CustomTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked the root during mapping. setRootTag then records this binding
        // on the root, so a later lookup from the view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so the views are bound even if
        // no change is ever reported.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only bit 1. Any non-zero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately for its
        // views to be rebound too.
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
        // A pending change inside the toolbar counts as pending here, even when this binding's own
        // flags are zero.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar binding so both follow one lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id reports no change, so no
                // rebind is requested.
                return onChangeIncludeToolbar((com.veldelor.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.veldelor.databinding.ToolBarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0 and returns true, which tells the base class to schedule a
            // rebind; other field ids are ignored.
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
        // Reads and zeroes the flags in one locked step, so a change arriving during the pass sets
        // fresh bits and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Makes the toolbar binding execute its pending bindings as part of this pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
