/*
 * Holds typed references to the currency list layout: a progress bar, a recycler view, a no-data
 * label and the included toolbar binding, each in a public final field. The static bind and
 * inflate overloads get the binding through the layout id, using the default binding component
 * unless one is given, and cast it to this type. The Impl subclass fills the fields through the
 * protected constructor.
 */
package com.veldelor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class ActivityCurrencyListBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ProgressBar pbProgress;
  @NonNull
  public final RecyclerView rvCurrencyList;
  @NonNull
  public final ToolBarBinding toolbar;
  @NonNull
  public final CustomTextView tvNodata;
  /**
   * Arguments are in alphabetical field order; the subclass passes slot 4 for pbProgress, 2 for
   * rvCurrencyList, 1 for toolbar and 3 for tvNodata.
   */
  protected ActivityCurrencyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbProgress, RecyclerView rvCurrencyList, ToolBarBinding toolbar,
      CustomTextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbProgress = pbProgress;
    this.rvCurrencyList = rvCurrencyList;
    this.toolbar = toolbar;
    // Makes the toolbar a contained binding of this one, so its rebind requests are routed here.
    setContainedBinding(this.toolbar);
    this.tvNodata = tvNodata;
  }
  public static ActivityCurrencyListBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityCurrencyListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityCurrencyListBinding)bind(bindingComponent, view, R.layout.activity_currency_list);
  }
  @NonNull
  public static ActivityCurrencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with root fixed to null and attachToRoot to false.
    return (ActivityCurrencyListBinding)inflate(inflater, R.layout.activity_currency_list, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds only while activity_currency_list maps to this binding class.
    return (ActivityCurrencyListBinding)inflate(inflater, R.layout.activity_currency_list, root, attachToRoot, bindingComponent);
  }
}
