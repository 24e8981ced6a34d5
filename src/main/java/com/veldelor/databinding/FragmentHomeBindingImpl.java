/*
 * Binds the fragment_home layout, which has no variables, so the bound work is mapping views and
 * driving the included rating_layout binding. The static id table tells mapBindings which slot
 * each view goes into, and the private constructor casts those slots into the parent's fields.
 * mDirtyFlags is guarded by this object's lock. It is set by invalidateAll and by a change
 * reported from the rating binding, and hasPendingBindings reads it together with the rating
 * binding's own state. executeBindings clears it and then runs the rating binding's pending work.
 */
package com.veldelor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldelor.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The twenty slots are 0 for the root RelativeLayout, 1 for the LinearLayout holding the
        // include, 2 for the rating binding, and 3 to 19 for the views in the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits inside the view in slot 1, not directly in the root, and its binding
        // lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"rating_layout"},
            new int[] {2},
            new int[] {R.layout.rating_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_form, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.ivNotification, 5);
        sViewsWithIds.put(R.id.tvNotificationCount, 6);
        sViewsWithIds.put(R.id.imageViewMideum, 7);
        sViewsWithIds.put(R.id.llCompleteProfile, 8);
        sViewsWithIds.put(R.id.tvCompleteProfile, 9);
        sViewsWithIds.put(R.id.cdRequestAnItem, 10);
        sViewsWithIds.put(R.id.cdShipAPackage, 11);
        sViewsWithIds.put(R.id.cdCarryAPackage, 12);
        sViewsWithIds.put(R.id.cdItemRequest, 13);
        sViewsWithIds.put(R.id.tvItemRequests, 14);
        sViewsWithIds.put(R.id.cdShipmentRequests, 15);
        sViewsWithIds.put(R.id.tvShipmentRequests, 16);
        sViewsWithIds.put(R.id.cdTrips, 17);
        sViewsWithIds.put(R.id.tvTrips, 18);
        sViewsWithIds.put(R.id.tvTotalEarnings, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    private long mDirtyFlags = -1L;
    
    public FragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must equal the IncludedLayouts size and reach past the highest slot used, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the rating binding, observed as local field 0. Each
        // argument's slot comes from the id table; for example, R.id.cdCarryAPackage maps to 12,
        // so bindings[12] is passed first as cdCarryAPackage.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[12]
            , (android.support.v7.widget.CardView) bindings[13]
            , (android.support.v7.widget.CardView) bindings[10]
            , (android.support.v7.widget.CardView) bindings[11]
            , (android.support.v7.widget.CardView) bindings[15]
            , (android.support.v7.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.veldelor.databinding.RatingLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[3]
            , (com.veldelor.widget.CustomTextView) bindings[9]
            , (com.veldelor.widget.CustomTextView) bindings[14]
            , (com.veldelor.widget.CustomTextView) bindings[6]
            , (com.veldelor.widget.CustomTextView) bindings[16]
            , (com.veldelor.widget.CustomTextView) bindings[19]
            , (com.veldelor.widget.CustomTextView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tags on both views kept in private fields, before the binding itself
        // is stored on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full invalidation; the rating binding is invalidated too, so
                // both bindings rebind.
                mDirtyFlags = 0x2L;
        }
        includeRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the rating binding also counts, so this returns true even when this
        // binding's own flags are clear.
        if (includeRating.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner keeps the rating binding on this binding's lifecycle.
        includeRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the rating binding; any other local field id returns false.
                return onChangeIncludeRating((com.veldelor.databinding.RatingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRating(RatingLayoutBinding IncludeRating, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, so a rebind is requested; any other field
            // id is ignored.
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
        // Taking and clearing the flags under the lock means a change reported during the pass
        // sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the rating binding's pending bindings within this same pass.
        ViewDataBinding.executeBindingsOn(includeRating);
    }
    /* flag mapping
        flag 0 (0x1L): includeRating
        flag 1 (0x2L): null
    flag mapping end*/
}
