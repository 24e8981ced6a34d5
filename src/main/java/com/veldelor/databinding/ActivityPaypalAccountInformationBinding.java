/*
 * Exposes the save button, an ID text input with its TextInputLayout, a scroll container and the
 * included toolbar binding for R.layout.activity_paypal_account_information. It also provides
 * static inflate and bind entry points for that layout. The overloads without a component fill in
 * the library's default component and delegate to the deprecated ones, which call the data binding
 * library and cast the result. The fields are assigned once, in the protected constructor, by a
 * concrete subclass.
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

public abstract class ActivityPaypalAccountInformationBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSave;

  @NonNull
  public final CustomEditText etPayPalIdNumber;

  @NonNull
  public final ToolBarBinding includeToolbar;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final TextInputLayout tilPaypalIdNo;

  /**
   * Called by a subclass such as ActivityPaypalAccountInformationBindingImpl, with the views in
   * field order.
   */
  protected ActivityPaypalAccountInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnSave, CustomEditText etPayPalIdNumber,
      ToolBarBinding includeToolbar, ScrollView loginForm, TextInputLayout tilPaypalIdNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etPayPalIdNumber = etPayPalIdNumber;
    this.includeToolbar = includeToolbar;
    // Registers the toolbar binding as contained right after it is assigned, so its rebind
    // requests go through this binding.
    setContainedBinding(this.includeToolbar);
    this.loginForm = loginForm;
    this.tilPaypalIdNo = tilPaypalIdNo;
  }

  @NonNull
  public static ActivityPaypalAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaypalAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPaypalAccountInformationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaypalAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the library maps this layout id to a subclass of this type.
    return (ActivityPaypalAccountInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_paypal_account_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaypalAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPaypalAccountInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_paypal_account_information, null, false, component);
  }

  @Deprecated
  public static ActivityPaypalAccountInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, or the cast does not hold.
    return (ActivityPaypalAccountInformationBinding)bind(component, view, R.layout.activity_paypal_account_information);
  }
}
