/*
 * Builds the concrete trip detail binding. mapBindings walks the inflated view tree once and sorts
 * its views into a 30-slot array: slot 0 is the root RelativeLayout, slot 1 the included toolbar,
 * and slots 2 to 29 the views with ids. The constructor hands those views to the parent and marks
 * the binding dirty. Because setVariable keeps nothing, the only binding work is to run the
 * toolbar's pending bindings. That work is driven by one long of dirty bits, which invalidateAll,
 * onFieldChange and executeBindings share under this object's lock.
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

public class ActivityTripDetailBindingImpl extends ActivityTripDetailBinding {

  /**
   * Sized to the 30 binding slots; the entry at index 0 records that the root view contains one
   * include tagged tool_bar, whose binding goes into slot 1 and is built from R.layout.tool_bar.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = new IncludedLayouts(30);
  static {
    sIncludes.setIncludes(0, 
      new String[] {"tool_bar"},
      new int[] {1},
      new int[] {R.layout.tool_bar});
  }
  /**
   * Maps each view id to its slot so mapBindings can place views that carry only an id; slots run
   * 2 to 29 without gaps, so together with the root and the toolbar they fill all 30.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.login_form, 2);
    sViewsWithIds.put(R.id.llHeader, 3);
    sViewsWithIds.put(R.id.imageView, 4);
    sViewsWithIds.put(R.id.tvTripId, 5);
    sViewsWithIds.put(R.id.tvStatus, 6);
    sViewsWithIds.put(R.id.tvDepartureCity, 7);
    sViewsWithIds.put(R.id.tvDepartureCityCode, 8);
    sViewsWithIds.put(R.id.tvDepartureTime, 9);
    sViewsWithIds.put(R.id.tvDepartureDate, 10);
    sViewsWithIds.put(R.id.iv_plane, 11);
    sViewsWithIds.put(R.id.tvTotalTime, 12);
    sViewsWithIds.put(R.id.tvArrivalCity, 13);
    sViewsWithIds.put(R.id.tvArrivalCityCode, 14);
    sViewsWithIds.put(R.id.tvArrivalTime, 15);
    sViewsWithIds.put(R.id.tvArrivalDate, 16);
    sViewsWithIds.put(R.id.tvTakeOffAddress, 17);
    sViewsWithIds.put(R.id.tvLandingAddress, 18);
    sViewsWithIds.put(R.id.llProfile, 19);
    sViewsWithIds.put(R.id.ivCarrierPic, 20);
    sViewsWithIds.put(R.id.tvCarrierName, 21);
    sViewsWithIds.put(R.id.tvCarrierRating, 22);
    sViewsWithIds.put(R.id.tvIdVerified, 23);
    sViewsWithIds.put(R.id.tvTicketVerified, 24);
    sViewsWithIds.put(R.id.rlAcceptReject, 25);
    sViewsWithIds.put(R.id.llAcceptReject, 26);
    sViewsWithIds.put(R.id.btnReject, 27);
    sViewsWithIds.put(R.id.btnAccept, 28);
    sViewsWithIds.put(R.id.btnOfferCarrier, 29);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * mapBindings must fill the slot array before the private constructor runs, because every field
   * is read from that array by index.
   */
  public ActivityTripDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast reads a fixed slot, such as btnAccept from slot 28 and tvTripId from slot 5, which
   * must agree with sViewsWithIds; the 1 passed up is the single observed local field, the toolbar
   * binding.
   */
  private ActivityTripDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.veldelor.widget.CustomButton) bindings[28]
        , (com.veldelor.widget.CustomButton) bindings[29]
        , (com.veldelor.widget.CustomButton) bindings[27]
        , (android.widget.ImageView) bindings[4]
        , (com.veldelor.databinding.ToolBarBinding) bindings[1]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.ScrollView) bindings[2]
        , (android.widget.RelativeLayout) bindings[25]
        , (com.veldelor.widget.CustomTextView) bindings[13]
        , (com.veldelor.widget.CustomTextView) bindings[14]
        , (com.veldelor.widget.CustomTextView) bindings[16]
        , (com.veldelor.widget.CustomTextView) bindings[15]
        , (com.veldelor.widget.CustomTextView) bindings[21]
        , (com.veldelor.widget.CustomTextView) bindings[22]
        , (com.veldelor.widget.CustomTextView) bindings[7]
        , (com.veldelor.widget.CustomTextView) bindings[8]
        , (com.veldelor.widget.CustomTextView) bindings[10]
        , (com.veldelor.widget.CustomTextView) bindings[9]
        , (com.veldelor.widget.CustomTextView) bindings[23]
        , (com.veldelor.widget.CustomTextView) bindings[18]
        , (com.veldelor.widget.CustomTextView) bindings[6]
        , (com.veldelor.widget.CustomTextView) bindings[17]
        , (com.veldelor.widget.CustomTextView) bindings[24]
        , (com.veldelor.widget.CustomTextView) bindings[12]
        , (com.veldelor.widget.CustomTextView) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that marked the root during mapping; setRootTag then stores this binding on
    // the root view, so a later lookup by view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set every dirty bit, narrows the flags to 0x2 and
    // schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, so earlier bits, including the all-ones start value and a
        // pending 0x1, are replaced by the invalidateAll bit alone.
        mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated too, because its views are bound by its own binding and would
    // otherwise keep stale values.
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
    // Checked outside the lock; a child with pending work is enough to report true even when this
    // binding's own flags are 0.
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any variable id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar the same owner, so both bindings share one lifecycle owner.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _internalDataBinding, int fieldId) {
    // Local field 0 is the only observed field, which matches the count of 1 given to the parent;
    // any other id returns false, so no rebind follows.
    switch (localFieldId) {
        case 0 :
            return onChangeIncludeToolbar((com.veldelor.databinding.ToolBarBinding) _internalDataBinding, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(com.veldelor.databinding.ToolBarBinding includeToolbar, int fieldId) {
    switch (fieldId) {
      // Only field id 0 counts: it sets bit 0x1 and reports a change. For example, flags 0x0
      // become 0x1, and hasPendingBindings returns true until the next executeBindings.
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
    synchronized(this) {
      // The flags are copied and cleared together under the lock, so a change that arrives during
      // binding sets them again and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings right away as part of this pass.
    ViewDataBinding.executeBindingsOn(includeToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): invalidateAll
  */
}
