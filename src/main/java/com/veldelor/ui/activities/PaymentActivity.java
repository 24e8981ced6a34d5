/*
 * Takes payment for an item, a shipment, a trip or a due payment, and reports the result to the
 * backend. onCreate binds the layout, then initView reads the launch extras into the cost fields,
 * shows the matching rows and writes the total into tvTotal; for trips the total comes from an
 * insurance-amount request instead. onStart starts and binds the payment SDK's ConnectService, and
 * the service connection stores the binder and registers this activity as its transaction
 * listener. Pressing pay validates the card fields, fetches a checkout id for the amount shown in
 * tvTotal, and submits a transaction. When the completed transaction's redirect page reaches
 * AppConstants.REDIRECT_URL, the payment status is posted and the screen closes.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veldelor.AppConstants;
import com.veldelor.R;
import com.veldelor.databinding.ActivityPaymentBinding;
import com.veldelor.model.ApplyPromoCodeModel;
import com.veldelor.model.GetCheckoutIdModel;
import com.veldelor.model.GetInsuranceAmountModel;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.utils.Logger;
import com.google.gson.GsonBuilder;
import com.oppwa.mobile.connect.exception.PaymentError;
import com.oppwa.mobile.connect.exception.PaymentException;
import com.oppwa.mobile.connect.payment.CheckoutInfo;
import com.oppwa.mobile.connect.payment.PaymentParams;
import com.oppwa.mobile.connect.payment.card.CardPaymentParams;
import com.oppwa.mobile.connect.provider.Connect;
import com.oppwa.mobile.connect.provider.ITransactionListener;
import com.oppwa.mobile.connect.provider.Transaction;
import com.oppwa.mobile.connect.service.ConnectService;
import com.oppwa.mobile.connect.service.IProviderBinder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Implements ITransactionListener so the bound provider's transaction and config callbacks arrive
 * here, and View.OnClickListener for the view-all, apply and pay buttons.
 */
public class PaymentActivity extends BaseActivity implements View.OnClickListener, ITransactionListener {

    /**
     * Extra keys shared by launch, which writes them, and handleBundleData, which reads them; both
     * sides must keep the same strings.
     */
    public static final String shipmentCostIntentDataType = "shipmentCost";
    public static final String itemCostIntentDataType = "itemCost";
    public static final String offerIdIntentDataType = "offer_id";
    public static final String itemIdIntentDataType = "item_id";
    public static final String fromIntentDataType = "from";
    public static final String duePaymentIntentDataType = "duePayment";
    /**
     * Set in onCreate before initView runs, and every view access in this class goes through it.
     */
    ActivityPaymentBinding mBinding;
    /**
     * Sent both in the checkout-id query and in the payment-status update after the redirect.
     */
    String offerId;
    /**
     * Written only by the expiry-date TextWatcher and read by isValid, so it reflects the last
     * edit of that field.
     */
    boolean isExpiryValid = false;
    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected; pay submits
     * through it.
     */
    private IProviderBinder providerBinder;
    /**
     * Costs are kept as decimal strings because they are both parsed (Double, BigDecimal) and
     * concatenated straight into the display; "0" is used when the launch extra is absent for the
     * type.
     */
    private String shipmentCost = "0", itemCost = "0", duePayment = "0";
    private String from, itemId;
    private boolean isCardTypeSelected = false;
    /**
     * Stored as the text "true" or "false" because it is sent unchanged as the is_due_payment
     * request value; only the due-payment type sets "true".
     */
    private String isDuePayment = "false";
    private ArrayList<String> cardTypeList = new ArrayList<>();
    /**
     * Holds the selected spinner position, so 1, 2 and 3 follow the order of cardTypeList; it
     * stays null until a non-placeholder entry is picked.
     */
    private Integer paymentType; //1 - Credit Card , 2= MADA, 3= Paypal
    /**
     * Sent as payment_mode in the checkout-id query, the first for card options 1 and 2 and the
     * second for option 3.
     */
    private String paymentTypeHyperPay = "HYPERPAY";
    private String paymentTypePaypal = "PAYPAL";

    //apply promocode api
    private void apiApplyPromoCode() {
        // Request body for applying a promo code, built from the current type, item id, typed code
        // and costs.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(itemIdIntentDataType, itemId);
        hashMap.put("item_type", from);
        hashMap.put("promocode", mBinding.etPromoCode.getText().toString().trim());
        hashMap.put("shipmentcost", shipmentCost);

        if (from.equalsIgnoreCase(AppConstants.TYPE_ITEM)) {
            // For items the total sent is shipment plus item cost, e.g. "10" and "25" give "35.0";
            // other types send only the shipment cost. Both strings must be numeric, since
            // parseDouble throws on an empty value.
            hashMap.put("totalcost", String.valueOf(Double.parseDouble(shipmentCost) + Double.parseDouble(itemCost)));
        } else {
            hashMap.put("totalcost", String.valueOf(Double.parseDouble(shipmentCost)));
        }

        NetworkCall.with(this)
                .setRequestParams(hashMap)
                .setEndPoint("promo/applypromo")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int code, ArrayList<String> message) {
                        stopProgress();
                        errorHandleFromApi(message);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject response, final String message) {
                        stopProgress();
                        // The response JSON is converted back to text and mapped onto
                        // ApplyPromoCodeModel with a default Gson instance.
                        ApplyPromoCodeModel model = new GsonBuilder().create().fromJson(String.valueOf(response), ApplyPromoCodeModel.class);

                        showSnackBar(model.getMessage());

                        mBinding.llPromoCodeDiscount.setVisibility(View.VISIBLE);
                        // Shows the discount with a leading minus and the R.string.doller prefix,
                        // e.g. promo amount "5" shows "-" + prefix + "5".
                        mBinding.tvPromoCodeDiscount.setText(String.format("-%s", getString(R.string.doller).concat(model.getPromoAmount())));


                        // For items the returned amount is added to itemCost before display, e.g.
                        // amount "8" and itemCost "25" show 33.0; other types show the returned
                        // amount as is. tvTotal is what the checkout request later charges.
                        if (from.equalsIgnoreCase(AppConstants.TYPE_ITEM))
                            mBinding.tvTotal.setText(getString(R.string.doller).concat(String.valueOf(new BigDecimal(model.getAmount()).add(new BigDecimal(itemCost)).doubleValue())));
                        else
                            mBinding.tvTotal.setText(getString(R.string.doller).concat(model.getAmount()));
                    }
                })
                .makeCall();
    }

    //getInsuranceAmount
    private void apiGetInsuranceAmount() {

        // No request parameters are set; the insurance amount is fetched only for the trip type,
        // from initData.
        NetworkCall.with(this)
                .setEndPoint("common/getinsuranceamount")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int code, ArrayList<String> message) {
                        stopProgress();
                        errorHandleFromApi(message);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject response, final String message) {
                        stopProgress();

                        GetInsuranceAmountModel model = new GsonBuilder().create().fromJson(String.valueOf(response), GetInsuranceAmountModel.class);
                        mBinding.tvInsurance.setText(getString(R.string.doller).concat(model.getAmount()));
                        // The trip flow shows no other cost rows, so the total is simply the
                        // insurance amount.
                        mBinding.tvTotal.setText(getString(R.string.doller).concat(model.getAmount()));

                    }
                })
                .makeCall();
    }

    //getCheckOut Id
    private void apiToGetCheckOutId() {
        boolean isDuePayment1 = isDuePayment.equalsIgnoreCase("true");

        // The amount is read back from tvTotal with the R.string.doller prefix removed, so
        // whatever total is displayed, promo discount included, is what gets charged. The two
        // branches differ only in the payment_mode value.
        String endPoint;
        if (paymentType == 3) { //paypal
            //endPoint
            endPoint = "payments/getcheckoutid?amount=" + mBinding.tvTotal.getText().toString().replace(getString(R.string.doller), "")
                    + "&offer_id=" + offerId + "&currency=" + AppConstants.SELECTED_CURRENCY + "&shopperResultUrl=" + AppConstants.REDIRECT_URL
                    + "&notificationUrl=https://www.payments.example/api/v1/notification" + "&paymentType=DB" + "&is_due_payment=" + isDuePayment + "&payment_mode=" + paymentTypePaypal;
        } else {
            //endPoint
            endPoint = "payments/getcheckoutid?amount=" + mBinding.tvTotal.getText().toString().replace(getString(R.string.doller), "")
                    + "&offer_id=" + offerId + "&currency=" + AppConstants.SELECTED_CURRENCY + "&shopperResultUrl=" + AppConstants.REDIRECT_URL
                    + "&notificationUrl=https://www.payments.example/api/v1/notification" + "&paymentType=DB" + "&is_due_payment=" + isDuePayment + "&payment_mode=" + paymentTypeHyperPay;
        }

        // Runs after validation, or straight from the pay button for option 3; on success the
        // checkout id is handed to pay with the current paymentType.
        NetworkCall.with(this)
                .setRequestType(1)
                .setEndPoint(endPoint)
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int code, ArrayList<String> message) {
                        stopProgress();
                        errorHandleFromApi(message);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject response, final String message) {
                        stopProgress();
                        GetCheckoutIdModel model = new GsonBuilder().create().fromJson(String.valueOf(response), GetCheckoutIdModel.class);

                        pay(model.getCheckoutId(), paymentType);
                    }
                })
                .makeCall();
    }

    //updatePaymentStatus

    /**
     * Api to update payment status
     *
     * @param checkoutId received from getcheckoutId api which is triggered by successfull transaction
     */
    final void apiUpdatePaymentStatus(String checkoutId, String offerId) {
        // Reports the checkout id of the completed transaction together with the offer and the
        // due-payment flag.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("offer_id", offerId);
        hashMap.put("checkout_id", checkoutId);
        hashMap.put("is_due_payment", isDuePayment);


        NetworkCall.with(this)
                .setRequestParams(hashMap)
                .setEndPoint("payment/updatepaymentstatus")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int code, ArrayList<String> message) {
                        stopProgress();
                        errorHandleFromApi(message);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject response, final String message) {
                        stopProgress();

                        OnlyMessageModel onlyMessageModel = new GsonBuilder().create().fromJson(String.valueOf(response), OnlyMessageModel.class);

                        showSnackBar(onlyMessageModel.getMessage());
                        // Closes the screen one second after showing the server message, so the
                        // snackbar is briefly visible first.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000L);
                    }
                })
                .makeCall();
    }

    /**
     * Reads the launch extras into fields. The from extra is required, because it is dereferenced
     * unconditionally below. Only item, shipment and due-payment types read cost extras, and the
     * trip type keeps the defaults.
     */
    private void handleBundleData(Bundle bundle) {

        if (bundle != null && bundle.containsKey(fromIntentDataType)) {
            from = bundle.getString(fromIntentDataType, "");
        }
        if (bundle != null && bundle.containsKey(itemIdIntentDataType)) {
            itemId = bundle.getString(itemIdIntentDataType, "");
        }

        if (bundle != null && bundle.containsKey(offerIdIntentDataType)) {
            offerId = bundle.getString(offerIdIntentDataType, "");
        }
        // Item reads both shipment and item cost; shipment reads only shipment cost; due payment
        // reads duePayment and is the only branch that sets isDuePayment to "true".
        if (from.equalsIgnoreCase(AppConstants.TYPE_ITEM)) {
            isDuePayment = "false";
            if (bundle != null && bundle.containsKey(shipmentCostIntentDataType)) {
                shipmentCost = bundle.getString(shipmentCostIntentDataType, "");
            }
            if (bundle != null && bundle.containsKey(itemCostIntentDataType)) {
                itemCost = bundle.getString(itemCostIntentDataType, "");
            }

        } else if (from.equalsIgnoreCase(AppConstants.TYPE_SHIPMENT)) {
            isDuePayment = "false";
            if (bundle != null && bundle.containsKey(shipmentCostIntentDataType)) {
                shipmentCost = bundle.getString(shipmentCostIntentDataType, "");
            }
        } else if (from.equalsIgnoreCase(AppConstants.TYPE_DUE_PAYMENT)) {
            isDuePayment = "true";
            if (bundle != null && bundle.containsKey(duePaymentIntentDataType)) {
                duePayment = bundle.getString(duePaymentIntentDataType, "");
            }
        }
        // Called last so initData sees the final from value and costs.
        initData();
    }

    /**
     * Shows the rows that belong to the type and fills tvTotal; any other from value leaves the
     * layout's default visibility and text.
     */
    private void initData() {
        if (from.equalsIgnoreCase(AppConstants.TYPE_ITEM)) {
            mBinding.llShipmentCost.setVisibility(View.VISIBLE);
            mBinding.llItemCost.setVisibility(View.VISIBLE);
            mBinding.llPromoCodes.setVisibility(View.VISIBLE);
            mBinding.flPromoCodes.setVisibility(View.VISIBLE);
            mBinding.llPromoCodeDiscount.setVisibility(View.GONE);
            mBinding.tvInsurance.setVisibility(View.GONE);

            mBinding.tvShipmentCost.setText(getString(R.string.doller).concat(shipmentCost));
            mBinding.tvItemCost.setText(getString(R.string.doller).concat(itemCost));
            // BigDecimal addition followed by doubleValue, e.g. "10.5" and "25" show 35.5.
            mBinding.tvTotal.setText(getString(R.string.doller).concat(
                    String.valueOf(new BigDecimal(shipmentCost).add(new BigDecimal(itemCost)).doubleValue())));
        } else if (from.equalsIgnoreCase(AppConstants.TYPE_SHIPMENT)) {
            mBinding.llShipmentCost.setVisibility(View.VISIBLE);
            mBinding.llPromoCodes.setVisibility(View.VISIBLE);
            mBinding.flPromoCodes.setVisibility(View.VISIBLE);
            mBinding.llPromoCodeDiscount.setVisibility(View.GONE);
            mBinding.llItemCost.setVisibility(View.GONE);
            mBinding.tvInsurance.setVisibility(View.GONE);
            mBinding.tvShipmentCost.setText(getString(R.string.doller).concat(shipmentCost));
            mBinding.tvTotal.setText(getString(R.string.doller).concat(shipmentCost));
        } else if (from.equalsIgnoreCase(AppConstants.TYPE_TRIP)) {
            mBinding.llShipmentCost.setVisibility(View.GONE);
            mBinding.llItemCost.setVisibility(View.GONE);
            mBinding.llPromoCodeDiscount.setVisibility(View.GONE);
            mBinding.llPromoCodes.setVisibility(View.GONE);
            mBinding.flPromoCodes.setVisibility(View.GONE);
            mBinding.llInsurance.setVisibility(View.VISIBLE);
            // The trip total is filled asynchronously when this request returns, so tvTotal is
            // empty until then.
            apiGetInsuranceAmount();
        } else if (from.equalsIgnoreCase(AppConstants.TYPE_DUE_PAYMENT)) {
            mBinding.llShipmentCost.setVisibility(View.GONE);
            mBinding.llItemCost.setVisibility(View.GONE);
            mBinding.llPromoCodeDiscount.setVisibility(View.GONE);
            mBinding.llPromoCodes.setVisibility(View.GONE);
            mBinding.flPromoCodes.setVisibility(View.GONE);
            mBinding.llInsurance.setVisibility(View.GONE);
            mBinding.llDuePayment.setVisibility(View.VISIBLE);
            mBinding.tvDuePayment.setText(getString(R.string.doller).concat(duePayment));
            mBinding.tvTotal.setText(getString(R.string.doller).concat(duePayment));
        }
    }

    private void initView() {
        // Extras are handled first because initData, reached from here, needs from and the costs
        // before the other views are wired.
        handleBundleData(getIntent().getExtras());
        setUpToolBar();
        setupCardType();
        mBinding.tvViewAll.setOnClickListener(this);
        mBinding.tvApply.setOnClickListener(this);
        mBinding.btnPay.setOnClickListener(this);

        // Formats and validates the expiry field as MM/YYYY, keeping isExpiryValid current on each
        // change.
        mBinding.etExpiryDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String expiry = s.toString();
                // When two characters without a slash are typed (before == 0, so not while
                // deleting) and they form a month 1 to 12, a slash is appended and the cursor
                // moved to the end, e.g. "05" becomes "05/". That setText re-enters this watcher
                // with length 3, which marks the date invalid until the year is complete.
                if (expiry.length() == 2) {     //append "/" if only 2 digits are entered and entered value is valid
                    if (!expiry.contains("/")) {
                        if (before == 0 && Integer.parseInt(expiry) >= 1 && Integer.parseInt(expiry) <= 12) {
                            expiry += "/";
                            mBinding.etExpiryDate.setText(expiry);
                            mBinding.etExpiryDate.setSelection(expiry.length());
                        } else {
                            isExpiryValid = false;
                        }
                    }
                } else if (expiry.length() == 7) {
                    String yearCheck = expiry.substring(3);
                    String monthCheck = expiry.substring(0, 2);
                    int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                    int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
                    if (!expiry.matches("\\d\\d/\\d{4}") || Integer.parseInt(monthCheck) < 1 || Integer.parseInt(monthCheck) > 12
                            || Integer.parseInt(yearCheck) < currentYear
                            || (Integer.parseInt(yearCheck) == currentYear && Integer.parseInt(monthCheck) < currentMonth)) {
                        isExpiryValid = false;
                    } else {
                        isExpiryValid = true;
                    }
                } else if (expiry.length() != 7) {
                    isExpiryValid = false;
                } else {
                    isExpiryValid = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Checks the card form in order and stops at the first failure, showing its message and
     * focusing the field; only when all pass does it request a checkout id. The pay button skips
     * this for option 3.
     */
    private void isValid() {
        if (!isCardTypeSelected) {
            showSnackBar(getString(R.string.validation_select_card_type));
            mBinding.etCardNumber.requestFocus();
        } else if (mBinding.etCardNumber.getCardNumber().isEmpty()) {
            showSnackBar(getString(R.string.validation_empty_card_number));
            mBinding.etCardNumber.requestFocus();
        } else if (!mBinding.etCardNumber.isValid()) {
            showSnackBar(getString(R.string.validation_invalid_card_number));
            mBinding.etCardNumber.requestFocus();
        } else if (mBinding.etNameOnCard.getText().toString().isEmpty()) {
            showSnackBar(getString(R.string.validation_empty_name_on_card));
            mBinding.etNameOnCard.requestFocus();
        } else if (mBinding.etCvv.getText().toString().isEmpty()) { //cvv not found
            showSnackBar(getString(R.string.validation_empty_cvv));
            mBinding.etCvv.requestFocus();
        } else if (mBinding.etCvv.getText().toString().length() < 3) { //invalid th cvv
            showSnackBar(getString(R.string.validation_invalid_cvv));
            mBinding.etCvv.requestFocus();
        } else if (!isExpiryValid) {
            showSnackBar(getString(R.string.validation_invalid_expiry_date));
            mBinding.etExpiryDate.requestFocus();
        } else {
            apiToGetCheckOutId();
        }
    }

    //launch
    public static void launch(Activity activity, String shipmentCost, String itemCost, String from, String itemId, String offerId, String duePayment) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(shipmentCostIntentDataType, shipmentCost);
        intent.putExtra(itemCostIntentDataType, itemCost);
        intent.putExtra(fromIntentDataType, from);
        intent.putExtra(itemIdIntentDataType, itemId);
        intent.putExtra(offerIdIntentDataType, offerId);
        intent.putExtra(duePaymentIntentDataType, duePayment);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Builds payment parameters for the selected option and submits them through the bound
     * provider; the progress shown here stays until a transaction callback stops it.
     */
    private void pay(String checkoutId, Integer paymentType) {
        PaymentParams paymentParams = null;
        try {
            //1 - Credit Card , 2= MADA, 3= Paypal

            if (paymentType == 1) {

                // Option 1 takes the brand reported by the card-number view, upper-cased. The
                // expiry text is split at fixed positions, e.g. "05/2027" gives month "05" and
                // year "2027", which relies on the MM/YYYY format enforced by the watcher.
                paymentParams = new CardPaymentParams(checkoutId, mBinding.etCardNumber.getCardType().toUpperCase(), mBinding.etCardNumber.getCardNumber(),
                        mBinding.etNameOnCard.getText().toString(), mBinding.etExpiryDate.getText().toString().substring(0, 2),
                        mBinding.etExpiryDate.getText().toString().substring(3), mBinding.etCvv.getText().toString());

            } else if (paymentType == 2) {
                // Option 2 sends the fixed brand "MADA" with the same card fields.
                paymentParams = new CardPaymentParams(checkoutId, "MADA", mBinding.etCardNumber.getCardNumber(),
                        mBinding.etNameOnCard.getText().toString(), mBinding.etExpiryDate.getText().toString().substring(0, 2),
                        mBinding.etExpiryDate.getText().toString().substring(3), mBinding.etCvv.getText().toString());

            } else if (paymentType == 3) {
                // Option 3 sends only the checkout id and the brand "PAYPAL"; no card fields are
                // used.
                paymentParams = new PaymentParams(checkoutId, "PAYPAL");
            }
            Transaction transaction = new Transaction(paymentParams);
            providerBinder.submitTransaction(transaction);

            showProgress(getString(R.string.progress_message_processing_payment));
        } catch (PaymentException e) {
            e.printStackTrace();
            Logger.e("payment", String.valueOf(e.getError()));
            showSnackBar(e.getError().getErrorMessage());
            // Error occurred while creating payment params
            // check error message for more details
        }
    }

    /**
     * Position 0 is a placeholder and positions 1 to 3 become paymentType, so the order of these
     * adds matters.
     */
    private void setupCardType() {
        cardTypeList.add(getString(R.string.select_payment_type));
        cardTypeList.add(getString(R.string.credit_card));
        cardTypeList.add(getString(R.string.mada));
        cardTypeList.add(getString(R.string.paypal));

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, cardTypeList) {
            @Override
            public boolean isEnabled(int position) {

                // Disables the placeholder so it cannot be picked from the drop-down.
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                // Greys out the placeholder row to match its disabled state.
                if (position == 0) {
                    tv.setTextColor(getResources().getColor(R.color.textSecondary));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.textPrimary));
                }

                return view;
            }
        };

        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spCardType.setAdapter(spinnerArrayAdapter);

        mBinding.spCardType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner reports position 0 on first layout, and that is ignored so
                // isCardTypeSelected stays false until a real choice. Options 1 and 2 show the
                // card form, and option 3 hides it.
                if (position != 0) {
                    mBinding.tillCardType.setHint(getString(R.string.select_payment_type));
                    mBinding.etCardType.setText(" ");
                    isCardTypeSelected = true;
                    paymentType = position;
                    if (position == 1 || position == 2) {
                        mBinding.llCardDetails.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.llCardDetails.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        // A result for request code 100 that carries data fills the promo field from its
        // "promoCode" extra; resultCode is not checked.
        if (requestCode == 100 && returnIntent != null) {
            mBinding.etPromoCode.setText(returnIntent.getStringExtra("promoCode"));
        }
        super.onActivityResult(requestCode, resultCode, returnIntent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvViewAll:
                PromoCodeListActivity.launch(PaymentActivity.this);
                break;
            case R.id.tvApply:
                // An empty promo field only shows a message and no request is made.
                if (mBinding.etPromoCode.getText().toString().isEmpty())
                    showSnackBar(getString(R.string.validation_empty_promo_code));
                else apiApplyPromoCode();
                break;
            case R.id.btnPay:
                // Option 3 skips card validation and goes straight to the checkout-id request; the
                // card options go through isValid.
                if (isCardTypeSelected) {
                    if (paymentType != 3) {
                        isValid();
                        return;
                    } else {

                        apiToGetCheckOutId();
                    }

                } else {
                    showSnackBar(getString(R.string.select_payment_type));
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Started and then bound so the service runs independently of the binding; onStop undoes
        // both, so a new binder is obtained on each onStart.
        Intent intent = new Intent(this, ConnectService.class);
        startService(intent);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unbindService(serviceConnection);
        stopService(new Intent(this, ConnectService.class));
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView used for the redirect page.
        mBinding.webView.destroy();
        super.onDestroy();
    }


    /**
     * Failures of the provider's config request are shown as the error's string form.
     */
    @Override
    public void paymentConfigRequestFailed(PaymentError paymentError) {
        stopProgress();
        showSnackBar(String.valueOf(paymentError));
    }

    @Override
    public void paymentConfigRequestSucceeded(CheckoutInfo checkoutInfo) {
        stopProgress();
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // Registers this activity for transaction callbacks, then initializes the provider in
            // LIVE mode; an initialization failure is shown as an error snackbar.
            providerBinder = ((IProviderBinder) service);
            providerBinder.addTransactionListener(PaymentActivity.this);


            try {
                providerBinder.initializeProvider(Connect.ProviderMode.LIVE);
            } catch (PaymentException ee) {
                showErrorSnackBar(ee.getMessage());
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Cleared so the rest of the class sees the binder as unavailable after the service
            // drops.
            providerBinder = null;
        }
    };

    /**
     * Hides the default action-bar title in favour of the custom toolbar text, and maps the
     * navigation arrow to back.
     */
    public void setUpToolBar() {
        mBinding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.payment));
        mBinding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayShowTitleEnabled(false);

        mBinding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * WebView work is posted with runOnUiThread because this callback can arrive off the main
     * thread. The WebView loads the transaction's redirect URL; when a finished page's URL
     * contains REDIRECT_URL, the view is hidden and the checkout id from the transaction's
     * parameters is sent to apiUpdatePaymentStatus, which then closes the screen.
     */
    @Override
    public void transactionCompleted(final Transaction transaction) {
        stopProgress();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.webView.setVisibility(View.VISIBLE);
                mBinding.webView.loadUrl(transaction.getRedirectUrl());

                // Script and window opening are enabled for the redirect page.
                mBinding.webView.getSettings().setJavaScriptEnabled(true);
                mBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

                mBinding.webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {

                        if (url.contains(AppConstants.REDIRECT_URL)) {
                            // close webView
                            mBinding.webView.stopLoading();
                            mBinding.webView.setVisibility(View.GONE);
                            apiUpdatePaymentStatus(transaction.getPaymentParams().getCheckoutId(), offerId);

                        }
                    }
                });
            }
        });

        // Called when transaction completed
        // You can fetch redirect URL from the transaction object, set the web view and call it
        Logger.e("payment", String.valueOf(transaction));
        Logger.e("redorect url", String.valueOf(transaction.getRedirectUrl()));
    }

    /**
     * Stops the progress from pay, shows the error's string form, and logs its code, info, message
     * and redirect URL.
     */
    @Override
    public void transactionFailed(Transaction transaction, PaymentError error) {
        stopProgress();
        showSnackBar(String.valueOf(error));
        Logger.e("error code", String.valueOf(error.getErrorCode()));
        Logger.e("error Info", String.valueOf(error.getErrorInfo()));
        Logger.e("error Messgae", String.valueOf(error.getErrorMessage()));
        Logger.e("redorect url", String.valueOf(transaction.getRedirectUrl()));

        // Called when transaction failed
        // check the PaymentError object for more information related to the error
    }
}
