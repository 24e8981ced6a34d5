/*
 * Declares the reviews-and-ratings screen's binding: public fields for an included rating block
 * and toolbar, a progress bar, a review list, a swipe layout, a no-data text view and a divider
 * view. A subclass constructor fills them once from the mapped layout and registers both includes
 * as child bindings. The static inflate and bind methods resolve to activity_review_and_ratings,
 * and the short overloads supply the default binding component.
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
import android.widget.ProgressBar;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class ActivityReviewAndRatingsBinding extends ViewDataBinding {
  @NonNull
  public final RatingLayoutBinding includeRating;

  @NonNull
  public final ToolBarBinding includeToolbar;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshThings;

  @NonNull
  public final CustomTextView tvNoData;

  @NonNull
  public final View viewLine;

  protected ActivityReviewAndRatingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatingLayoutBinding includeRating, ToolBarBinding includeToolbar,
      ProgressBar pbProgress, RecyclerView rvReviews, SwipeRefreshLayout swipeRefreshThings,
      CustomTextView tvNoData, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRating = includeRating;
    // Each include is registered as a child, so rebind requests it makes are routed through this
    // binding.
    setContainedBinding(this.includeRating);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.pbProgress = pbProgress;
    this.rvReviews = rvReviews;
    this.swipeRefreshThings = swipeRefreshThings;
    this.tvNoData = tvNoData;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityReviewAndRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReviewAndRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewAndRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding made for the inflated layout. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityReviewAndRatingsBinding>inflateInternal(inflater, R.layout.activity_review_and_ratings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReviewAndRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned detached.
    return ViewDataBinding.<ActivityReviewAndRatingsBinding>inflateInternal(inflater, R.layout.activity_review_and_ratings, null, false, component);
  }

  public static ActivityReviewAndRatingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewAndRatingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from activity_review_and_ratings.
    return (ActivityReviewAndRatingsBinding)bind(component, view, R.layout.activity_review_and_ratings);
  }
}
