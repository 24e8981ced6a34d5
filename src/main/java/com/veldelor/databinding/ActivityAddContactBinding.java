/*
 * Typed holder for the views of the activity_add_contact layout: the included toolbar binding, the
 * scroll container, and the full-name and email inputs with their TextInputLayout wrappers. It
 * also holds a country code picker, the mobile input and the save button. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which give this
 * layout's id to ViewDataBinding and cast the result. The concrete binding fills the fields
 * through the protected constructor.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.veldelor.R;
import com.veldelor.widget.CustomButton;
import com.veldelor.widget.CustomEditText;
import com.hbb20.CountryCodePicker;

public abstract class ActivityAddContactBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSave;

  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomEditText etFullName;

  @NonNull
  public final CustomEditText etMobile;

  @NonNull
  public final ToolBarBinding includeToolbar;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFullName;

  /**
   * Parameters arrive in alphabetical field order, not layout order. setContainedBinding must
   * follow the includeToolbar assignment because it takes that field.
   */
  protected ActivityAddContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnSave, CountryCodePicker countryCode, CustomEditText etEmail,
      CustomEditText etFullName, CustomEditText etMobile, ToolBarBinding includeToolbar,
      ScrollView loginForm, TextInputLayout tilEmail, TextInputLayout tilFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.countryCode = countryCode;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etMobile = etMobile;
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.loginForm = loginForm;
    this.tilEmail = tilEmail;
    this.tilFullName = tilFullName;
  }

  /**
   * For a view already inflated from activity_add_contact; uses the default binding component.
   */
  public static ActivityAddContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the layout to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddContactBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityAddContactBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_add_contact);
  }

  @Deprecated
  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityAddContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_contact, root, attachToRoot, _bindingComponent);
  }

  /**
   * No parent and no attach, so the root view gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityAddContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_contact, null, false, _bindingComponent);
  }
}
