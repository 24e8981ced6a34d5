/*
 * Holds the fragment_home views as final fields: six cards, three image views, six text views, a
 * linear layout and a scroll view. The included rating layout is held as its own
 * RatingLayoutBinding. Static factories either inflate fragment_home or bind an existing view, and
 * the forms without a component pass DataBindingUtil's default one to the forms marked
 * @Deprecated, which hand R.layout.fragment_home to ViewDataBinding. The library builds the
 * concrete binding, whose constructor fills these fields in the order of the parameter list, so
 * that order is the contract between the two classes.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdCarryAPackage;

  @NonNull
  public final CardView cdItemRequest;

  @NonNull
  public final CardView cdRequestAnItem;

  @NonNull
  public final CardView cdShipAPackage;

  @NonNull
  public final CardView cdShipmentRequests;

  @NonNull
  public final CardView cdTrips;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewMideum;

  @NonNull
  public final RatingLayoutBinding includeRating;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llCompleteProfile;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final CustomTextView tvCompleteProfile;

  @NonNull
  public final CustomTextView tvItemRequests;

  @NonNull
  public final CustomTextView tvNotificationCount;

  @NonNull
  public final CustomTextView tvShipmentRequests;

  @NonNull
  public final CustomTextView tvTotalEarnings;

  @NonNull
  public final CustomTextView tvTrips;

  /**
   * Arguments arrive by position, and several share a type (six CardViews, six CustomTextViews),
   * so a swapped argument still compiles but wires the wrong view to a field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdCarryAPackage, CardView cdItemRequest, CardView cdRequestAnItem,
      CardView cdShipAPackage, CardView cdShipmentRequests, CardView cdTrips, ImageView imageView,
      ImageView imageViewMideum, RatingLayoutBinding includeRating, ImageView ivNotification,
      LinearLayout llCompleteProfile, ScrollView loginForm, CustomTextView tvCompleteProfile,
      CustomTextView tvItemRequests, CustomTextView tvNotificationCount,
      CustomTextView tvShipmentRequests, CustomTextView tvTotalEarnings, CustomTextView tvTrips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdCarryAPackage = cdCarryAPackage;
    this.cdItemRequest = cdItemRequest;
    this.cdRequestAnItem = cdRequestAnItem;
    this.cdShipAPackage = cdShipAPackage;
    this.cdShipmentRequests = cdShipmentRequests;
    this.cdTrips = cdTrips;
    this.imageView = imageView;
    this.imageViewMideum = imageViewMideum;
    this.includeRating = includeRating;
    // Registers the rating binding as contained by this one, so its rebinds go through this
    // binding; the call reads the field and must follow the assignment.
    setContainedBinding(this.includeRating);
    this.ivNotification = ivNotification;
    this.llCompleteProfile = llCompleteProfile;
    this.loginForm = loginForm;
    this.tvCompleteProfile = tvCompleteProfile;
    this.tvItemRequests = tvItemRequests;
    this.tvNotificationCount = tvNotificationCount;
    this.tvShipmentRequests = tvShipmentRequests;
    this.tvTotalEarnings = tvTotalEarnings;
    this.tvTrips = tvTrips;
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the result is cast to this type.
    return (FragmentHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; otherwise parent, if given, is used
    // only for the root's layout params.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }
}
