package com.veldelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldelor.R;

/**
 * Binds the message dialog. Slot 0 is the root FrameLayout, and 1 to 4 are the text views with
 * ids.
 */
public class CommonDialogMessageBindingImpl extends CommonDialogMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers must match the bindings indices read in the private constructor, e.g.
        // tvTitle is slot 1.
        sViewsWithIds.put(R.ResourceIds.tvTitle, 1);
        sViewsWithIds.put(R.ResourceIds.tvMessage, 2);
        sViewsWithIds.put(R.ResourceIds.tvNegativeButton, 3);
        sViewsWithIds.put(R.ResourceIds.tvPositiveButton, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits set, so a binding pass is pending from the start.
     */
    private long mDirtyFlags = -1L;
    public CommonDialogMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four views with ids.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonDialogMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so a(...) has no case to handle. Arguments follow superclass order:
        // tvMessage is slot 2 and tvTitle is slot 1.
        super(bindingComponent, root, 0
            , (com.veldelor.widget.CustomTextView) bindings[2]
            , (com.veldelor.widget.CustomTextView) bindings[3]
            , (com.veldelor.widget.CustomTextView) bindings[4]
            , (com.veldelor.widget.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        b(root);
        // Runs after every field is assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only bit used. It marks a full refresh.
            mDirtyFlags = 1L;
        }
        f();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear together under the lock, so a bit set later waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
