/*
 * Declares the request-an-item screen's binding: public fields for the included toolbar, a tab bar
 * and a view pager, filled once by a subclass constructor from the mapped layout. The static
 * inflate and bind methods all resolve to activity_request_an_item, and the short overloads fill
 * in the default binding component.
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

public abstract class ActivityRequestAnItemBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarBinding includeToolbar;

  @NonNull
  public final TabLayout tbHomeTabBar;

  @NonNull
  public final ViewPager vpRequestAnItem;

  protected ActivityRequestAnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarBinding includeToolbar, TabLayout tbHomeTabBar, ViewPager vpRequestAnItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Registers the toolbar as a child binding, so rebind requests it makes are routed through
    // this binding.
    setContainedBinding(this.includeToolbar);
    this.tbHomeTabBar = tbHomeTabBar;
    this.vpRequestAnItem = vpRequestAnItem;
  }

  @NonNull
  public static ActivityRequestAnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRequestAnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequestAnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it. With attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityRequestAnItemBinding>inflateInternal(inflater, R.layout.activity_request_an_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRequestAnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ActivityRequestAnItemBinding>inflateInternal(inflater, R.layout.activity_request_an_item, null, false, component);
  }

  public static ActivityRequestAnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestAnItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast assumes the view came from
    // activity_request_an_item.
    return (ActivityRequestAnItemBinding)bind(component, view, R.layout.activity_request_an_item);
  }
}
