/*
 * Holds typed references to the sixteen views of the item_view_select_request layout: four image
 * views, a linear layout, nine custom text views and two plain views. Callers get an instance from
 * the static inflate or bind factories, which send this layout's resource id to the data binding
 * library and cast the result to this type. The overloads without a component argument fetch
 * DataBindingUtil's default component and pass it on to the deprecated overloads, so every path
 * ends in the base class's inflate or bind. After construction the fields never change.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class ItemViewSelectRequestBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteBookMark;
  @NonNull
  public final ImageView ivDropLocation;
  @NonNull
  public final ImageView ivItemPic;
  @NonNull
  public final ImageView ivSelected;
  @NonNull
  public final LinearLayout llMain;
  @NonNull
  public final CustomTextView tvDate;
  @NonNull
  public final CustomTextView tvDropOffLocation;
  @NonNull
  public final CustomTextView tvItemPrice;
  @NonNull
  public final CustomTextView tvLocalStore;
  @NonNull
  public final CustomTextView tvOnlineStore;
  @NonNull
  public final CustomTextView tvPickLocation;
  @NonNull
  public final CustomTextView tvShipmentCost;
  @NonNull
  public final CustomTextView tvStatus;
  @NonNull
  public final CustomTextView tvTitle;
  /**
   * viewLine and viewRound are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewLine;
  @NonNull
  public final View viewRound;

  /**
   * The sixteen view arguments arrive in alphabetical field order. Many share a type, so swapping
   * two of the same type would still compile but would wire the wrong view.
   */
  protected ItemViewSelectRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeleteBookMark, ImageView ivDropLocation,
      ImageView ivItemPic, ImageView ivSelected, LinearLayout llMain, CustomTextView tvDate,
      CustomTextView tvDropOffLocation, CustomTextView tvItemPrice, CustomTextView tvLocalStore,
      CustomTextView tvOnlineStore, CustomTextView tvPickLocation, CustomTextView tvShipmentCost,
      CustomTextView tvStatus, CustomTextView tvTitle, View viewLine, View viewRound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteBookMark = ivDeleteBookMark;
    this.ivDropLocation = ivDropLocation;
    this.ivItemPic = ivItemPic;
    this.ivSelected = ivSelected;
    this.llMain = llMain;
    this.tvDate = tvDate;
    this.tvDropOffLocation = tvDropOffLocation;
    this.tvItemPrice = tvItemPrice;
    this.tvLocalStore = tvLocalStore;
    this.tvOnlineStore = tvOnlineStore;
    this.tvPickLocation = tvPickLocation;
    this.tvShipmentCost = tvShipmentCost;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewRound = viewRound;
  }

  @NonNull
  public static ItemViewSelectRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewSelectRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied, and the caller
    // must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewSelectRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemViewSelectRequestBinding)inflate(inflater, R.layout.item_view_select_request, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemViewSelectRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemViewSelectRequestBinding)inflate(inflater, R.layout.item_view_select_request, root, attachToRoot, bindingComponent);
  }

  /**
   * Reuses a view already inflated from this layout. The binding is built around that view rather
   * than inflating a new tree.
   */
  public static ItemViewSelectRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewSelectRequestBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemViewSelectRequestBinding)bind(bindingComponent, view, R.layout.item_view_select_request);
  }
}
