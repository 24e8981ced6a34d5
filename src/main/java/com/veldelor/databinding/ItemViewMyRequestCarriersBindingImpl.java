package com.veldelor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldelor.R;
import com.daimajia.swipe.SwipeLayout;

/**
 * This binding has no variables of its own; its only work is keeping the included trip binding in
 * step.
 */
public class ItemViewMyRequestCarriersBindingImpl extends ItemViewMyRequestCarriersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. setIncludes(1, ...) places the itemview_trip include inside the view
        // at slot 1 and puts its binding at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"itemview_trip"},
            new int[] {2},
            new int[] {R.layout.itemview_trip});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5. Slot 0 is swipeLayout (the root) and slot 1 is the include's parent
        // LinearLayout.
        sViewsWithIds.put(R.id.bottom_wrapper, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
        sViewsWithIds.put(R.id.ivEdit, 5);
    }
    /**
     * -1 sets every bit, so a new instance is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView1;
    public ItemViewMyRequestCarriersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemViewMyRequestCarriersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes includeSurfaceView, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (ItemviewTripBinding) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (SwipeLayout) bindings[0]
            );
        // mboundView1 has no public field; it is kept so its tag can be cleared.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks "everything", kept apart from 0x1, which marks a change in the included
            // binding. The child is invalidated too, so both rebind.
            mDirtyFlags = 2;
        }
        includeSurfaceView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts the child's pending work, because executeBindings runs the child as well.
        if (includeSurfaceView.hasPendingBindings()) {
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
        // Passes the same owner on so the included binding observes with the same lifecycle.
        includeSurfaceView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSurfaceView((ItemviewTripBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSurfaceView(ItemviewTripBinding IncludeSurfaceView, int fieldId) {
        // fieldId 0 (BR._all) means the whole included binding changed; other ids are ignored.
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
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving during this run
            // marks a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings, which is the only view work done here.
        executeBindingsOn(includeSurfaceView);
    }
}
