/*
 * Gives typed access to the views of the activity_filter layout, plus static factories that
 * inflate that layout or bind it to an existing view. The views are seven checkboxes, eight
 * auto-complete inputs and six edit texts, fourteen TextInputLayout wrappers, three
 * CrystalRangeSeekbar widgets and a switch. They also include ten LinearLayout sections with ten
 * CustomTextViews, a ScrollView, an apply button and the included toolbar binding. A concrete
 * subclass fills every final field through the protected constructor. Factories without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding with R.layout.activity_filter and cast the result.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import com.veldelor.R;
import com.veldelor.widget.CustomAutoCompleteTextView;
import com.veldelor.widget.CustomButton;
import com.veldelor.widget.CustomEditText;
import com.veldelor.widget.CustomTextView;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnApply;

  /**
   * The seven checkboxes are independent fields; this class adds no grouping or exclusivity among
   * them, so any such rule lives in the code that reads them.
   */
  @NonNull
  public final CheckBox cbId;

  @NonNull
  public final CheckBox cbLarge;

  @NonNull
  public final CheckBox cbMedium;

  @NonNull
  public final CheckBox cbOffline;

  @NonNull
  public final CheckBox cbOnline;

  @NonNull
  public final CheckBox cbSmall;

  @NonNull
  public final CheckBox cbTicket;

  /**
   * Auto-complete inputs for the delivery, pick-up and drop-off fields; this class attaches no
   * adapter, so suggestions depend on whoever configures these views.
   */
  @NonNull
  public final CustomAutoCompleteTextView etDeliveryForm;

  @NonNull
  public final CustomAutoCompleteTextView etDeliveryTo;

  @NonNull
  public final CustomAutoCompleteTextView etDropOffAirport;

  @NonNull
  public final CustomAutoCompleteTextView etDropOffCity;

  @NonNull
  public final CustomAutoCompleteTextView etDropOffCountry;

  /**
   * Plain edit texts for the minimum and maximum bounds of item price, offer value and weight,
   * declared in name order rather than as min/max pairs.
   */
  @NonNull
  public final CustomEditText etMaxItemPrice;

  @NonNull
  public final CustomEditText etMaxOfferValue;

  @NonNull
  public final CustomEditText etMaxWeight;

  @NonNull
  public final CustomEditText etMinItemPrice;

  @NonNull
  public final CustomEditText etMinOfferValue;

  @NonNull
  public final CustomEditText etMinWeight;

  @NonNull
  public final CustomAutoCompleteTextView etPickUpAirport;

  @NonNull
  public final CustomAutoCompleteTextView etPickUpCity;

  @NonNull
  public final CustomAutoCompleteTextView etPickUpCountry;

  /**
   * A nested binding rather than a view: the toolbar's views are reached through its own fields,
   * and the constructor registers it as contained.
   */
  @NonNull
  public final ToolBarBinding includeToolbar;

  /**
   * Section containers whose names mirror the CustomTextView fields below, such as llWeight and
   * tvWeight; llFilterByMyValue is the one whose counterpart is tvFilterByMyTrips.
   */
  @NonNull
  public final LinearLayout llDeliveryDate;

  @NonNull
  public final LinearLayout llDropOffLocation;

  @NonNull
  public final LinearLayout llFilterByMyValue;

  @NonNull
  public final LinearLayout llItemPrice;

  @NonNull
  public final LinearLayout llOfferValue;

  @NonNull
  public final LinearLayout llPackageSize;

  @NonNull
  public final LinearLayout llPickUpLocation;

  @NonNull
  public final LinearLayout llStoreType;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final ScrollView loginForm;

  /**
   * Three range seekbars named for item price, offer value and weight; nothing here links a bar to
   * the matching min/max edit texts, so any syncing is left to the caller.
   */
  @NonNull
  public final CrystalRangeSeekbar rangeBarItemPrice;

  @NonNull
  public final CrystalRangeSeekbar rangeBarOfferValue;

  @NonNull
  public final CrystalRangeSeekbar rangeBarWeight;

  @NonNull
  public final Switch swFilterByMyTrips;

  /**
   * Fourteen TextInputLayout wrappers, ordered by name like every field in this class; the names
   * are used exactly as declared.
   */
  @NonNull
  public final TextInputLayout tilDeliveryForm;

  @NonNull
  public final TextInputLayout tilDeliveryTo;

  @NonNull
  public final TextInputLayout tilDropOffCity;

  @NonNull
  public final TextInputLayout tilDropOffCountry;

  @NonNull
  public final TextInputLayout tilDropOffUpAirport;

  @NonNull
  public final TextInputLayout tilMAxWeight;

  @NonNull
  public final TextInputLayout tilMaxItemPrice;

  @NonNull
  public final TextInputLayout tilMaxOfferValue;

  @NonNull
  public final TextInputLayout tilPickUpAirport;

  @NonNull
  public final TextInputLayout tilPickUpCity;

  @NonNull
  public final TextInputLayout tilPickUpCountry;

  @NonNull
  public final TextInputLayout tillMinItemPrice;

  @NonNull
  public final TextInputLayout tillMinOfferValue;

  @NonNull
  public final TextInputLayout tillMinWeight;

  @NonNull
  public final CustomTextView tvDeliveryDate;

  @NonNull
  public final CustomTextView tvDropOffLocation;

  @NonNull
  public final CustomTextView tvFilterByMyTrips;

  @NonNull
  public final CustomTextView tvItemPrice;

  @NonNull
  public final CustomTextView tvOfferValue;

  @NonNull
  public final CustomTextView tvPackageSize;

  @NonNull
  public final CustomTextView tvPickUpLocation;

  @NonNull
  public final CustomTextView tvStoreType;

  @NonNull
  public final CustomTextView tvVerification;

  @NonNull
  public final CustomTextView tvWeight;

  /**
   * Parameters follow the same name order as the fields and are matched by position. Many share a
   * type: seven CheckBox, eight CustomAutoCompleteTextView, six CustomEditText, ten LinearLayout,
   * fourteen TextInputLayout and ten CustomTextView. A subclass that passes two of the same type
   * in swapped order still compiles but gives each field the other view.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnApply, CheckBox cbId, CheckBox cbLarge, CheckBox cbMedium, CheckBox cbOffline,
      CheckBox cbOnline, CheckBox cbSmall, CheckBox cbTicket,
      CustomAutoCompleteTextView etDeliveryForm, CustomAutoCompleteTextView etDeliveryTo,
      CustomAutoCompleteTextView etDropOffAirport, CustomAutoCompleteTextView etDropOffCity,
      CustomAutoCompleteTextView etDropOffCountry, CustomEditText etMaxItemPrice,
      CustomEditText etMaxOfferValue, CustomEditText etMaxWeight, CustomEditText etMinItemPrice,
      CustomEditText etMinOfferValue, CustomEditText etMinWeight,
      CustomAutoCompleteTextView etPickUpAirport, CustomAutoCompleteTextView etPickUpCity,
      CustomAutoCompleteTextView etPickUpCountry, ToolBarBinding includeToolbar,
      LinearLayout llDeliveryDate, LinearLayout llDropOffLocation, LinearLayout llFilterByMyValue,
      LinearLayout llItemPrice, LinearLayout llOfferValue, LinearLayout llPackageSize,
      LinearLayout llPickUpLocation, LinearLayout llStoreType, LinearLayout llVerification,
      LinearLayout llWeight, ScrollView loginForm, CrystalRangeSeekbar rangeBarItemPrice,
      CrystalRangeSeekbar rangeBarOfferValue, CrystalRangeSeekbar rangeBarWeight,
      Switch swFilterByMyTrips, TextInputLayout tilDeliveryForm, TextInputLayout tilDeliveryTo,
      TextInputLayout tilDropOffCity, TextInputLayout tilDropOffCountry,
      TextInputLayout tilDropOffUpAirport, TextInputLayout tilMAxWeight,
      TextInputLayout tilMaxItemPrice, TextInputLayout tilMaxOfferValue,
      TextInputLayout tilPickUpAirport, TextInputLayout tilPickUpCity,
      TextInputLayout tilPickUpCountry, TextInputLayout tillMinItemPrice,
      TextInputLayout tillMinOfferValue, TextInputLayout tillMinWeight,
      CustomTextView tvDeliveryDate, CustomTextView tvDropOffLocation,
      CustomTextView tvFilterByMyTrips, CustomTextView tvItemPrice, CustomTextView tvOfferValue,
      CustomTextView tvPackageSize, CustomTextView tvPickUpLocation, CustomTextView tvStoreType,
      CustomTextView tvVerification, CustomTextView tvWeight) {
    // Passes the subclass's count of observed local fields on to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so each must be assigned exactly once here; adding a view means adding
    // a field, a parameter and an assignment together.
    this.btnApply = btnApply;
    this.cbId = cbId;
    this.cbLarge = cbLarge;
    this.cbMedium = cbMedium;
    this.cbOffline = cbOffline;
    this.cbOnline = cbOnline;
    this.cbSmall = cbSmall;
    this.cbTicket = cbTicket;
    this.etDeliveryForm = etDeliveryForm;
    this.etDeliveryTo = etDeliveryTo;
    this.etDropOffAirport = etDropOffAirport;
    this.etDropOffCity = etDropOffCity;
    this.etDropOffCountry = etDropOffCountry;
    this.etMaxItemPrice = etMaxItemPrice;
    this.etMaxOfferValue = etMaxOfferValue;
    this.etMaxWeight = etMaxWeight;
    this.etMinItemPrice = etMinItemPrice;
    this.etMinOfferValue = etMinOfferValue;
    this.etMinWeight = etMinWeight;
    this.etPickUpAirport = etPickUpAirport;
    this.etPickUpCity = etPickUpCity;
    this.etPickUpCountry = etPickUpCountry;
    this.includeToolbar = includeToolbar;
    // Registers the toolbar binding as contained by this one; it follows the assignment because it
    // reads the field just set.
    setContainedBinding(this.includeToolbar);
    this.llDeliveryDate = llDeliveryDate;
    this.llDropOffLocation = llDropOffLocation;
    this.llFilterByMyValue = llFilterByMyValue;
    this.llItemPrice = llItemPrice;
    this.llOfferValue = llOfferValue;
    this.llPackageSize = llPackageSize;
    this.llPickUpLocation = llPickUpLocation;
    this.llStoreType = llStoreType;
    this.llVerification = llVerification;
    this.llWeight = llWeight;
    this.loginForm = loginForm;
    this.rangeBarItemPrice = rangeBarItemPrice;
    this.rangeBarOfferValue = rangeBarOfferValue;
    this.rangeBarWeight = rangeBarWeight;
    this.swFilterByMyTrips = swFilterByMyTrips;
    this.tilDeliveryForm = tilDeliveryForm;
    this.tilDeliveryTo = tilDeliveryTo;
    this.tilDropOffCity = tilDropOffCity;
    this.tilDropOffCountry = tilDropOffCountry;
    this.tilDropOffUpAirport = tilDropOffUpAirport;
    this.tilMAxWeight = tilMAxWeight;
    this.tilMaxItemPrice = tilMaxItemPrice;
    this.tilMaxOfferValue = tilMaxOfferValue;
    this.tilPickUpAirport = tilPickUpAirport;
    this.tilPickUpCity = tilPickUpCity;
    this.tilPickUpCountry = tilPickUpCountry;
    this.tillMinItemPrice = tillMinItemPrice;
    this.tillMinOfferValue = tillMinOfferValue;
    this.tillMinWeight = tillMinWeight;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDropOffLocation = tvDropOffLocation;
    this.tvFilterByMyTrips = tvFilterByMyTrips;
    this.tvItemPrice = tvItemPrice;
    this.tvOfferValue = tvOfferValue;
    this.tvPackageSize = tvPackageSize;
    this.tvPickUpLocation = tvPickUpLocation;
    this.tvStoreType = tvStoreType;
    this.tvVerification = tvVerification;
    this.tvWeight = tvWeight;
  }

  /**
   * Deprecated form that binds an already inflated view; the cast relies on ViewDataBinding
   * returning the binding class registered for R.layout.activity_filter.
   */
  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload with the default component, which
    // inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated layout to root only when attachToRoot is true; either way the binding
    // is returned, and getRoot gives its top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFilterBinding)inflate(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag leave the view detached, so the caller must add the
    // binding's root view to a hierarchy itself.
    return (ActivityFilterBinding)inflate(inflater, R.layout.activity_filter, null, false, component);
  }

  /**
   * Non-deprecated entry for binding an existing view; it supplies the default component to the
   * deprecated overload.
   */
  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
