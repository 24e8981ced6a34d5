/*
 * Exposes typed, final references to every view with an id in the item-and-shipment detail layout,
 * plus the binding of its included toolbar, so callers work with fields instead of looking views
 * up by id. A concrete subclass locates the views and passes them to the protected constructor,
 * which stores each one in its matching field and registers the toolbar binding as a child. The
 * public static inflate and bind methods fill in the default binding component and forward to
 * deprecated overloads. Those overloads either inflate R.layout.activity_item_and_shipment_detail
 * or attach to an already inflated view through ViewDataBinding.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.veldelor.R;
import com.veldelor.widget.CustomButton;
import com.veldelor.widget.CustomTextView;

import me.relex.circleindicator.CircleIndicator;

/**
 * Abstract, so instances come from the static inflate and bind factories, which return the
 * concrete binding the data binding library maps to this layout.
 */
public abstract class ActivityItemAndShipmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final View airportDivider;

  @NonNull
  public final CustomButton btnAccept;

  @NonNull
  public final CustomButton btnOfferToShip;

  @NonNull
  public final CustomButton btnReject;

  @NonNull
  public final FrameLayout flStoreType;

  @NonNull
  public final ImageView imageView;

  /**
   * Not a view but the nested binding of the included toolbar layout; the toolbar's own views are
   * reached through its fields, and the constructor registers it as a contained binding.
   */
  @NonNull
  public final ToolBarBinding includeToolbar;

  /**
   * Comes from the me.relex circleindicator library rather than the Android framework.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivDropOffContactUserPic;

  @NonNull
  public final ImageView ivPickUpContactUserPic;

  @NonNull
  public final ImageView ivRequesterPic;

  @NonNull
  public final View linkDivider;

  @NonNull
  public final LinearLayout llAcceptReject;

  @NonNull
  public final LinearLayout llDropOffLocation;

  @NonNull
  public final LinearLayout llFixHeader;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPickUp;

  @NonNull
  public final LinearLayout llPickUpContactPerson;

  @NonNull
  public final LinearLayout llPickUpLocation;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llStoreAddress;

  @NonNull
  public final LinearLayout llStoreDetail;

  @NonNull
  public final View locationDivider;

  /**
   * A support-library ViewPager, so any adapter given to it must be a support PagerAdapter.
   */
  @NonNull
  public final ViewPager mPager;

  @NonNull
  public final RelativeLayout rlButtons;

  @NonNull
  public final RelativeLayout rlDropOffContact;

  @NonNull
  public final RelativeLayout rlImagePagger;

  @NonNull
  public final RelativeLayout rlPickUpContact;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvDropOff;

  /**
   * Unlike the CustomTextView fields around it, this is a plain TextView, as is
   * tvPickUpContactUserName, so CustomTextView-specific methods need a cast on these two.
   */
  @NonNull
  public final TextView tvDropOffContactUserName;

  @NonNull
  public final CustomTextView tvDropOffLocation;

  @NonNull
  public final CustomTextView tvIdVerified;

  @NonNull
  public final CustomTextView tvItemCategory;

  @NonNull
  public final CustomTextView tvItemPrice;

  @NonNull
  public final CustomTextView tvItemTitle;

  @NonNull
  public final CustomTextView tvLocalStore;

  @NonNull
  public final CustomTextView tvOnlineStore;

  @NonNull
  public final CustomTextView tvPackageSize;

  @NonNull
  public final CustomTextView tvPackageWeight;

  @NonNull
  public final CustomTextView tvPickUp;

  @NonNull
  public final TextView tvPickUpContactUserName;

  @NonNull
  public final CustomTextView tvPickUpLocation;

  @NonNull
  public final CustomTextView tvRequesterName;

  @NonNull
  public final CustomTextView tvRequesterRating;

  @NonNull
  public final CustomTextView tvShipmentCost;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final CustomTextView tvStoreAddress;

  @NonNull
  public final CustomTextView tvStoreContact;

  @NonNull
  public final CustomTextView tvStoreLink;

  @NonNull
  public final CustomTextView tvStoreName;

  /**
   * Parameters follow the field order exactly, and many neighbours share a type (three
   * CustomButtons, many LinearLayouts and CustomTextViews), so a subclass that swaps two arguments
   * still compiles but silently puts the wrong view in a field.
   */
  protected ActivityItemAndShipmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View airportDivider, CustomButton btnAccept, CustomButton btnOfferToShip,
      CustomButton btnReject, FrameLayout flStoreType, ImageView imageView, ToolBarBinding includeToolbar,
      CircleIndicator indicator, ImageView ivDropOffContactUserPic, ImageView ivPickUpContactUserPic,
      ImageView ivRequesterPic, View linkDivider, LinearLayout llAcceptReject,
      LinearLayout llDropOffLocation, LinearLayout llFixHeader, LinearLayout llLink,
      LinearLayout llLocation, LinearLayout llPickUp, LinearLayout llPickUpContactPerson,
      LinearLayout llPickUpLocation, LinearLayout llProfile, LinearLayout llStoreAddress,
      LinearLayout llStoreDetail, View locationDivider, ViewPager mPager, RelativeLayout rlButtons,
      RelativeLayout rlDropOffContact, RelativeLayout rlImagePagger, RelativeLayout rlPickUpContact,
      ScrollView scrollView, CustomTextView tvDate, CustomTextView tvDescription,
      CustomTextView tvDropOff, TextView tvDropOffContactUserName, CustomTextView tvDropOffLocation,
      CustomTextView tvIdVerified, CustomTextView tvItemCategory, CustomTextView tvItemPrice,
      CustomTextView tvItemTitle, CustomTextView tvLocalStore, CustomTextView tvOnlineStore,
      CustomTextView tvPackageSize, CustomTextView tvPackageWeight, CustomTextView tvPickUp,
      TextView tvPickUpContactUserName, CustomTextView tvPickUpLocation, CustomTextView tvRequesterName,
      CustomTextView tvRequesterRating, CustomTextView tvShipmentCost, CustomTextView tvStatus,
      CustomTextView tvStoreAddress, CustomTextView tvStoreContact, CustomTextView tvStoreLink,
      CustomTextView tvStoreName) {
    // Hands the component, root and number of observed local fields to ViewDataBinding before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.airportDivider = airportDivider;
    this.btnAccept = btnAccept;
    this.btnOfferToShip = btnOfferToShip;
    this.btnReject = btnReject;
    this.flStoreType = flStoreType;
    this.imageView = imageView;
    this.includeToolbar = includeToolbar;
    // Makes this binding the container of the toolbar binding, so rebinds the toolbar requests are
    // routed through this outer binding rather than scheduled on their own. It has to follow the
    // assignment above because it reads the field.
    setContainedBinding(this.includeToolbar);
    this.indicator = indicator;
    this.ivDropOffContactUserPic = ivDropOffContactUserPic;
    this.ivPickUpContactUserPic = ivPickUpContactUserPic;
    this.ivRequesterPic = ivRequesterPic;
    this.linkDivider = linkDivider;
    this.llAcceptReject = llAcceptReject;
    this.llDropOffLocation = llDropOffLocation;
    this.llFixHeader = llFixHeader;
    this.llLink = llLink;
    this.llLocation = llLocation;
    this.llPickUp = llPickUp;
    this.llPickUpContactPerson = llPickUpContactPerson;
    this.llPickUpLocation = llPickUpLocation;
    this.llProfile = llProfile;
    this.llStoreAddress = llStoreAddress;
    this.llStoreDetail = llStoreDetail;
    this.locationDivider = locationDivider;
    this.mPager = mPager;
    this.rlButtons = rlButtons;
    this.rlDropOffContact = rlDropOffContact;
    this.rlImagePagger = rlImagePagger;
    this.rlPickUpContact = rlPickUpContact;
    this.scrollView = scrollView;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDropOff = tvDropOff;
    this.tvDropOffContactUserName = tvDropOffContactUserName;
    this.tvDropOffLocation = tvDropOffLocation;
    this.tvIdVerified = tvIdVerified;
    this.tvItemCategory = tvItemCategory;
    this.tvItemPrice = tvItemPrice;
    this.tvItemTitle = tvItemTitle;
    this.tvLocalStore = tvLocalStore;
    this.tvOnlineStore = tvOnlineStore;
    this.tvPackageSize = tvPackageSize;
    this.tvPackageWeight = tvPackageWeight;
    this.tvPickUp = tvPickUp;
    this.tvPickUpContactUserName = tvPickUpContactUserName;
    this.tvPickUpLocation = tvPickUpLocation;
    this.tvRequesterName = tvRequesterName;
    this.tvRequesterRating = tvRequesterRating;
    this.tvShipmentCost = tvShipmentCost;
    this.tvStatus = tvStatus;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreContact = tvStoreContact;
    this.tvStoreLink = tvStoreLink;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Resolves the default DataBindingComponent set through DataBindingUtil. With attachToRoot true
   * the inflated tree is added to root; when attachToRoot is false, a non-null root still supplies
   * layout params.
   */
  @NonNull
  public static ActivityItemAndShipmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent layout params
   * until the caller adds it to a container.
   */
  @NonNull
  public static ActivityItemAndShipmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view that was already inflated from activity_item_and_shipment_detail, such as an
   * activity's content view; the view passed must be the root of that tree.
   */
  public static ActivityItemAndShipmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityItemAndShipmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate ends here: inflateInternal inflates the fixed layout id, and the
    // type argument fixes the return type to this binding.
    return ViewDataBinding.<ActivityItemAndShipmentDetailBinding>inflateInternal(inflater, R.layout.activity_item_and_shipment_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityItemAndShipmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above with a null parent and no attachment, which the single-argument inflate
    // relies on.
    return ViewDataBinding.<ActivityItemAndShipmentDetailBinding>inflateInternal(inflater, R.layout.activity_item_and_shipment_detail, null, false, component);
  }

  @Deprecated
  public static ActivityItemAndShipmentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's static bind helper with this layout id; the cast assumes the binding
    // found for the view belongs to this layout.
    return (ActivityItemAndShipmentDetailBinding)bind(component, view, R.layout.activity_item_and_shipment_detail);
  }
}
