/*
 * Lets the user view and edit the bank and PayPal payout details. On create it fetches the stored
 * bank record from the server to prefill the bank fields, while the PayPal field is read from the
 * local session. Save runs validation, which posts every field to the update endpoint; on success
 * the PayPal ID is stored locally and the screen closes a second later. A launch flag decides
 * whether a skip link to the intro screen is shown in the toolbar.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.text.InputFilter;
import android.view.View;

import com.veldelor.R;
import com.veldelor.databinding.ActivityBankAccountInformationBinding;
import com.veldelor.model.BankDetailModel.BankDetailModel;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class BankAccountInformationActivity extends BaseActivity {

    ActivityBankAccountInformationBinding binding;
    /**
     * Set from the launch extra in handleBundleData; its only use here is deciding whether the
     * toolbar skip link is visible.
     */
    private boolean isFromDocumentList = false;
    /**
     * Extra key shared by launch and handleBundleData, so both sides write and read the same
     * boolean.
     */
    public static final String isFromDocumentListIntentDataType = "isFromDocumentList";


    /**
     * Starts the screen with the flag stored under isFromDocumentList and plays a
     * slide-in-from-right transition.
     */
    public static void launch(Activity activity, boolean isFromDocumentList) {
        Intent intent = new Intent(activity, BankAccountInformationActivity.class);
        intent.putExtra(isFromDocumentListIntentDataType, isFromDocumentList);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_account_information);
        init();
    }

    private void init() {
        // The fetch only fills the four bank fields, so starting it before the flag is read does
        // not affect the skip link.
        apiGetBankData();
        setUpToolBar();
        // Must run before the skip visibility check below; otherwise isFromDocumentList would
        // still hold its default false.
        handleBundleData(getIntent().getExtras());
        // The PayPal ID is not part of the bank fetch; it is restored from the session value saved
        // after a successful update.
        binding.etPayPalIdNumber.setText(sessionManager.getValueFromKey("paypal_id", ""));
        // Letters typed into the IFSC field are forced to upper case as they are entered.
        binding.etIFSCCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isValid();
            }
        });

        // Locks the country picker to phone code 966; with clicks disabled the user cannot change
        // it, so the country-code check in isValid always sees this value.
        binding.countryCode.setCountryForPhoneCode(966);
        binding.countryCode.setCcpClickable(false);
        if (isFromDocumentList) {
            binding.includeToolbar.tvSkip.setVisibility(View.VISIBLE);
        } else {
            binding.includeToolbar.tvSkip.setVisibility(View.GONE);
        }
        binding.includeToolbar.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntroScreenActivity.launch(BankAccountInformationActivity.this);
            }
        });

    }

    /**
     * Null extras or a missing key leave the flag at its default false.
     */
    private void handleBundleData(Bundle extras) {
        if (extras != null) {
            if (extras.containsKey(isFromDocumentListIntentDataType)) {
                isFromDocumentList = extras.getBoolean(isFromDocumentListIntentDataType, false);
            }
        }

    }

    public void setUpToolBar() {
        binding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.reward_payout_details));
        binding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false); //show not application name
        }
        binding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
    }


    /**
     * Returns nothing: it either shows the first failing message and focuses that field, or calls
     * apiAddBankData. A non-empty PayPal ID sends the form at once, without the bank field checks
     * or the connectivity check.
     */
    private void isValid() {

        if (!binding.etPayPalIdNumber.getText().toString().trim().isEmpty()) {
            apiAddBankData();
        } else if (binding.etBankAccountNumber.getText().toString().trim().isEmpty()) {

            showErrorSnackBar(getString(R.string.validation_empty_account_no));

            binding.etBankAccountNumber.requestFocus();

        } else if (binding.etNameOfAccountHolder.getText().toString().trim().isEmpty()) {

            showErrorSnackBar(getString(R.string.validation_empty_name_of_account_holder));

            binding.etNameOfAccountHolder.requestFocus();

        } else if (binding.etIFSCCode.getText().toString().isEmpty()) {

            showErrorSnackBar(getString(R.string.validation_empty_ifsc_code));

            binding.etIFSCCode.requestFocus();

        } else if (binding.etIFSCCode.getText().toString().trim().length() < 11) {

            // Reached when the trimmed IFSC is shorter than 11 characters: 10 characters lands
            // here, 11 passes.
            showErrorSnackBar(getString(R.string.validation_invalid_ifsc_code));
            binding.etIFSCCode.requestFocus();

        } else if (binding.countryCode.getSelectedCountryCodeWithPlus().isEmpty()) {

            showErrorSnackBar(getString(R.string.validation_empty_country_code));
            binding.countryCode.requestFocus();

        } else if (binding.etMobileNumberLinked.getText().toString().isEmpty()) {

            showErrorSnackBar(getString(R.string.validation_empty_mobile_no));
            binding.etMobileNumberLinked.requestFocus();

        } else if (binding.etMobileNumberLinked.getText().toString().trim().length() < 8) {

            // The trimmed mobile number must be 8 to 15 characters long: 7 digits lands here, 16
            // digits hits the next branch, 10 digits passes.
            showErrorSnackBar(getString(R.string.validation_invalid_mobile));
            binding.etMobileNumberLinked.requestFocus();

        } else if (binding.etMobileNumberLinked.getText().toString().trim().length() > 15) {

            showErrorSnackBar(getString(R.string.validation_invalid_mobile));
            binding.etMobileNumberLinked.requestFocus();

        } else if (!isNetworkAvailable()) {

            // Only the bank path checks connectivity; this message uses the plain snackbar, not
            // the error one.
            showSnackBar(getString(R.string.no_internet));

        } else {
            apiAddBankData();
        }
    }

    /**
     * Loads the saved bank record; the progress dialog is shown in onPreExecute and dismissed in
     * both outcomes.
     */
    private void apiGetBankData() {
        NetworkCall.with(this)
                .setEndPoint("payments/getuserbank")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int status, JSONObject responseData, String message) {
                        stopProgress();
                        // The response JSON is turned back into text and parsed by Gson into the
                        // bank model, whose getters fill the four bank fields.
                        BankDetailModel bankDetailModel = new GsonBuilder().create().fromJson(String.valueOf(responseData), BankDetailModel.class);

                        binding.etBankAccountNumber.setText(bankDetailModel.getBankAccount());
                        binding.etNameOfAccountHolder.setText(bankDetailModel.getAccName());
                        binding.etIFSCCode.setText(bankDetailModel.getBankIfsc());
                        binding.etMobileNumberLinked.setText(bankDetailModel.getUserMobile());
                    }

                    @Override
                    public void onError(int statusCode, ArrayList<String> errors) {
                        // A failed load shows the error; the fields stay empty or as typed.
                        stopProgress();
                        errorHandleFromApi(errors);
                    }
                })
                .makeCall();
    }

    private void apiAddBankData() {

        // All five values are sent trimmed, empty ones included, so on the PayPal-only path the
        // bank keys are still present, possibly blank.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("bank_account_no", binding.etBankAccountNumber.getText().toString().trim());
        hashMap.put("acc_name", binding.etNameOfAccountHolder.getText().toString().trim());
        hashMap.put("bank_ifsc", binding.etIFSCCode.getText().toString().trim());
        hashMap.put("user_mobile", binding.etMobileNumberLinked.getText().toString().trim());
        hashMap.put("paypal_id", binding.etPayPalIdNumber.getText().toString().trim());

        NetworkCall.with(this)
                .setRequestParams(hashMap)
                .setEndPoint("payments/updateuserbank")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int status, JSONObject responseObject, String message) {
                        stopProgress();

                        OnlyMessageModel listResponse = new GsonBuilder().create().fromJson(String.valueOf(responseObject), OnlyMessageModel.class);
                        showSnackBar(listResponse.getMessage());
                        // Stored only after a successful update, from the field's current text;
                        // this is the value init reads back next time.
                        sessionManager.setValueFromKey("paypal_id", binding.etPayPalIdNumber.getText().toString().trim());
                        // Closing is delayed 1000 ms so the server's message snackbar can be seen
                        // first.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                    }

                    @Override
                    public void onError(int statusCode, ArrayList<String> errors) {
                        stopProgress();
                        errorHandleFromApi(errors);
                    }
                }).makeCall();
    }
}
