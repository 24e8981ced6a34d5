/*
 * Exposes the five fragment_carrier views as final fields: a no-data container and its text, a
 * progress bar, and a list inside a swipe-to-refresh wrapper. Static factories either inflate the
 * layout or attach to a view already inflated from it. Each factory without a component argument
 * passes DataBindingUtil's default component on to a form marked @Deprecated, which hands
 * R.layout.fragment_carrier to ViewDataBinding so the library can build the concrete binding. That
 * binding's constructor supplies the views, and the fields cannot change after construction.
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

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class FragmentCarrierBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvCarriers;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshThings;

  @NonNull
  public final CustomTextView tvNoData;

  protected FragmentCarrierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoData, ProgressBar pbProgress, RecyclerView rvCarriers,
      SwipeRefreshLayout swipeRefreshThings, CustomTextView tvNoData) {
    // The subclass supplies the local field count; this layout has no included binding, so no
    // contained binding is registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.pbProgress = pbProgress;
    this.rvCarriers = rvCarriers;
    this.swipeRefreshThings = swipeRefreshThings;
    this.tvNoData = tvNoData;
  }

  public static FragmentCarrierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarrierBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from this layout id, and the result is cast to this
    // type.
    return (FragmentCarrierBinding)ViewDataBinding.bind(component, view, R.layout.fragment_carrier);
  }

  @Deprecated
  @NonNull
  public static FragmentCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent; when parent is null the
    // root stays detached.
    return (FragmentCarrierBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_carrier, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller receives a detached root and must
    // add it to a hierarchy.
    return (FragmentCarrierBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_carrier, null, false, component);
  }
}
