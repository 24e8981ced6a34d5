/*
 * Exposes a RecyclerView for the list, a SwipeRefreshLayout, a ProgressBar, an empty-state text
 * view and the included toolbar binding for R.layout.activity_promo_code_list. It also provides
 * static inflate and bind entry points for that layout. The overloads without a component pass the
 * library's default component to the deprecated ones, which call the data binding library and cast
 * the result to this type. A subclass sets the fields once, through the protected constructor.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class ActivityPromoCodeListBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarBinding includeToolbar;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvPromoList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshThings;

  @NonNull
  public final CustomTextView tvNoData;

  /**
   * Receives the views from a subclass in field order. _localFieldCount tells the base class how
   * many observed slots to track.
   */
  protected ActivityPromoCodeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolBarBinding includeToolbar, ProgressBar pbProgress,
      RecyclerView rvPromoList, SwipeRefreshLayout swipeRefreshThings, CustomTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Links the toolbar binding to this one as its container, so the toolbar's rebind requests go
    // through this binding.
    setContainedBinding(this.includeToolbar);
    this.pbProgress = pbProgress;
    this.rvPromoList = rvPromoList;
    this.swipeRefreshThings = swipeRefreshThings;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityPromoCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and a null root leaves the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPromoCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPromoCodeListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromoCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding that the library maps to
    // R.layout.activity_promo_code_list, which is what lets the cast succeed.
    return (ActivityPromoCodeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_promo_code_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPromoCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPromoCodeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_promo_code_list, null, false, component);
  }

  @Deprecated
  public static ActivityPromoCodeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from this layout.
    return (ActivityPromoCodeListBinding)bind(component, view, R.layout.activity_promo_code_list);
  }
}
