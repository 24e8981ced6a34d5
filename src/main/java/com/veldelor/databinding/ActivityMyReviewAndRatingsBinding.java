/*
 * Declares typed handles for the views of the activity_my_review_and_ratings layout, plus the
 * static entry points that produce them. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view already inflated from it.
 * Every entry point passes that one layout id to the library and casts the result to this type.
 * The constructor stores views a subclass has already located, and it registers the two included
 * layouts as contained bindings so their updates run through this one.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

/**
 * Abstract, so instances come from a subclass that maps the view tree and passes each view in, in
 * this constructor's parameter order.
 */
public abstract class ActivityMyReviewAndRatingsBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included rating layout, not a plain view; the views inside that
   * include are reached through its own fields.
   */
  @NonNull
  public final RatingLayoutBinding includeRating;

  @NonNull
  public final ToolBarBinding includeToolbar;

  @NonNull
  public final ImageView ivUserPic;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshThings;

  @NonNull
  public final CustomTextView tvIdVerified;

  @NonNull
  public final CustomTextView tvJoiningDate;

  @NonNull
  public final CustomTextView tvNoData;

  @NonNull
  public final CustomTextView tvTotalTrips;

  @NonNull
  public final CustomTextView tvUserName;

  @NonNull
  public final View viewLine;

  protected ActivityMyReviewAndRatingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatingLayoutBinding includeRating, ToolBarBinding includeToolbar,
      ImageView ivUserPic, ScrollView loginForm, ProgressBar pbProgress,
      RecyclerView rvReviews, SwipeRefreshLayout swipeRefreshThings,
      CustomTextView tvIdVerified, CustomTextView tvJoiningDate, CustomTextView tvNoData,
      CustomTextView tvTotalTrips, CustomTextView tvUserName, View viewLine) {
    // _localFieldCount sizes the library's table of observed fields; the Impl passes 2, one slot
    // per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRating = includeRating;
    // Must follow the assignment, since it registers the stored include as contained in this
    // binding so the include's rebinds are routed through this one.
    setContainedBinding(this.includeRating);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.ivUserPic = ivUserPic;
    this.loginForm = loginForm;
    this.pbProgress = pbProgress;
    this.rvReviews = rvReviews;
    this.swipeRefreshThings = swipeRefreshThings;
    this.tvIdVerified = tvIdVerified;
    this.tvJoiningDate = tvJoiningDate;
    this.tvNoData = tvNoData;
    this.tvTotalTrips = tvTotalTrips;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityMyReviewAndRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyReviewAndRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout params. The cast relies on the library returning the binding registered for
    // this layout id.
    return (ActivityMyReviewAndRatingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_review_and_ratings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyReviewAndRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyReviewAndRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return (ActivityMyReviewAndRatingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_review_and_ratings, null, false, component);
  }

  public static ActivityMyReviewAndRatingsBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from activity_my_review_and_ratings.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReviewAndRatingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes to the library unchanged and may be null.
    return (ActivityMyReviewAndRatingsBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_review_and_ratings);
  }
}
