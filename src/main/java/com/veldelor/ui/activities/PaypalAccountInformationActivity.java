/*
 * Collects a PayPal id from a text field, sends it to the server and closes the screen shortly
 * after success. The save button calls isValid, which rejects empty or whitespace-only input and
 * otherwise calls apiAddBankData. On success the server's message is shown and the activity
 * finishes one second later; on error the message is handled by errorHandleFromApi and the screen
 * stays open so the user can try again.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.veldelor.R;
import com.veldelor.databinding.ActivityPaypalAccountInformationBinding;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class PaypalAccountInformationActivity extends BaseActivity {

    ActivityPaypalAccountInformationBinding binding;

    /**
     * The field is read again at send time and trimmed the same way the check trims it, so the
     * value sent is the one that was checked.
     */
    private void apiAddBankData() {

        HashMap< String,String> params =new HashMap<>();
        params.put("paypal_id",binding.etPayPalIdNumber.getText().toString().trim());

        NetworkCall.with(this)
                .setRequestParams(params)
                .setEndPoint("payments/addpaypalid")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int statusCode, ArrayList<String> errorList) {
                        stopProgress();
                        errorHandleFromApi(errorList);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String from) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        OnlyMessageModel onlyMessageModel = gson.fromJson(String.valueOf(response), OnlyMessageModel.class);
                        showSnackBar(onlyMessageModel.getMessage());
                        // The one-second delay lets the snackbar show before finish() closes the
                        // screen.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                finish();
                            }
                        }, 1000);
                    }
                }).makeCall();

    }

    private void init() {
        setUpToolBar();
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isValid();
            }
        });
    }

    /**
     * Returns nothing; it both checks and acts. Input such as "   " trims to empty, so an error
     * snackbar is shown and focus goes back to the field.
     */
    private void isValid() {
        if(binding.etPayPalIdNumber.getText().toString().trim().isEmpty()){
            showErrorSnackBar(getString(R.string.validation_empty_account_no));
            binding.etPayPalIdNumber.requestFocus();
        }else{
            apiAddBankData();
        }

    }

    /**
     * Opens this screen with no extras, sliding in from the right.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, PaypalAccountInformationActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paypal_account_information);
        init();
    }

    /**
     * Hides the action bar's own title so the layout's title view shows the text, and makes the
     * navigation arrow behave like the back button.
     */
    public void setUpToolBar() {
        binding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.paypal_account_information));
        binding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        binding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
