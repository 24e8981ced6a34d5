/*
 * Exposes the fragment_item views as final fields: an airport choice made of a RadioGroup with two
 * RadioButtons, a list inside a swipe-to-refresh wrapper, a progress bar, and a no-data container
 * with its text. Static factories either inflate R.layout.fragment_item or bind an existing view.
 * The forms without a component pass DataBindingUtil's default one to the forms marked
 * @Deprecated, which delegate to ViewDataBinding. The library creates the concrete binding, whose
 * constructor supplies the views, so the fields are fixed after construction.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class FragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup llAirportSelection;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshThings;

  @NonNull
  public final RadioButton tvAllAirport;

  @NonNull
  public final RadioButton tvMatchedAirport;

  @NonNull
  public final CustomTextView tvNoData;

  /**
   * Arguments are positional and two share the RadioButton type, so swapping tvAllAirport and
   * tvMatchedAirport would still compile but wire the wrong buttons.
   */
  protected FragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup llAirportSelection, LinearLayout llNoData, ProgressBar pbProgress,
      RecyclerView rvItemList, SwipeRefreshLayout swipeRefreshThings, RadioButton tvAllAirport,
      RadioButton tvMatchedAirport, CustomTextView tvNoData) {
    // This layout has no included binding, so nothing is registered as a contained binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAirportSelection = llAirportSelection;
    this.llNoData = llNoData;
    this.pbProgress = pbProgress;
    this.rvItemList = rvItemList;
    this.swipeRefreshThings = swipeRefreshThings;
    this.tvAllAirport = tvAllAirport;
    this.tvMatchedAirport = tvMatchedAirport;
    this.tvNoData = tvNoData;
  }

  public static FragmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view, and the cast
    // narrows the result to this type.
    return (FragmentItemBinding)ViewDataBinding.bind(component, view, R.layout.fragment_item);
  }

  @Deprecated
  @NonNull
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false returns it detached, while still using
    // parent, if given, for its layout params.
    return (FragmentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it.
    return (FragmentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item, null, false, component);
  }
}
