/*
 * Fills the ticket info binding from an inflated view tree. Seven ids get slots 1 to 7,
 * mapBindings collects them and the root into an eight-slot array, and the constructor casts each
 * slot to the parent's field types. The root linear layout is absent from the id table and stays
 * in the private mboundView0. setVariable and onFieldChange ignore their input and executeBindings
 * writes to no view, so the dirty flag only reports whether a rebind has been requested.
 */
package com.veldelor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldelor.R;

public class ItemViewTicketInfoBindingImpl extends ItemViewTicketInfoBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvFlightNo, 1);
    sViewsWithIds.put(R.id.ivRemove, 2);
    sViewsWithIds.put(R.id.tilFlightNo, 3);
    sViewsWithIds.put(R.id.etFLightNo, 4);
    sViewsWithIds.put(R.id.tillFlightDate, 5);
    sViewsWithIds.put(R.id.etFlightDate, 6);
    sViewsWithIds.put(R.id.timeStamp, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public ItemViewTicketInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemViewTicketInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent's parameters; for example, bindings[4] becomes etFLightNo and
    // bindings[7] becomes timeStamp.
    super(bindingComponent, root, 0
        , (com.veldelor.widget.CustomEditText) bindings[4]
        , (com.veldelor.widget.CustomEditText) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.support.design.widget.TextInputLayout) bindings[3]
        , (android.support.design.widget.TextInputLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (com.veldelor.widget.CustomTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true right after
    // construction until executeBindings runs.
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
