/*
 * Typed holder for the views of the activity_account_setting layout: the included toolbar binding,
 * the scroll container and the settings rows, each a public final field. The bind and inflate
 * methods without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads give this layout's id to ViewDataBinding and cast the result to this
 * type. The concrete binding fills the fields through the protected constructor once it has
 * located every view.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class ActivityAccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final View deviderChangePassword;

  @NonNull
  public final ToolBarBinding includeToolbar;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final CustomTextView tvChangePassword;

  @NonNull
  public final CustomTextView tvEditProfile;

  @NonNull
  public final CustomTextView tvIdVerification;

  @NonNull
  public final CustomTextView tvReviewAndRatings;

  @NonNull
  public final CustomTextView tvSavedContacts;

  /**
   * Parameters follow alphabetical field order, not layout order. setContainedBinding runs after
   * includeToolbar is assigned because it takes that field, tying the toolbar binding to this
   * parent binding.
   */
  protected ActivityAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View deviderChangePassword, ToolBarBinding includeToolbar, ScrollView loginForm,
      CustomTextView tvChangePassword, CustomTextView tvEditProfile,
      CustomTextView tvIdVerification, CustomTextView tvReviewAndRatings,
      CustomTextView tvSavedContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviderChangePassword = deviderChangePassword;
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.loginForm = loginForm;
    this.tvChangePassword = tvChangePassword;
    this.tvEditProfile = tvEditProfile;
    this.tvIdVerification = tvIdVerification;
    this.tvReviewAndRatings = tvReviewAndRatings;
    this.tvSavedContacts = tvSavedContacts;
  }

  /**
   * For a view already inflated from this layout; uses the default binding component.
   */
  public static ActivityAccountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSettingBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityAccountSettingBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_account_setting);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityAccountSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_setting, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout parameters are applied to
   * the root view.
   */
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityAccountSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_setting, null, false, _bindingComponent);
  }
}
