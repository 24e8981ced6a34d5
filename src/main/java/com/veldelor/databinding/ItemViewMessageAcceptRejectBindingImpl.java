/*
 * Concrete binding for item_view_message_accept_reject. A static table gives each of eighteen view
 * ids a slot from 1 to 18. mapBindings fills a nineteen-slot array whose slot 0 is the root, and
 * the constructor passes those slots, reordered, into the superclass fields. A dirty flag guarded
 * by the instance lock tracks pending rebinds. No variables or observable fields are bound, so
 * setVariable and onFieldChange do nothing.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public class ItemViewMessageAcceptRejectBindingImpl extends ItemViewMessageAcceptRejectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow the order the ids are listed: llVIew at 1 through tvAccept at 18. Slot 0
        // stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llVIew, 1);
        sViewsWithIds.put(R.id.ivItemPic, 2);
        sViewsWithIds.put(R.id.tvItemName, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvDepartureCity, 5);
        sViewsWithIds.put(R.id.tvDepartureCityCode, 6);
        sViewsWithIds.put(R.id.tvDepartureDate, 7);
        sViewsWithIds.put(R.id.tvTotalTime, 8);
        sViewsWithIds.put(R.id.tvArrivalCity, 9);
        sViewsWithIds.put(R.id.tvArrivalCityCode, 10);
        sViewsWithIds.put(R.id.tvArrivalDate, 11);
        sViewsWithIds.put(R.id.llProfile, 12);
        sViewsWithIds.put(R.id.ivUserPic, 13);
        sViewsWithIds.put(R.id.tvUserName, 14);
        sViewsWithIds.put(R.id.tvIdVerified, 15);
        sViewsWithIds.put(R.id.tvUserRating, 16);
        sViewsWithIds.put(R.id.tvReject, 17);
        sViewsWithIds.put(R.id.tvAccept, 18);
    }

    /**
     * A nonzero start value, so a new binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public ItemViewMessageAcceptRejectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 19 is one root slot plus eighteen id entries. Adding a view means extending
        // both the table and this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemViewMessageAcceptRejectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 13 is
        // passed second as ivUserPic, and slot 18 sixth as tvAccept.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[1]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[16]
        );
        // llMain is already filled from slot 0 by the super call, so its tag can be cleared before
        // setRootTag attaches this binding to the root.
        this.llMain.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests a rebind at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock before requestRebind, so a rebind on another thread sees the
            // flag set.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing and returns true for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are zero local fields to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and zeroes the flag in one locked step, so hasPendingBindings returns false
            // until invalidateAll sets it again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
