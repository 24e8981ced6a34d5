/*
 * Holds typed references to the trip detail screen's views: one public final field per identified
 * view, plus the binding of an included toolbar layout. Callers get an instance through the static
 * bind and inflate methods. Each of these passes the fixed layout R.layout.activity_trip_detail to
 * ViewDataBinding and casts the result back to this type. A subclass locates the views and passes
 * them to the protected constructor, which stores them once and links the toolbar binding as a
 * child.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.veldelor.R;
import com.veldelor.widget.CustomButton;
import com.veldelor.widget.CustomTextView;

/**
 * Abstract so that only a subclass that knows how the views are laid out in its slot array can
 * build one; every field is final and set only in the constructor, so the references stay fixed
 * for the life of the binding.
 */
public abstract class ActivityTripDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnAccept;

  @NonNull
  public final CustomButton btnOfferCarrier;

  @NonNull
  public final CustomButton btnReject;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds another binding object rather than a View; the constructor registers it as a child, and
   * the subclass forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ToolBarBinding includeToolbar;

  @NonNull
  public final ImageView ivCarrierPic;

  @NonNull
  public final ImageView ivPlane;

  @NonNull
  public final LinearLayout llAcceptReject;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final RelativeLayout rlAcceptReject;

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
  public final CustomTextView tvLandingAddress;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final CustomTextView tvTakeOffAddress;

  @NonNull
  public final CustomTextView tvTicketVerified;

  @NonNull
  public final CustomTextView tvTotalTime;

  @NonNull
  public final CustomTextView tvTripId;

  /**
   * Views arrive in alphabetical order of field name, not layout order, so each argument must be
   * matched to its name; for example btnAccept comes first even though the subclass reads it from
   * slot 28 of its binding array.
   */
  protected ActivityTripDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnAccept, CustomButton btnOfferCarrier, CustomButton btnReject,
      ImageView imageView, ToolBarBinding includeToolbar, ImageView ivCarrierPic, ImageView ivPlane,
      LinearLayout llAcceptReject, LinearLayout llHeader, LinearLayout llProfile,
      ScrollView loginForm, RelativeLayout rlAcceptReject, CustomTextView tvArrivalCity,
      CustomTextView tvArrivalCityCode, CustomTextView tvArrivalDate, CustomTextView tvArrivalTime,
      CustomTextView tvCarrierName, CustomTextView tvCarrierRating, CustomTextView tvDepartureCity,
      CustomTextView tvDepartureCityCode, CustomTextView tvDepartureDate,
      CustomTextView tvDepartureTime, CustomTextView tvIdVerified, CustomTextView tvLandingAddress,
      CustomTextView tvStatus, CustomTextView tvTakeOffAddress, CustomTextView tvTicketVerified,
      CustomTextView tvTotalTime, CustomTextView tvTripId) {
    // Passes the local field count to ViewDataBinding, which uses it to size its table of observed
    // fields; Java requires this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnOfferCarrier = btnOfferCarrier;
    this.btnReject = btnReject;
    this.imageView = imageView;
    this.includeToolbar = includeToolbar;
    // Marks the toolbar binding as contained in this one, so a rebind it requests is routed
    // through this binding instead of running on its own; it is passed the field assigned just
    // above.
    setContainedBinding(this.includeToolbar);
    this.ivCarrierPic = ivCarrierPic;
    this.ivPlane = ivPlane;
    this.llAcceptReject = llAcceptReject;
    this.llHeader = llHeader;
    this.llProfile = llProfile;
    this.loginForm = loginForm;
    this.rlAcceptReject = rlAcceptReject;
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
    this.tvLandingAddress = tvLandingAddress;
    this.tvStatus = tvStatus;
    this.tvTakeOffAddress = tvTakeOffAddress;
    this.tvTicketVerified = tvTicketVerified;
    this.tvTotalTime = tvTotalTime;
    this.tvTripId = tvTripId;
  }

  /**
   * Wraps an already inflated view using the default binding component; the view must come from
   * activity_trip_detail, because that layout id is fixed.
   */
  public static ActivityTripDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the default component; when attachToRoot is false, root only supplies layout
   * parameters and the new view is left unattached, following LayoutInflater's usual rules.
   */
  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every bind path ends here with the caller's component; the cast relies on ViewDataBinding
   * returning the subclass tied to this layout id.
   */
  @Deprecated
  public static ActivityTripDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTripDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_trip_detail);
  }

  /**
   * Every three-argument inflate call ends here, passing the fixed layout id and the given
   * component through.
   */
  @Deprecated
  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTripDetailBinding)ViewDataBinding.inflate(inflater, R.layout.activity_trip_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by delegating to the component overload below, which passes a null
   * root and attachToRoot false.
   */
  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root the inflated view gets no parent layout parameters and is never attached, so
   * the caller must place it in a hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityTripDetailBinding)ViewDataBinding.inflate(inflater, R.layout.activity_trip_detail, null, false, component);
  }
}
