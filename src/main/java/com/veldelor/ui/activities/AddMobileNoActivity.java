/*
 * Collects a mobile number with its country code, asks the server to send an OTP to it, and
 * returns the number to the caller. launch starts this screen for a result with request code 100,
 * passing a saved number and country code, which handleBundleData fills into the form. The
 * continue button runs isValid, which calls apiSendOtp only after the fields pass. On success the
 * server message is shown, and one second later the screen finishes with RESULT_OK, carrying the
 * mobile text and the plus-prefixed country code under the AppConstants keys.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.veldelor.AppConstants;
import com.veldelor.R;
import com.veldelor.databinding.ActivityAddMobileNoBinding;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * use to redirect get otp on mobile
 */
public class AddMobileNoActivity extends BaseActivity {

    ActivityAddMobileNoBinding addMobileNoBinding;

    /**
     * Copies of the launch extras; countryCode must be a plain number such as "91", because
     * handleBundleData passes it to Integer.parseInt, which throws for empty or non-numeric text.
     */
    String mobileNo;
    String countryCode;

    /**
     * Keys written by launch and read by handleBundleData.
     */
    public static final String mobileNoIntentDataType = "mobileNo";
    public static final String countryCodeIntentDataType = "countryCode";

    /* request an otp on the entered mobile number */
    private void apiSendOtp() {
        // Unlike the contact screens, the number and the plus-prefixed country code go to the
        // server as two separate fields.
        HashMap<String, String> hmRequestParams = new HashMap<>();
        hmRequestParams.put("mobile_number", addMobileNoBinding.etMobile.getText().toString().trim());
        hmRequestParams.put("country_code", addMobileNoBinding.countryCode.getSelectedCountryCodeWithPlus());

        NetworkCall.with(AddMobileNoActivity.this)
                .setRequestParams(hmRequestParams)
                .setEndPoint("user/sendotp")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int error, ArrayList<String> messageList) {
                        // Both outcomes first dismiss the progress shown in onPreExecute, so it
                        // never stays on screen after a reply.
                        stopProgress();
                        errorHandleFromApi(messageList);
                    }

                    @Override
                    public void onSuccess(int success, JSONObject json, String skipOTPMessage) {
                        stopProgress();

                        Gson gson = new GsonBuilder().create();
                        OnlyMessageModel onlyMessageModel = gson.fromJson(String.valueOf(json), OnlyMessageModel.class);
                        showSnackBar(onlyMessageModel.getMessage());

                        // After a one-second pause that keeps the message visible, the caller
                        // receives the entered mobile number and the country code with its plus
                        // sign.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent();
                                intent.putExtra(AppConstants.mobileNoIntentType, addMobileNoBinding.etMobile.getText().toString());
                                intent.putExtra(AppConstants.countryCodeIntentType, addMobileNoBinding.countryCode.getSelectedCountryCodeWithPlus());
                                setResult(AppCompatActivity.RESULT_OK, intent);
                                finish();
                            }
                        }, 1000);
                    }

                    @Override
                    public void onPreExecute() {
                        // Shown just before the request starts; onError and onSuccess both dismiss
                        // it.
                        showProgress();
                    }
                })
                .makeCall();
    }


    private void handleBundleData(Bundle bundle) {
        if (bundle != null && bundle.containsKey(mobileNoIntentDataType)) {
            mobileNo = bundle.getString(mobileNoIntentDataType, "");
            addMobileNoBinding.etMobile.setText(mobileNo);
        }

        if (bundle != null && bundle.containsKey(countryCodeIntentDataType)) {
            countryCode = bundle.getString(countryCodeIntentDataType, "");
            // Selects the picker's country from the numeric phone code, for example 91.
            addMobileNoBinding.countryCode.setCountryForPhoneCode(Integer.parseInt(countryCode));
        }
    }

    private void init(){
        setUpToolBar();

        addMobileNoBinding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isValid();
            }
        });

        // Extras are applied after the click listener is set; both need only the binding that
        // onCreate creates before calling init.
        handleBundleData(getIntent().getExtras());
    }

    /**
     * use to perform validation on fields
     */
    private void isValid() {
        // Checks run in order and the first failure wins: the country code must be chosen, the
        // number must be 8 to 15 trimmed characters, and the network is checked last.
        if (addMobileNoBinding.countryCode.getSelectedCountryCodeWithPlus().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_country_code));
            addMobileNoBinding.countryCode.requestFocus();
        } else if (addMobileNoBinding.etMobile.getText().toString().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_mobile_no));
            addMobileNoBinding.etMobile.requestFocus();
        }else if (addMobileNoBinding.etMobile.getText().toString().trim().length() < 8) {
            showErrorSnackBar(getString(R.string.validation_invalid_mobile));
            addMobileNoBinding.etMobile.requestFocus();
        } else if (addMobileNoBinding.etMobile.getText().toString().trim().length() > 15) {
            showErrorSnackBar(getString(R.string.validation_invalid_mobile));
            addMobileNoBinding.etMobile.requestFocus();
        } else if (!isNetworkAvailable()) {
            showSnackBar(getString(R.string.no_internet));
        } else {
            apiSendOtp();
        }
    }

    /**
     * use to launch current screen
     *
     * @param activity activity that launches this screen
     * @param mobileNo saved mobile no of user
     * @param countryCode selected country code by user.
     */
    public static void launch(Activity activity, String mobileNo, String countryCode) {

        Intent intent = new Intent(activity, AddMobileNoActivity.class);
        intent.putExtra(mobileNoIntentDataType, mobileNo);
        intent.putExtra(countryCodeIntentDataType, countryCode);
        // The caller's onActivityResult receives request code 100 together with the number and
        // code set when this screen finishes.
        activity.startActivityForResult(intent, 100);

        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addMobileNoBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_mobile_no);
        init();
    }

    /**
     * add custom toolbar to current screen
     */
    public void setUpToolBar(){

        // The title is the otp string.
        addMobileNoBinding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.otp));
        addMobileNoBinding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        addMobileNoBinding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddMobileNoActivity.this.onBackPressed();
            }
        });
    }
}
