/*
 * Connects the verification layout's views and included toolbar binding to the parent's fields and
 * drives both through one rebind cycle. The library fills an eight-slot array from the view tree,
 * with the tool_bar include mapped to slot 1 as a binding. onFieldChange treats local field 0 as
 * the toolbar and marks bit 0x1 on a whole-object change. invalidateAll marks bit 0x2 and also
 * invalidates the toolbar. hasPendingBindings, setLifecycleOwner and executeBindings each pass on
 * to the toolbar as well. No variables are held, so a pass updates no view here beyond the
 * toolbar's own pass.
 */
package com.veldelor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldelor.R;

/**
 * Eight slots: 0 is the root, 1 the included toolbar, 2 to 7 the views with ids.
 */
public class ActivityMobileNoVerificationBindingImpl extends ActivityMobileNoVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The tool_bar include sits under slot 0, the root. It fills slot 1 using
        // R.layout.tool_bar, and the array size 8 equals the count given to mapBindings.
        sIncludes.setIncludes(0,
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.otpView, 2);
        sViewsWithIds.put(R.id.btnContinue, 3);
        sViewsWithIds.put(R.id.tvTimer, 4);
        sViewsWithIds.put(R.id.llResend, 5);
        sViewsWithIds.put(R.id.tvResend, 6);
        sViewsWithIds.put(R.id.tvChangeMobileNO, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMobileNoVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMobileNoVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, btnContinue
        // comes from slot 3 and tvTimer from slot 4, so a slot change must be mirrored in these
        // casts.
        super(bindingComponent, root, 1
            , (com.veldelor.widget.CustomButton) bindings[3]
            , (com.veldelor.databinding.ToolBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // After the root's tag is cleared, setRootTag stores this binding on the root so later
        // bind calls on that view can reach it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for this binding's own state. Setting it, rather than OR-ing it
                // in, also drops a pending toolbar bit, which is fine because the toolbar is
                // invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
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
        // The toolbar's own pending work keeps this binding reported as pending.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the toolbar tied to the same lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.veldelor.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.veldelor.databinding.ToolBarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            case com.veldelor.BR._all: {
                synchronized(this) {
                        // Only a whole-object change is handled; any other field id returns false
                        // and requests no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run as part of this pass, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
