/*
 * Exposes the notification screen's list, its empty-state text and the included toolbar binding,
 * plus static inflate and bind entry points for the activity_notification layout. Every entry
 * point ends in a library call keyed by that layout id and casts the result to this type. The
 * constructor stores views a subclass has already located and registers the toolbar include as
 * contained in this binding.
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

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNotificationList;

  /**
   * The binding of the included tool_bar layout rather than a view; its views are reached through
   * its own fields.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final CustomTextView tvNodata;

  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNotificationList, ToolBarBinding toolbar, CustomTextView tvNodata) {
    // _localFieldCount sizes the library's table of observed fields; the Impl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotificationList = rvNotificationList;
    this.toolbar = toolbar;
    // Registers the include only after it is assigned, so the include's rebinds go through this
    // binding.
    setContainedBinding(this.toolbar);
    this.tvNodata = tvNodata;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout params.
    return (ActivityNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; the caller must add the returned root view
    // itself.
    return (ActivityNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_notification layout; the component is
    // passed through and may be null.
    return (ActivityNotificationBinding)ViewDataBinding.bind(component, view, R.layout.activity_notification);
  }
}
