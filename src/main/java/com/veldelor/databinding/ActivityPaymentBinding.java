/*
 * Holds a typed reference to each view that has an id in R.layout.activity_payment, plus the
 * binding of its included toolbar, and offers static entry points that inflate or bind that
 * layout. The short inflate and bind overloads pass the library's default binding component on to
 * the overloads marked deprecated. Those overloads call the data binding library with this layout
 * id and cast what it returns. The fields are set in one place, the protected constructor, which a
 * concrete subclass calls once it has located every view in the inflated tree. After that the
 * fields stay fixed for the life of the binding.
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
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.veldelor.R;
import com.veldelor.widget.CustomButton;
import com.veldelor.widget.CustomEditText;
import com.veldelor.widget.CustomTextView;

import morxander.editcard.EditCard;

/**
 * Abstract, so callers depend only on these fields. The object that inflate or bind returns is a
 * subclass such as ActivityPaymentBindingImpl, which fills the fields from its mapped view array.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {
  /**
   * Each field is final and is assigned once in the constructor, so a reference read from the
   * binding always points at the same view for its whole lifetime.
   */
  @NonNull
  public final CustomButton btnPay;

  @NonNull
  public final FrameLayout cardType;

  /**
   * The card number input is an EditCard from the morxander library, while the other text inputs
   * here are CustomEditText. Code that reads or validates it must use that widget's API.
   */
  @NonNull
  public final EditCard etCardNumber;

  @NonNull
  public final CustomEditText etCardType;

  @NonNull
  public final CustomEditText etCvv;

  @NonNull
  public final CustomEditText etExpiryDate;

  @NonNull
  public final CustomEditText etNameOnCard;

  @NonNull
  public final CustomEditText etPromoCode;

  @NonNull
  public final FrameLayout flPromoCodes;

  /**
   * Exposed as its own binding rather than as a view. The constructor registers it as contained,
   * so it is refreshed together with this binding.
   */
  @NonNull
  public final ToolBarBinding includeToolbar;

  @NonNull
  public final LinearLayout llCardDetails;

  @NonNull
  public final LinearLayout llDuePayment;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final LinearLayout llItemCost;

  @NonNull
  public final LinearLayout llPromoCodeDiscount;

  @NonNull
  public final LinearLayout llPromoCodes;

  @NonNull
  public final LinearLayout llShipmentCost;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final Spinner spCardType;

  @NonNull
  public final TextInputLayout tilCardNumber;

  @NonNull
  public final TextInputLayout tilCvv;

  @NonNull
  public final TextInputLayout tilExpiryDate;

  @NonNull
  public final TextInputLayout tilNameOnCard;

  @NonNull
  public final TextInputLayout tillCardType;

  @NonNull
  public final TextInputLayout tillPromoCode;

  @NonNull
  public final CustomTextView tvApply;

  @NonNull
  public final CustomTextView tvDuePayment;

  @NonNull
  public final CustomTextView tvInsurance;

  @NonNull
  public final CustomTextView tvItemCost;

  @NonNull
  public final CustomTextView tvPromoCodeDiscount;

  @NonNull
  public final CustomTextView tvShipmentCost;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvViewAll;

  @NonNull
  public final WebView webView;

  /**
   * The view parameters come in the same order as the fields. _localFieldCount tells the base
   * class how many observed slots to track, and the subclass passes 1 for the toolbar binding.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnPay, FrameLayout cardType, EditCard etCardNumber, CustomEditText etCardType,
      CustomEditText etCvv, CustomEditText etExpiryDate, CustomEditText etNameOnCard,
      CustomEditText etPromoCode, FrameLayout flPromoCodes, ToolBarBinding includeToolbar,
      LinearLayout llCardDetails, LinearLayout llDuePayment, LinearLayout llInsurance,
      LinearLayout llItemCost, LinearLayout llPromoCodeDiscount, LinearLayout llPromoCodes,
      LinearLayout llShipmentCost, LinearLayout llTotal, LinearLayout llViewAll,
      ScrollView loginForm, Spinner spCardType, TextInputLayout tilCardNumber,
      TextInputLayout tilCvv, TextInputLayout tilExpiryDate, TextInputLayout tilNameOnCard,
      TextInputLayout tillCardType, TextInputLayout tillPromoCode, CustomTextView tvApply,
      CustomTextView tvDuePayment, CustomTextView tvInsurance, CustomTextView tvItemCost,
      CustomTextView tvPromoCodeDiscount, CustomTextView tvShipmentCost, CustomTextView tvTotal,
      CustomTextView tvViewAll, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.cardType = cardType;
    this.etCardNumber = etCardNumber;
    this.etCardType = etCardType;
    this.etCvv = etCvv;
    this.etExpiryDate = etExpiryDate;
    this.etNameOnCard = etNameOnCard;
    this.etPromoCode = etPromoCode;
    this.flPromoCodes = flPromoCodes;
    this.includeToolbar = includeToolbar;
    // Done right after the toolbar field is assigned, so the toolbar binding records this binding
    // as its container. Its rebind requests then go through this binding instead of being
    // scheduled on their own.
    setContainedBinding(this.includeToolbar);
    this.llCardDetails = llCardDetails;
    this.llDuePayment = llDuePayment;
    this.llInsurance = llInsurance;
    this.llItemCost = llItemCost;
    this.llPromoCodeDiscount = llPromoCodeDiscount;
    this.llPromoCodes = llPromoCodes;
    this.llShipmentCost = llShipmentCost;
    this.llTotal = llTotal;
    this.llViewAll = llViewAll;
    this.loginForm = loginForm;
    this.spCardType = spCardType;
    this.tilCardNumber = tilCardNumber;
    this.tilCvv = tilCvv;
    this.tilExpiryDate = tilExpiryDate;
    this.tilNameOnCard = tilNameOnCard;
    this.tillCardType = tillCardType;
    this.tillPromoCode = tillPromoCode;
    this.tvApply = tvApply;
    this.tvDuePayment = tvDuePayment;
    this.tvInsurance = tvInsurance;
    this.tvItemCost = tvItemCost;
    this.tvPromoCodeDiscount = tvPromoCodeDiscount;
    this.tvShipmentCost = tvShipmentCost;
    this.tvTotal = tvTotal;
    this.tvViewAll = tvViewAll;
    this.webView = webView;
  }

  /**
   * Uses the default component. Whether the view is attached follows the usual LayoutInflater
   * rule, so a null root leaves it unattached.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, by way of the two-argument component overload.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation ends up here or in the overload below. inflateInternal inflates
   * R.layout.activity_payment and returns the binding mapped to it, so the cast holds only for
   * that layout.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  /**
   * Hands the view and this layout id to the library, which picks the binding class. The cast
   * assumes the view's tree came from this layout.
   */
  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
