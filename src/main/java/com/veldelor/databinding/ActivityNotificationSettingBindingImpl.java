/*
 * Concrete binding for the notification settings screen: it maps the inflated views into an
 * 11-slot array once, passes them to the parent constructor and keeps the toolbar include in step.
 * Slot 0 is the root, slot 1 the toolbar include, and slots 2 to 10 the scroll view, text views
 * and switches. mDirtyFlags, locked on this, is set by invalidateAll and by the toolbar's change
 * callback, and read by hasPendingBindings. executeBindings clears it, then runs the toolbar's
 * pending bindings.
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

public class ActivityNotificationSettingBindingImpl extends ActivityNotificationSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: the root, the toolbar include, and nine views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // tool_bar sits directly in the root (layout index 0), and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.veldelor.R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Each text view id precedes its switch id, so text views take odd slots 3 to 9 and
        // switches take even slots 4 to 10.
        sViewsWithIds.put(com.veldelor.R.id.login_form, 2);
        sViewsWithIds.put(com.veldelor.R.id.tvPushNotification, 3);
        sViewsWithIds.put(com.veldelor.R.id.swPushNotification, 4);
        sViewsWithIds.put(com.veldelor.R.id.tvOfferStatus, 5);
        sViewsWithIds.put(com.veldelor.R.id.swOfferStatus, 6);
        sViewsWithIds.put(com.veldelor.R.id.tvNewMessage, 7);
        sViewsWithIds.put(com.veldelor.R.id.swNewMessage, 8);
        sViewsWithIds.put(com.veldelor.R.id.tvNewPackagesAvailable, 9);
        sViewsWithIds.put(com.veldelor.R.id.swNewPackagesAvailable, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityNotificationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the view tree fills all 11 slots before the private constructor unpacks
        // them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: swNewMessage takes slot
        // 8, swNewPackagesAvailable 10, swOfferStatus 6 and swPushNotification 4.
        super(bindingComponent, root, 1
            , (com.veldelor.databinding.ToolBarBinding) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.support.v7.widget.SwitchCompat) bindings[8]
            , (android.support.v7.widget.SwitchCompat) bindings[10]
            , (android.support.v7.widget.SwitchCompat) bindings[6]
            , (android.support.v7.widget.SwitchCompat) bindings[4]
            , (com.veldelor.widget.CustomTextView) bindings[7]
            , (com.veldelor.widget.CustomTextView) bindings[9]
            , (com.veldelor.widget.CustomTextView) bindings[5]
            , (com.veldelor.widget.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, since it is now held directly.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so later lookups on that view find this instance.
        setRootTag(root);
        // Called after every field is assigned, since it forwards to includeToolbar; it replaces
        // the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 (bit 1) requests a full rebind; assigning rather than OR-ing clears any
                // pending toolbar bit.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is queried outside the lock, after this binding's own flags are checked.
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
        // Keeps the include's lifecycle owner the same as this binding's.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the toolbar include, is the only observed field; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.veldelor.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.veldelor.databinding.ToolBarBinding IncludeToolbar, int fieldId) {
        // Field id 0 sets bit 0; e.g. after invalidateAll (0x2) it gives 0x3. Other ids return
        // false and change nothing.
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
        // Snapshot and reset under the lock, so a bit set during the toolbar pass survives for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings synchronously as part of this pass.
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
