/*
 * Concrete chat row binding. The constructor asks mapBindings for a nine-entry array, casts each
 * slot to its view type and passes the eight views that have ids to the parent, keeping the root
 * LinearLayout for itself. No variables or observables are bound, so after construction only the
 * dirty-flag word changes. It starts with every bit set, invalidateAll replaces it with 1 and
 * requests a rebind, and executeBindings sets it to zero.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldelor.R;

/**
 * Nine slots: 0 is the root, 1 to 8 the views with ids.
 */
public class ItemViewChatBindingImpl extends ItemViewChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the views' order in the layout: the llMyMessage group takes slots 1
        // to 4 and the llOtherUserMessage group takes 5 to 8.
        sViewsWithIds.put(R.id.llMyMessage, 1);
        sViewsWithIds.put(R.id.llMyMessageText, 2);
        sViewsWithIds.put(R.id.tvMyMessage, 3);
        sViewsWithIds.put(R.id.tvMyMessageTime, 4);
        sViewsWithIds.put(R.id.llOtherUserMessage, 5);
        sViewsWithIds.put(R.id.llOtherMessageText, 6);
        sViewsWithIds.put(R.id.tvMessageOtherUser, 7);
        sViewsWithIds.put(R.id.tvOtherUserMessageTime, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemViewChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemViewChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's name order, for example llOtherMessageText, the third
        // argument, comes from bindings[6] and llOtherUserMessage, the fourth, from bindings[5]; a
        // wrong index fails with ClassCastException only if the two view types differ.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings, because invalidateAll
        // leaves the flag at 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
