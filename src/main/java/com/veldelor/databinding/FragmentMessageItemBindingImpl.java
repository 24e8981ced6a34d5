/*
 * Fills the five message-item views from a mapped Object array and tracks only whether a rebind is
 * pending. The public constructor maps the tree with sViewsWithIds, the private one casts each
 * slot into the superclass fields and sets the root tag, and invalidateAll, hasPendingBindings and
 * executeBindings share one dirty flag guarded by the instance lock.
 */
package com.veldelor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldelor.R;

public class FragmentMessageItemBindingImpl extends FragmentMessageItemBinding  {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are the mapped ids and slot 0 is the root, giving the array size of 6 in
        // the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshThings, 1);
        sViewsWithIds.put(R.id.rvMessageItemList, 2);
        sViewsWithIds.put(R.id.llNoData, 3);
        sViewsWithIds.put(R.id.tvNoData, 4);
        sViewsWithIds.put(R.id.pbProgress, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentMessageItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 entries: root at 0 plus five mapped views.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMessageItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: llNoData is slot 3 but the first view argument,
        // and swipeRefreshThings is slot 1 but the fourth.
        super(bindingComponent, root, 0
             , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            , (com.veldelor.widget.CustomTextView) bindings[4]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Cleared before setRootTag so that the binding's tag on the root is not erased
        // afterwards.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so a rebind is requested at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 marks a pending rebind; the lock pairs with the reads in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll until executeBindings resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and reports any id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock makes hasPendingBindings return false afterwards; no view is
        // updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
