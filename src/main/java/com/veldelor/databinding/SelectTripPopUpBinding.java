/*
 * Declares the abstract binding for the select_trip_pop_up layout, with final references to a
 * LinearLayout, a ProgressBar, a RecyclerView, two CheckBoxes and four CustomTextViews. Callers
 * obtain it by inflating that layout or by binding a view inflated from it. Overloads without a
 * component use DataBindingUtil's default and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class SelectTripPopUpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCheckBox;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvTripList;

  /**
   * Despite the tv prefix, this field is a CheckBox, as is tvMatchedAirport.
   */
  @NonNull
  public final CheckBox tvAllAirport;

  @NonNull
  public final CheckBox tvMatchedAirport;

  @NonNull
  public final CustomTextView tvNegativeButton;

  @NonNull
  public final CustomTextView tvNoData;

  @NonNull
  public final CustomTextView tvPositiveButton;

  @NonNull
  public final CustomTextView tvSelectTrip;

  /**
   * The nine views arrive in alphabetical field order. Because four parameters are CustomTextView
   * and two are CheckBox, swapping two of the same type still compiles and silently binds the
   * wrong view.
   */
  protected SelectTripPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCheckBox, ProgressBar pbProgress, RecyclerView rvTripList,
      CheckBox tvAllAirport, CheckBox tvMatchedAirport, CustomTextView tvNegativeButton,
      CustomTextView tvNoData, CustomTextView tvPositiveButton, CustomTextView tvSelectTrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCheckBox = llCheckBox;
    this.pbProgress = pbProgress;
    this.rvTripList = rvTripList;
    this.tvAllAirport = tvAllAirport;
    this.tvMatchedAirport = tvMatchedAirport;
    this.tvNegativeButton = tvNegativeButton;
    this.tvNoData = tvNoData;
    this.tvPositiveButton = tvPositiveButton;
    this.tvSelectTrip = tvSelectTrip;
  }

  @NonNull
  public static SelectTripPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only takes layout parameters from
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectTripPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SelectTripPopUpBinding bind(@NonNull View view) {
    // The view must have been inflated from select_trip_pop_up, since the lookup uses that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectTripPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SelectTripPopUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.select_trip_pop_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectTripPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SelectTripPopUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.select_trip_pop_up, null, false, component);
  }

  @Deprecated
  public static SelectTripPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // A null component is passed through unchanged to ViewDataBinding.
    return (SelectTripPopUpBinding)ViewDataBinding.bind(component, view, R.layout.select_trip_pop_up);
  }
}
