/*
 * Gives typed access to the views of the item_view_promo_code_list layout: a linear layout and
 * three custom text views, held as public final fields. The static inflate and bind factories go
 * through the data binding library with this layout's resource id. The non-deprecated overloads
 * fill in the library's default binding component, then delegate to the deprecated ones. The
 * concrete instance comes back as this abstract type, and the cast assumes the layout id resolves
 * to this binding.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class ItemViewPromoCodeListBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;
  @NonNull
  public final CustomTextView tvApply;
  @NonNull
  public final CustomTextView tvDescription;
  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Stores the view references handed in by the subclass. _localFieldCount tells the base class
   * how many observed local fields it tracks.
   */
  protected ItemViewPromoCodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain, CustomTextView tvApply, CustomTextView tvDescription,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.tvApply = tvApply;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemViewPromoCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewPromoCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewPromoCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent with attachToRoot false returns a detached view tree, so the caller
    // must add getRoot() to a parent itself.
    return (ItemViewPromoCodeListBinding)inflate(inflater, R.layout.item_view_promo_code_list, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemViewPromoCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemViewPromoCodeListBinding)inflate(inflater, R.layout.item_view_promo_code_list, root, attachToRoot, bindingComponent);
  }

  public static ItemViewPromoCodeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewPromoCodeListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemViewPromoCodeListBinding)bind(bindingComponent, view, R.layout.item_view_promo_code_list);
  }
}
