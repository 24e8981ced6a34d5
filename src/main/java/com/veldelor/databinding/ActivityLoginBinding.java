/*
 * Holds final references to the login layout's views with ids: two CustomEditText fields, two
 * TextInputLayouts, the sign-in button, two image views and the form containers. A concrete
 * subclass passes the views to the protected constructor, which stores them. The static inflate
 * and bind methods resolve the default binding component and forward to deprecated overloads,
 * which inflate R.layout.activity_login or bind to an existing view. No included layout is
 * registered here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.veldelor.R;
import com.veldelor.widget.CustomButton;
import com.veldelor.widget.CustomEditText;
import com.veldelor.widget.CustomTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSignIn;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final CustomTextView tvForgotPassword;

  @NonNull
  public final CustomTextView tvSignUp;

  /**
   * Parameters follow field order. Neighbouring pairs of one type (etEmail/etPassword,
   * ivFacebook/ivGoogle, tilEmail/tilPassword) would still compile if swapped, so a subclass must
   * keep this order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnSignIn, LinearLayout emailLoginForm, CustomEditText etEmail,
      CustomEditText etPassword, ImageView ivFacebook, ImageView ivGoogle, LinearLayout llFooter,
      ScrollView loginForm, TextInputLayout tilEmail, TextInputLayout tilPassword,
      CustomTextView tvForgotPassword, CustomTextView tvSignUp) {
    // Passes the observed local field count to ViewDataBinding before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.emailLoginForm = emailLoginForm;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.llFooter = llFooter;
    this.loginForm = loginForm;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignUp = tvSignUp;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component set through DataBindingUtil; a non-null root supplies layout
    // params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent layout params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the next overload, which inflate the fixed layout id
    // through inflateInternal.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and no attachment.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
