/*
 * Concrete binding for the chat layout. It scans the inflated tree once into 28 slots, hands 27 of
 * them to the abstract parent and keeps the root LinearLayout for itself. The static include table
 * and id table decide which slot each view lands in. invalidateAll, onFieldChange and
 * executeBindings share mDirtyFlags to decide when a rebind is due, and every method that reads or
 * writes it does so inside a lock on this object. Rebinding does no view work here; it only makes
 * the included toolbar binding execute its pending bindings.
 */
package com.veldelor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.veldelor.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 slots: 0 for the root LinearLayout, 1 for the included toolbar, and 2 to 27 for the
        // views listed below. mapBindings must be given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The toolbar-with-profile-picture layout sits inside slot 0, and its binding fills slot
        // 1, which is later cast to ToolBarWithProfilePicBinding.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_with_profile_pic"},
            new int[] {1},
            new int[] {R.layout.tool_bar_with_profile_pic});
        // Slot numbers follow this table, not the parameter order of the parent constructor. For
        // example, R.id.iv_plane maps to 7, and bindings[7] is the argument passed as ivPlane.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.llMain, 3);
        sViewsWithIds.put(R.id.tvDepartureCity, 4);
        sViewsWithIds.put(R.id.tvDepartureCityCode, 5);
        sViewsWithIds.put(R.id.tvDepartureDate, 6);
        sViewsWithIds.put(R.id.iv_plane, 7);
        sViewsWithIds.put(R.id.tvTotalTime, 8);
        sViewsWithIds.put(R.id.tvArrivalCity, 9);
        sViewsWithIds.put(R.id.tvArrivalCityCode, 10);
        sViewsWithIds.put(R.id.tvArrivalDate, 11);
        sViewsWithIds.put(R.id.ivItemPic, 12);
        sViewsWithIds.put(R.id.tvItemName, 13);
        sViewsWithIds.put(R.id.tvDate, 14);
        sViewsWithIds.put(R.id.tvStatus, 15);
        sViewsWithIds.put(R.id.devider, 16);
        sViewsWithIds.put(R.id.llContactPerson, 17);
        sViewsWithIds.put(R.id.llProfile, 18);
        sViewsWithIds.put(R.id.ivUserPic, 19);
        sViewsWithIds.put(R.id.tvUserName, 20);
        sViewsWithIds.put(R.id.ivCallUser, 21);
        sViewsWithIds.put(R.id.tvButtonStatus, 22);
        sViewsWithIds.put(R.id.rvChat, 23);
        sViewsWithIds.put(R.id.tvNoData, 24);
        sViewsWithIds.put(R.id.llSend, 25);
        sViewsWithIds.put(R.id.etMessage, 26);
        sViewsWithIds.put(R.id.ivSend, 27);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 28-element array in one walk of root using both tables, and the
        // private constructor consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case onFieldChange
        // handles. Each following cast reads the slot chosen for that view id, such as
        // bindings[16] for devider.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[16]
            , (com.veldelor.widget.CustomEditText) bindings[26]
            , (com.veldelor.databinding.ToolBarWithProfilePicBinding) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.support.v4.widget.NestedScrollView) bindings[2]
            , (com.veldelor.widget.CustomTextView) bindings[9]
            , (com.veldelor.widget.CustomTextView) bindings[10]
            , (com.veldelor.widget.CustomTextView) bindings[11]
            , (com.veldelor.widget.CustomTextView) bindings[22]
            , (com.veldelor.widget.CustomTextView) bindings[14]
            , (com.veldelor.widget.CustomTextView) bindings[4]
            , (com.veldelor.widget.CustomTextView) bindings[5]
            , (com.veldelor.widget.CustomTextView) bindings[6]
            , (com.veldelor.widget.CustomTextView) bindings[13]
            , (com.veldelor.widget.CustomTextView) bindings[24]
            , (com.veldelor.widget.CustomTextView) bindings[15]
            , (com.veldelor.widget.CustomTextView) bindings[8]
            , (com.veldelor.widget.CustomTextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root during mapping; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind so the toolbar is bound once, even before any change is
        // reported.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 stays set, replacing the all-ones starting value. Any non-zero value
                // keeps hasPendingBindings true until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding tracks its own flags, so it is invalidated explicitly; otherwise a
        // full invalidate would not refresh its views.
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
        // Pending work in the toolbar binding makes this binding report pending as well, even when
        // its own flags are zero.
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
        // Gives the toolbar binding the same owner so both observe on one lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is tracked; other ids return false and trigger
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.veldelor.databinding.ToolBarWithProfilePicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.veldelor.databinding.ToolBarWithProfilePicBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0 under the lock and returns true so the base class schedules a
            // rebind; any other field id is ignored.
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
        // Taking and zeroing the flags in one locked step means a change that arrives during the
        // pass sets new bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Makes the toolbar binding execute its pending bindings within this pass, so both update
        // together.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
