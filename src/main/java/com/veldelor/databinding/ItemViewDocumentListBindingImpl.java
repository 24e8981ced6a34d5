/*
 * Concrete binding for item_view_document_list. A static id-to-slot table lets mapBindings collect
 * seven views into an array, and the constructor passes them, reordered, to the superclass fields.
 * A dirty flag held under the instance lock tracks whether a rebind is pending. No variables or
 * observable fields are bound, so setVariable and onFieldChange do nothing.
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

public class ItemViewDocumentListBindingImpl extends ItemViewDocumentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, and the six ids take slots 1 through 6, for example
        // tvStatus at 2 and ivDocumentImage at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDocumentCount, 1);
        sViewsWithIds.put(R.id.tvStatus, 2);
        sViewsWithIds.put(R.id.tvTypeOfDocument, 3);
        sViewsWithIds.put(R.id.tvDocumentNumber, 4);
        sViewsWithIds.put(R.id.tvNationality, 5);
        sViewsWithIds.put(R.id.ivDocumentImage, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * A nonzero start value, so a binding counts as pending before its first execution.
     */
    private long mDirtyFlags = -1;

    public ItemViewDocumentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 7 is one root slot plus six id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemViewDocumentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: slot 6 is the image, then slots 1, 4, 5, 2
        // and 3 for the count, number, nationality, status and type labels.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests a rebind straight after wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the lock before requestRebind is called, so a concurrent
            // reader sees it as set.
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
        // Accepts any variable id and keeps nothing.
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
            // Swaps the flag to zero atomically, so hasPendingBindings returns false afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
