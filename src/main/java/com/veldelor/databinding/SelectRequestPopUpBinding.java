/*
 * Declares the abstract binding for the select_request_pop_up layout, with final references to a
 * TabLayout, a ViewPager and three CustomTextViews. Instances come from inflating that layout or
 * from binding a view already inflated from it. The short inflate and bind overloads supply
 * DataBindingUtil's default component. They then delegate to the deprecated overloads, which call
 * ViewDataBinding with the layout id.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class SelectRequestPopUpBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tbSelectRequestTabBar;

  @NonNull
  public final CustomTextView tvNegativeButton;

  @NonNull
  public final CustomTextView tvPositiveButton;

  @NonNull
  public final CustomTextView tvSelectTrip;

  @NonNull
  public final ViewPager viewPagerSelectRequest;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields; the
   * subclass passes 0. The views follow alphabetical field order.
   */
  protected SelectRequestPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tbSelectRequestTabBar, CustomTextView tvNegativeButton,
      CustomTextView tvPositiveButton, CustomTextView tvSelectTrip,
      ViewPager viewPagerSelectRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbSelectRequestTabBar = tbSelectRequestTabBar;
    this.tvNegativeButton = tvNegativeButton;
    this.tvPositiveButton = tvPositiveButton;
    this.tvSelectTrip = tvSelectTrip;
    this.viewPagerSelectRequest = viewPagerSelectRequest;
  }

  @NonNull
  public static SelectRequestPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if DataBindingUtil.setDefaultComponent was never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectRequestPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SelectRequestPopUpBinding bind(@NonNull View view) {
    // Works only on a view inflated from select_request_pop_up, because the lookup is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectRequestPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SelectRequestPopUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.select_request_pop_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectRequestPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no
    // container layout parameters until the caller adds it.
    return (SelectRequestPopUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.select_request_pop_up, null, false, component);
  }

  @Deprecated
  public static SelectRequestPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectRequestPopUpBinding)ViewDataBinding.bind(component, view, R.layout.select_request_pop_up);
  }
}
