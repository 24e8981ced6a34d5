/*
 * Concrete binding for the review and ratings screen: it locates every view once, hands them to
 * the parent constructor and keeps the two included layouts in step with this binding. Two static
 * tables tell ViewDataBinding.mapBindings which slot of a 15-entry array receives each view and
 * which include each layout holds. All mutable state is mDirtyFlags, guarded by synchronizing on
 * this. invalidateAll and the include-change callbacks set bits in it, and hasPendingBindings
 * reads it. executeBindings clears it and then runs the pending bindings of both includes.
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
import android.widget.RelativeLayout;

public class ActivityMyReviewAndRatingsBindingImpl extends ActivityMyReviewAndRatingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots: 0 is the root RelativeLayout, 1 the inner LinearLayout, 2 and 3 the includes,
        // and 4 to 14 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The root (layout index 0) holds the tool_bar include, whose binding lands in slot 3. The
        // LinearLayout (index 1) holds rating_layout, whose binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {3},
            new int[] {com.veldelor.R.layout.tool_bar});
        sIncludes.setIncludes(1, 
            new String[] {"rating_layout"},
            new int[] {2},
            new int[] {com.veldelor.R.layout.rating_layout});
        // Maps view ids to slots; mapBindings stores a view found with one of these ids at that
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veldelor.R.id.login_form, 4);
        sViewsWithIds.put(com.veldelor.R.id.ivUserPic, 5);
        sViewsWithIds.put(com.veldelor.R.id.tvUserName, 6);
        sViewsWithIds.put(com.veldelor.R.id.tvIdVerified, 7);
        sViewsWithIds.put(com.veldelor.R.id.tvJoiningDate, 8);
        sViewsWithIds.put(com.veldelor.R.id.tvTotalTrips, 9);
        sViewsWithIds.put(com.veldelor.R.id.viewLine, 10);
        sViewsWithIds.put(com.veldelor.R.id.swipeRefreshThings, 11);
        sViewsWithIds.put(com.veldelor.R.id.rvReviews, 12);
        sViewsWithIds.put(com.veldelor.R.id.tvNoData, 13);
        sViewsWithIds.put(com.veldelor.R.id.pbProgress, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityMyReviewAndRatingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMyReviewAndRatingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: 0 for includeToolbar and 1 for includeRating,
        // matching onFieldChange. Each cast takes the slot set in the static tables, e.g.
        // ivUserPic comes from slot 5 because R.id.ivUserPic maps to 5.
        super(bindingComponent, root, 2
            , (com.veldelor.databinding.RatingLayoutBinding) bindings[2]
            , (com.veldelor.databinding.ToolBarBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.ProgressBar) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[11]
            , (com.veldelor.widget.CustomTextView) bindings[7]
            , (com.veldelor.widget.CustomTextView) bindings[8]
            , (com.veldelor.widget.CustomTextView) bindings[13]
            , (com.veldelor.widget.CustomTextView) bindings[9]
            , (com.veldelor.widget.CustomTextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, since the binding now holds
        // the reference directly.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so later bind lookups on that view find this instance.
        setRootTag(root);
        // Runs last so both includes are assigned before invalidateAll touches them. It replaces
        // the all-ones initial value of mDirtyFlags with 0x4 before any rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending include bits are dropped; executeBindings
                // runs both includes whatever the bits say.
                mDirtyFlags = 0x4L;
        }
        includeRating.invalidateAll();
        includeToolbar.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the lock. The includes are queried after the
        // lock is released, so their locking never nests inside this one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRating.hasPendingBindings()) {
            return true;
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
        super.setLifecycleOwner(lifecycleOwner);
        includeRating.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when a field is observed: 0 for the toolbar include, 1
        // for the rating include. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.veldelor.databinding.ToolBarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeRating((com.veldelor.databinding.RatingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.veldelor.databinding.ToolBarBinding IncludeToolbar, int fieldId) {
        // Only field id 0 marks the include dirty; other ids return false, leave the flags alone
        // and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRating(com.veldelor.databinding.RatingLayoutBinding IncludeRating, int fieldId) {
        // Same rule as the toolbar handler, but it sets bit 1. E.g. flags at 0x1 become 0x3 once
        // the rating include also reports field 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags together under the lock, so a bit set while the includes
        // rebind is kept rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings synchronously inside this pass, rating first and
        // then toolbar.
        ViewDataBinding.executeBindingsOn(includeRating);
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): includeRating
        flag 2 (0x4L): null
    flag mapping end*/
}
