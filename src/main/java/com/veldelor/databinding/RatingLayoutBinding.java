/*
 * Holds typed references to the views of the rating_layout layout and offers static ways to get
 * one, by binding an inflated view or by inflating the layout. Overloads without a component
 * argument fill in DataBindingUtil's default component and pass the call to the overloads that
 * take one. Those overloads ask ViewDataBinding for the binding of R.layout.rating_layout and cast
 * it to this type. Each field is final and set once in the constructor, so a subclass must supply
 * every view when it calls super.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class RatingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRating;

  /**
   * The star-level bars are typed as ContentLoadingProgressBar from android.support.v4.widget, so
   * the layout must use that class for each of them, or the cast that fills this field fails.
   */
  @NonNull
  public final ContentLoadingProgressBar pbFiveStar;

  @NonNull
  public final ContentLoadingProgressBar pbFourStar;

  @NonNull
  public final ContentLoadingProgressBar pbOneStar;

  @NonNull
  public final ContentLoadingProgressBar pbThreeStar;

  @NonNull
  public final ContentLoadingProgressBar pbTwoStar;

  /**
   * A platform android.widget.RatingBar, unlike the star-level bars.
   */
  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final CustomTextView tvAvgRating;

  @NonNull
  public final CustomTextView tvFiveStar;

  @NonNull
  public final CustomTextView tvFourStar;

  @NonNull
  public final CustomTextView tvOneStar;

  @NonNull
  public final CustomTextView tvThreeStar;

  @NonNull
  public final CustomTextView tvTotalReviews;

  @NonNull
  public final CustomTextView tvTwoStar;

  /**
   * Parameters follow the alphabetical order of the field names, so the star levels come as five,
   * four, one, three, two rather than in numeric order; a subclass must pass each bar and text
   * view in exactly this position, because Java types cannot tell one CustomTextView or one
   * progress bar from another.
   */
  protected RatingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRating, ContentLoadingProgressBar pbFiveStar,
      ContentLoadingProgressBar pbFourStar, ContentLoadingProgressBar pbOneStar,
      ContentLoadingProgressBar pbThreeStar, ContentLoadingProgressBar pbTwoStar,
      RatingBar rbRating, CustomTextView tvAvgRating, CustomTextView tvFiveStar,
      CustomTextView tvFourStar, CustomTextView tvOneStar, CustomTextView tvThreeStar,
      CustomTextView tvTotalReviews, CustomTextView tvTwoStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRating = llRating;
    this.pbFiveStar = pbFiveStar;
    this.pbFourStar = pbFourStar;
    this.pbOneStar = pbOneStar;
    this.pbThreeStar = pbThreeStar;
    this.pbTwoStar = pbTwoStar;
    this.rbRating = rbRating;
    this.tvAvgRating = tvAvgRating;
    this.tvFiveStar = tvFiveStar;
    this.tvFourStar = tvFourStar;
    this.tvOneStar = tvOneStar;
    this.tvThreeStar = tvThreeStar;
    this.tvTotalReviews = tvTotalReviews;
    this.tvTwoStar = tvTwoStar;
  }

  /**
   * Shortcut that fills in DataBindingUtil's default component.
   */
  public static RatingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view is expected to be the root of a
    // rating_layout layout.
    return (RatingLayoutBinding)ViewDataBinding.bind(component, view, R.layout.rating_layout);
  }

  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return (RatingLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rating_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the layout with no parent layout parameters and leave it
    // unattached, so the caller must add it to a parent.
    return (RatingLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rating_layout, null, false, component);
  }
}
