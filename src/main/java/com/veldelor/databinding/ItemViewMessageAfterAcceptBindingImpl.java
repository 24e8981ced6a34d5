package com.veldelor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

/**
 * This layout declares no variables: executeBindings only clears the dirty flag, and no view is
 * ever written to.
 */
public class ItemViewMessageAfterAcceptBindingImpl extends ItemViewMessageAfterAcceptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array returned by mapBindings. Slot 0 is the root (llMain),
        // so ids start at 1 and ten slots are requested.
        sViewsWithIds.put(R.id.ivUserPic, 1);
        sViewsWithIds.put(R.id.tvUserName, 2);
        sViewsWithIds.put(R.id.tvStatus, 3);
        sViewsWithIds.put(R.id.tvRequestedItemTitle, 4);
        sViewsWithIds.put(R.id.tvShipmentCost, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.devider, 7);
        sViewsWithIds.put(R.id.tvButtonAfterAcceptOffer, 8);
        sViewsWithIds.put(R.id.tvNote, 9);
    }
    /**
     * -1 sets every bit, so a new instance reports pending bindings until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    public ItemViewMessageAfterAcceptBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemViewMessageAfterAcceptBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            );
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.llMain.setTag(null);
        setRootTag(root);
        // rebind variables
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to push to views, clearing the flag is the whole job;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing finer to invalidate.
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted, yet stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
