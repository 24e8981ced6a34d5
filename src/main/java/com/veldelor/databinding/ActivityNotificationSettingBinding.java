/*
 * Holds typed references for the activity_notification_setting layout: four switches, four text
 * views, a scroll view and the included toolbar binding. The static inflate and bind overloads all
 * end in a library call keyed by that layout id and cast the result to this type. The short forms
 * pass DataBindingUtil's default component. The constructor stores views a subclass has already
 * located and registers the toolbar include as contained in this binding.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

/**
 * Abstract; a subclass finds the views and passes them in, in the constructor's parameter order.
 */
public abstract class ActivityNotificationSettingBinding extends ViewDataBinding {
  /**
   * The binding of the included tool_bar layout, not a view; the toolbar's own views are reached
   * through its fields.
   */
  @NonNull
  public final ToolBarBinding includeToolbar;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final SwitchCompat swNewMessage;

  @NonNull
  public final SwitchCompat swNewPackagesAvailable;

  @NonNull
  public final SwitchCompat swOfferStatus;

  @NonNull
  public final SwitchCompat swPushNotification;

  @NonNull
  public final CustomTextView tvNewMessage;

  @NonNull
  public final CustomTextView tvNewPackagesAvailable;

  @NonNull
  public final CustomTextView tvOfferStatus;

  @NonNull
  public final CustomTextView tvPushNotification;

  protected ActivityNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolBarBinding includeToolbar, ScrollView loginForm,
      SwitchCompat swNewMessage, SwitchCompat swNewPackagesAvailable, SwitchCompat swOfferStatus,
      SwitchCompat swPushNotification, CustomTextView tvNewMessage,
      CustomTextView tvNewPackagesAvailable, CustomTextView tvOfferStatus,
      CustomTextView tvPushNotification) {
    // _localFieldCount sizes the library's table of observed fields; the Impl passes 1, for the
    // toolbar include.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Must follow the assignment, since it registers the stored include with this binding so the
    // include's rebinds are routed through here.
    setContainedBinding(this.includeToolbar);
    this.loginForm = loginForm;
    this.swNewMessage = swNewMessage;
    this.swNewPackagesAvailable = swNewPackagesAvailable;
    this.swOfferStatus = swOfferStatus;
    this.swPushNotification = swPushNotification;
    this.tvNewMessage = tvNewMessage;
    this.tvNewPackagesAvailable = tvNewPackagesAvailable;
    this.tvOfferStatus = tvOfferStatus;
    this.tvPushNotification = tvPushNotification;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout params.
    return (ActivityNotificationSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no layout params from a container and is not attached.
    return (ActivityNotificationSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_setting, null, false, component);
  }

  public static ActivityNotificationSettingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_notification_setting in a binding of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the component through to the library unchanged; it may be null.
    return (ActivityNotificationSettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_notification_setting);
  }
}
