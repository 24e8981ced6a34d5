/*
 * Concrete binding for item_view_currency. A static table gives each view id a slot number, and
 * mapBindings fills a three-slot array from the view tree. The constructor hands those slots to
 * the superclass fields. A long dirty flag, guarded by the instance lock, records whether a rebind
 * is pending: invalidateAll sets it and executeBindings clears it. No variables or observable
 * fields are bound, so setVariable and onFieldChange do no work.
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
import android.widget.TextView;

import com.veldelor.R;

public class ItemViewCurrencyBindingImpl extends ItemViewCurrencyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 holds the root LinearLayout, so ids start at 1: tvCurrency goes to slot 1 and
        // ivSelected to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCurrency, 1);
        sViewsWithIds.put(R.id.ivSelected, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, which is nonzero, so hasPendingBindings reports true from construction until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemViewCurrencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array length: one root slot plus the two id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemViewCurrencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 becomes
        // ivSelected and slot 1 becomes tvCurrency.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root view. setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so a rebind that runs on
            // another thread sees the pending work.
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
        // Stores nothing and returns true for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flag in one locked step makes hasPendingBindings return
            // false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
