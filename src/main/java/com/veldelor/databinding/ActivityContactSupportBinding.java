/*
 * Holds typed references to the contact-support layout: the included toolbar binding, a scroll
 * view and a recycler view. Callers get an instance through bind or inflate, which look the layout
 * up by id through the data binding library. The Impl subclass supplies the views to the protected
 * constructor.
 */
package com.veldelor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.veldelor.R;

public abstract class ActivityContactSupportBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ToolBarBinding includeToolbar;
  @NonNull
  public final ScrollView loginForm;
  @NonNull
  public final RecyclerView rvSupportCategorys;
  /**
   * Receives views the subclass has already mapped; includeToolbar is itself a binding, taken from
   * slot 1 of the mapped array.
   */
  protected ActivityContactSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolBarBinding includeToolbar, ScrollView loginForm,
      RecyclerView rvSupportCategorys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Registers the toolbar binding as contained, so its rebind requests go through this binding.
    setContainedBinding(this.includeToolbar);
    this.loginForm = loginForm;
    this.rvSupportCategorys = rvSupportCategorys;
  }
  /**
   * Uses the default component; the view must be the root of activity_contact_support.
   */
  public static ActivityContactSupportBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityContactSupportBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityContactSupportBinding)bind(bindingComponent, view, R.layout.activity_contact_support);
  }
  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attach, the caller must place the returned root in its hierarchy.
    return (ActivityContactSupportBinding)inflate(inflater, R.layout.activity_contact_support, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast relies on activity_contact_support resolving to this binding type.
    return (ActivityContactSupportBinding)inflate(inflater, R.layout.activity_contact_support, root, attachToRoot, bindingComponent);
  }
}
