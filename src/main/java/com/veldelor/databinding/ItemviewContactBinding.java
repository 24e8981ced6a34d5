/*
 * Holds typed references to the views of the itemview_contact layout and offers static ways to get
 * one, either by binding a view that is already inflated or by inflating the layout. Each bind and
 * inflate overload without a component argument fills in DataBindingUtil's default component and
 * passes the call to the overload that takes one. That overload asks ViewDataBinding for the
 * binding of R.layout.itemview_contact and casts the result to this type. Every field is final and
 * set once in the constructor, so a subclass must supply all views when it calls super.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;
import com.daimajia.swipe.SwipeLayout;

public abstract class ItemviewContactBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final View devider;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivUserPic;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Typed as the com.daimajia.swipe SwipeLayout, so the view placed in this slot must be of that
   * class or the subclass's cast fails.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final CustomTextView tvEmail;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvNumber;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout, so a subclass must pass each view in exactly this position; Java types alone would not
   * catch two ImageViews or two CustomTextViews swapped; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemviewContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomWrapper, View devider, ImageView ivCall, ImageView ivDelete,
      ImageView ivEdit, ImageView ivUserPic, LinearLayout llMain, SwipeLayout swipeLayout,
      CustomTextView tvEmail, CustomTextView tvName, CustomTextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWrapper = bottomWrapper;
    this.devider = devider;
    this.ivCall = ivCall;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivUserPic = ivUserPic;
    this.llMain = llMain;
    this.swipeLayout = swipeLayout;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  public static ItemviewContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemviewContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding ViewDataBinding returns is cast to this type, so the view passed in is expected
    // to be the root of an itemview_contact layout.
    return (ItemviewContactBinding)ViewDataBinding.bind(component, view, R.layout.itemview_contact);
  }

  @NonNull
  public static ItemviewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemviewContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemviewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // detached; with true, the inflated view is added to root.
    return (ItemviewContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.itemview_contact, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemviewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false creates the view without parent layout parameters and leaves
    // it unattached, so the caller must add it to a parent.
    return (ItemviewContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.itemview_contact, null, false, component);
  }
}
