/*
 * Builds the concrete upload document binding. mapBindings walks the inflated tree once into a
 * 17-slot array, where slot 0 is the root RelativeLayout, slot 1 the included toolbar and slots 2
 * to 16 the views with ids. The constructor casts those slots into the parent's fields and starts
 * with a full invalidation. A single long of dirty bits, guarded by this object's lock, is set by
 * invalidateAll and by toolbar changes and cleared by executeBindings. Running the toolbar's
 * bindings is the only work executeBindings does.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.veldelor.R;

public class ActivityUploadDocumentBindingImpl extends ActivityUploadDocumentBinding {

  /**
   * Seventeen slots in all; index 0 records that the root holds one include tagged tool_bar,
   * placed in slot 1 and built from R.layout.tool_bar.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = new IncludedLayouts(17);
  static {
    sIncludes.setIncludes(0, 
      new String[] {"tool_bar"},
      new int[] {1},
      new int[] {R.layout.tool_bar});
  }
  /**
   * Fifteen ids fill slots 2 through 16; the root and toolbar slots bring the total to the 17
   * given to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.login_form, 2);
    sViewsWithIds.put(R.id.itemCategory, 3);
    sViewsWithIds.put(R.id.tillDocumentType, 4);
    sViewsWithIds.put(R.id.etDocumentType, 5);
    sViewsWithIds.put(R.id.spTypeOfDocument, 6);
    sViewsWithIds.put(R.id.tilDocumentNumber, 7);
    sViewsWithIds.put(R.id.etDocumentNumber, 8);
    sViewsWithIds.put(R.id.tilNationality, 9);
    sViewsWithIds.put(R.id.etNationality, 10);
    sViewsWithIds.put(R.id.ivSelectedImage, 11);
    sViewsWithIds.put(R.id.llUploadImage, 12);
    sViewsWithIds.put(R.id.llUploadFromCamera, 13);
    sViewsWithIds.put(R.id.llUploadFromGallery, 14);
    sViewsWithIds.put(R.id.ivCancel, 15);
    sViewsWithIds.put(R.id.btnDone, 16);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * mapBindings must run before the private constructor, since every field is read from the array
   * it returns.
   */
  public ActivityUploadDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  /**
   * Slot reads such as etNationality from 10 and spTypeOfDocument from 6 must agree with
   * sViewsWithIds; changing an index in one place only would hand a view to the wrong field or
   * fail the cast.
   */
  private ActivityUploadDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.veldelor.widget.CustomButton) bindings[16]
        , (com.veldelor.widget.CustomEditText) bindings[8]
        , (com.veldelor.widget.CustomEditText) bindings[5]
        , (com.veldelor.widget.CustomAutoCompleteTextView) bindings[10]
        , (com.veldelor.databinding.ToolBarBinding) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ScrollView) bindings[2]
        , (android.widget.Spinner) bindings[6]
        , (android.support.design.widget.TextInputLayout) bindings[7]
        , (android.support.design.widget.TextInputLayout) bindings[9]
        , (android.support.design.widget.TextInputLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Drops the mapping tag from the root; setRootTag then records this binding on the root for
    // later lookups by view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already set mDirtyFlags to all ones; this call narrows it to 0x2
    // and requests the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of OR-ing, so a pending 0x1 from a toolbar change is cleared here as
        // well.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the toolbar's own bindings too, since this binding holds none of the toolbar's
    // views.
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending bind in the toolbar alone makes this report true.
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Keeps no variable and returns true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same lifecycle owner as this binding.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _internalDataBinding, int fieldId) {
    // Only local field 0, the toolbar, is observed; other ids report no change.
    switch (localFieldId) {
        case 0 :
            return onChangeIncludeToolbar((com.veldelor.databinding.ToolBarBinding) _internalDataBinding, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(com.veldelor.databinding.ToolBarBinding includeToolbar, int fieldId) {
    switch (fieldId) {
      // Field id 0 sets bit 0x1, so flags 0x0 become 0x1; returning true tells ViewDataBinding to
      // request a rebind.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and the reset happen together under the lock, so bits set while binding survive
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Hands all view updates to the toolbar binding within this same pass.
    ViewDataBinding.executeBindingsOn(includeToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): invalidateAll
  */
}
