/*
 * Connects the select request layout to its binding fields. A static table gives fifteen child ids
 * slots 1 to 15, mapBindings gathers them with the root in slot 0 into a sixteen-slot array, and
 * the private constructor casts each slot into the parent's constructor. Here the root is the
 * public llMain, so no private root field is needed. A single dirty flag under the instance lock
 * records whether a rebind is pending, though executeBindings only clears it.
 */
package com.veldelor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldelor.R;

public class ItemViewSelectRequestBindingImpl extends ItemViewSelectRequestBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot numbers are positions in the bindings array. For example, R.id.tvLocalStore gets 15,
    // the highest, which is why mapBindings is asked for 16 slots.
    sViewsWithIds.put(R.id.ivItemPic, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvStatus, 3);
    sViewsWithIds.put(R.id.ivSelected, 4);
    sViewsWithIds.put(R.id.ivDeleteBookMark, 5);
    sViewsWithIds.put(R.id.viewRound, 6);
    sViewsWithIds.put(R.id.viewLine, 7);
    sViewsWithIds.put(R.id.ivDropLocation, 8);
    sViewsWithIds.put(R.id.tvPickLocation, 9);
    sViewsWithIds.put(R.id.tvDropOffLocation, 10);
    sViewsWithIds.put(R.id.tvShipmentCost, 11);
    sViewsWithIds.put(R.id.tvDate, 12);
    sViewsWithIds.put(R.id.tvItemPrice, 13);
    sViewsWithIds.put(R.id.tvOnlineStore, 14);
    sViewsWithIds.put(R.id.tvLocalStore, 15);
  }

  private long mDirtyFlags = -1L;
  public ItemViewSelectRequestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ItemViewSelectRequestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, so slots are taken out of
    // sequence: bindings[5] is ivDeleteBookMark, bindings[0] is llMain and bindings[6] is
    // viewRound.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (com.veldelor.widget.CustomTextView) bindings[12]
        , (com.veldelor.widget.CustomTextView) bindings[10]
        , (com.veldelor.widget.CustomTextView) bindings[13]
        , (com.veldelor.widget.CustomTextView) bindings[15]
        , (com.veldelor.widget.CustomTextView) bindings[14]
        , (com.veldelor.widget.CustomTextView) bindings[9]
        , (com.veldelor.widget.CustomTextView) bindings[11]
        , (com.veldelor.widget.CustomTextView) bindings[3]
        , (com.veldelor.widget.CustomTextView) bindings[2]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[6]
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
    // Swapping the flag to zero inside the lock decides each concurrent invalidateAll cleanly. A
    // call that lands before is consumed here, and one that lands after leaves a pending rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
