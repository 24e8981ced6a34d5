/*
 * Exposes the views of the item_view_review_and_rating layout, two image views and five custom
 * text views, as public final fields that callers read directly. Instances come only from the
 * static inflate and bind factories. These pass this layout's resource id to the data binding
 * library and cast its result back to this type. The non-deprecated inflate overloads and the
 * one-argument bind supply DataBindingUtil's default component, then call the deprecated overloads
 * that take a component explicitly.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class ItemViewReviewAndRatingBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivFlag;
  @NonNull
  public final ImageView ivUserImage;
  @NonNull
  public final CustomTextView tvDate;
  @NonNull
  public final CustomTextView tvDescription;
  @NonNull
  public final CustomTextView tvRating;
  @NonNull
  public final CustomTextView tvTitle;
  @NonNull
  public final CustomTextView tvUserName;

  /**
   * Each argument is assigned once and never changed. The subclass must supply them in this
   * parameter order, since each position feeds one specific field.
   */
  protected ItemViewReviewAndRatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFlag, ImageView ivUserImage, CustomTextView tvDate,
      CustomTextView tvDescription, CustomTextView tvRating, CustomTextView tvTitle,
      CustomTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.ivUserImage = ivUserImage;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemViewReviewAndRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewReviewAndRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewReviewAndRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemViewReviewAndRatingBinding)inflate(inflater, R.layout.item_view_review_and_rating, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemViewReviewAndRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters and the tree stays detached.
    return (ItemViewReviewAndRatingBinding)inflate(inflater, R.layout.item_view_review_and_rating, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an already inflated view of this layout rather than inflating a new one.
   */
  public static ItemViewReviewAndRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewReviewAndRatingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemViewReviewAndRatingBinding)bind(bindingComponent, view, R.layout.item_view_review_and_rating);
  }
}
