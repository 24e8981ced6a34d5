/*
 * Concrete binding for the promo code item layout. A static table assigns each named child view a
 * slot, mapBindings fills an array of four slots from the inflated tree, and the constructor hands
 * those slots to the parent's fields. A single dirty flag, guarded by synchronizing on this,
 * starts set. invalidateAll sets it again and executeBindings clears it.
 */
package com.veldelor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldelor.R;

public class ItemViewPromoCodeListBindingImpl extends ItemViewPromoCodeListBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot 0 is reserved for the root, so the child ids take slots 1 to 3. The 4 passed to
    // mapBindings below must be the highest slot plus one.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvDescription, 2);
    sViewsWithIds.put(R.id.tvApply, 3);
  }

  private long mDirtyFlags = -1L;
  public ItemViewPromoCodeListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemViewPromoCodeListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not slot order: bindings[3] is tvApply and
    // bindings[1] is tvTitle.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.veldelor.widget.CustomTextView) bindings[3]
        , (com.veldelor.widget.CustomTextView) bindings[2]
        , (com.veldelor.widget.CustomTextView) bindings[1]
        );
    this.llMain.setTag(null);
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
}
