/*
 * Holds typed references to the views of the itemview_trip layout and offers static ways to get
 * one, either by binding an inflated view or by inflating the layout. Overloads without a
 * component argument add DataBindingUtil's default component and pass the call to the overloads
 * that take one. Those overloads ask ViewDataBinding for the binding of R.layout.itemview_trip and
 * cast the result to this type. All twenty view fields are final and set once in the constructor,
 * so a subclass must supply every one of them when it calls super.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class ItemviewTripBinding extends ViewDataBinding {
  @NonNull
  public final View devider;

  @NonNull
  public final ImageView ivCarrierPic;

  @NonNull
  public final ImageView ivDeleteBookMark;

  @NonNull
  public final ImageView ivPlane;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Typed as android.support.v4.widget.Space, not android.widget.Space, so the layout must use the
   * support class or the subclass's cast fails.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final CustomTextView tvArrivalCity;

  @NonNull
  public final CustomTextView tvArrivalCityCode;

  @NonNull
  public final CustomTextView tvArrivalDate;

  @NonNull
  public final CustomTextView tvArrivalTime;

  @NonNull
  public final CustomTextView tvCarrierName;

  @NonNull
  public final CustomTextView tvCarrierRating;

  @NonNull
  public final CustomTextView tvDepartureCity;

  @NonNull
  public final CustomTextView tvDepartureCityCode;

  @NonNull
  public final CustomTextView tvDepartureDate;

  @NonNull
  public final CustomTextView tvDepartureTime;

  @NonNull
  public final CustomTextView tvIdVerified;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final CustomTextView tvTicketVerified;

  @NonNull
  public final CustomTextView tvTotalTime;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout; most of them are CustomTextViews, so a view passed in the wrong position compiles and
   * lands in the wrong field without any error.
   */
  protected ItemviewTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View devider, ImageView ivCarrierPic, ImageView ivDeleteBookMark, ImageView ivPlane,
      LinearLayout llMain, Space space, CustomTextView tvArrivalCity,
      CustomTextView tvArrivalCityCode, CustomTextView tvArrivalDate,
      CustomTextView tvArrivalTime, CustomTextView tvCarrierName,
      CustomTextView tvCarrierRating, CustomTextView tvDepartureCity,
      CustomTextView tvDepartureCityCode, CustomTextView tvDepartureDate,
      CustomTextView tvDepartureTime, CustomTextView tvIdVerified, CustomTextView tvStatus,
      CustomTextView tvTicketVerified, CustomTextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devider = devider;
    this.ivCarrierPic = ivCarrierPic;
    this.ivDeleteBookMark = ivDeleteBookMark;
    this.ivPlane = ivPlane;
    this.llMain = llMain;
    this.space = space;
    this.tvArrivalCity = tvArrivalCity;
    this.tvArrivalCityCode = tvArrivalCityCode;
    this.tvArrivalDate = tvArrivalDate;
    this.tvArrivalTime = tvArrivalTime;
    this.tvCarrierName = tvCarrierName;
    this.tvCarrierRating = tvCarrierRating;
    this.tvDepartureCity = tvDepartureCity;
    this.tvDepartureCityCode = tvDepartureCityCode;
    this.tvDepartureDate = tvDepartureDate;
    this.tvDepartureTime = tvDepartureTime;
    this.tvIdVerified = tvIdVerified;
    this.tvStatus = tvStatus;
    this.tvTicketVerified = tvTicketVerified;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Shortcut that fills in DataBindingUtil's default component.
   */
  public static ItemviewTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemviewTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view is expected to be the root of an
    // itemview_trip layout.
    return (ItemviewTripBinding)ViewDataBinding.bind(component, view, R.layout.itemview_trip);
  }

  @NonNull
  public static ItemviewTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemviewTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemviewTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return (ItemviewTripBinding)ViewDataBinding.inflateInternal(inflater, R.layout.itemview_trip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemviewTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the layout with no parent layout parameters and leave it
    // unattached.
    return (ItemviewTripBinding)ViewDataBinding.inflateInternal(inflater, R.layout.itemview_trip, null, false, component);
  }
}
