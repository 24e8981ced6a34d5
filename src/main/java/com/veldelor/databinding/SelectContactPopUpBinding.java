/*
 * Declares the abstract binding for the select_contact_pop_up layout, with final references to a
 * RecyclerView and five CustomTextViews. Callers get an instance by inflating that layout or by
 * binding a view already inflated from it. The short overloads fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which take an explicit component and call
 * into ViewDataBinding with the layout id.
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

public abstract class SelectContactPopUpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContactList;

  @NonNull
  public final CustomTextView tvAddNew;

  @NonNull
  public final CustomTextView tvContact;

  @NonNull
  public final CustomTextView tvNegativeButton;

  @NonNull
  public final CustomTextView tvNoData;

  @NonNull
  public final CustomTextView tvPositiveButton;

  /**
   * Subclasses pass views they have already looked up, in alphabetical order of field name. Each
   * reference is final and set only here, so it is fixed for the life of the binding.
   */
  protected SelectContactPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContactList, CustomTextView tvAddNew, CustomTextView tvContact,
      CustomTextView tvNegativeButton, CustomTextView tvNoData, CustomTextView tvPositiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContactList = rvContactList;
    this.tvAddNew = tvAddNew;
    this.tvContact = tvContact;
    this.tvNegativeButton = tvNegativeButton;
    this.tvNoData = tvNoData;
    this.tvPositiveButton = tvPositiveButton;
  }

  @NonNull
  public static SelectContactPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater, attachToRoot true adds the inflated view to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectContactPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from select_contact_pop_up, since the lookup below is keyed by that layout
   * id.
   */
  public static SelectContactPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectContactPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SelectContactPopUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.select_contact_pop_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectContactPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The default component may be null if none was set with DataBindingUtil.setDefaultComponent;
    // it is passed through as given.
    return (SelectContactPopUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.select_contact_pop_up, null, false, component);
  }

  @Deprecated
  public static SelectContactPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectContactPopUpBinding)ViewDataBinding.bind(component, view, R.layout.select_contact_pop_up);
  }
}
