/*
 * Builds the review and rating binding from an inflated tree. sViewsWithIds gives seven child ids
 * slots 1 to 7, mapBindings collects them with the root into an eight-slot array, and the
 * constructor casts each slot to its field's type. The root linear layout is not in the id table
 * and has no public field, so it is kept in the private mboundView0. Pending work is tracked by
 * one long flag that is read and cleared under the instance lock.
 */
package com.veldelor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldelor.R;

public class ItemViewReviewAndRatingBindingImpl extends ItemViewReviewAndRatingBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvRating, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivFlag, 3);
    sViewsWithIds.put(R.id.tvDescription, 4);
    sViewsWithIds.put(R.id.ivUserImage, 5);
    sViewsWithIds.put(R.id.tvUserName, 6);
    sViewsWithIds.put(R.id.tvDate, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
   * 1.
   */
  private long mDirtyFlags = -1L;
  public ItemViewReviewAndRatingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemViewReviewAndRatingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (com.veldelor.widget.CustomTextView) bindings[7]
        , (com.veldelor.widget.CustomTextView) bindings[4]
        , (com.veldelor.widget.CustomTextView) bindings[1]
        , (com.veldelor.widget.CustomTextView) bindings[2]
        , (com.veldelor.widget.CustomTextView) bindings[6]
        );
    // Slot 0 is always the root view. Its tag is cleared after mapping, and setRootTag records the
    // binding itself on root.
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
