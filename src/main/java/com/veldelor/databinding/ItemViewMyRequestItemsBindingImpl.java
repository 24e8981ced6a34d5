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
 * Declares no variables. Its work is limited to invalidating and running the included
 * select-request binding.
 */
public class ItemViewMyRequestItemsBindingImpl extends ItemViewMyRequestItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. The include lives in the view at slot 1, and its binding is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_view_select_request"},
            new int[] {2},
            new int[] {R.layout.item_view_select_request});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 to 5. Slot 0 is the swipeLayout root and slot 1 is the include's
        // parent LinearLayout.
        sViewsWithIds.put(R.id.bottom_wrapper, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
        sViewsWithIds.put(R.id.ivEdit, 5);
    }
    /**
     * All bits are set, so the binding stays pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView1;
    public ItemViewMyRequestItemsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemViewMyRequestItemsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 gives one observed field: slot 0 watches includeSurfaceView, handled by
        // case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (ItemViewSelectRequestBinding) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (SwipeLayout) bindings[0]
            );
        // The include's parent has no public field and is held only so its tag can be cleared.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for a full invalidation, distinct from 0x1, which is set when the
            // included binding changes. The child is also invalidated.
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
        // The child's pending state counts, since executeBindings also runs the child.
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
        // The same owner is forwarded so the included binding's observers share this lifecycle.
        includeSurfaceView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSurfaceView((ItemViewSelectRequestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSurfaceView(ItemViewSelectRequestBinding IncludeSurfaceView, int fieldId) {
        // Only fieldId 0 (BR._all), a change to the whole child binding, marks this binding dirty.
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
            // Swapping the flags out under the lock means changes made during the run trigger a
            // later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only view work: running the included binding's pending bindings.
        executeBindingsOn(includeSurfaceView);
    }
}
