/*
 * Screen where a user enters an email address to request a password reset. onCreate binds the
 * layout and calls initView, which sets up the toolbar, two text watchers on the email field and
 * the submit click. Pressing submit runs validateFields, which reaches apiForgotPassword only once
 * the trimmed email is non-empty, matches the platform email pattern and a network is available.
 * The request posts the email and stored language to the forgot-password endpoint. A success shows
 * the server message and closes the screen two seconds later; errors are handed to the base class
 * handler.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import com.veldelor.R;
import com.veldelor.databinding.ActivityForgotPasswordBinding;
import com.veldelor.model.ForgotPasswordModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.widget.TextInputErrorResolver;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate, and every other method reads views through it, so none of them may run
     * before setContentView has bound it.
     */
    ActivityForgotPasswordBinding binding;

    /**
     * launch activity
     *
     * @param activity - activity
     */
    public static void launch(Activity activity) {
        // Opens the screen on top of the caller's stack, then applies a slide-in-from-right
        // transition right after startActivity.
        activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * init view
     */
    private void initView() {
        setUpToolBar();
        // Registered before the check-mark watcher below, so both watchers react to each edit of
        // the email field.
        binding.etEmail.addTextChangedListener(new TextInputErrorResolver(binding.etEmail, binding.tilEmail));
        binding.btnSubmit.setOnClickListener(this);
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!binding.etEmail.getText().toString().trim().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.getText().toString().trim()).matches()) {
                    binding.etEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_vector_check, 0);
                } else {
                    // Resource id 0 in every position clears all compound drawables, so an empty
                    // or invalid entry shows no icon.
                    binding.etEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                }
            }
        });
    }

    /**
     * validate fields
     */
    private void validateFields() {
        // Checks run in order and stop at the first failure, so an empty field reports the
        // empty-email message rather than the format one, and focus returns to the field for
        // correction.
        if (binding.etEmail.getText().toString().trim().isEmpty()) {
            showSnackBar(getString(R.string.validation_empty_email));
            binding.etEmail.requestFocus();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.getText().toString().trim()).matches()) {
            showSnackBar(getString(R.string.validation_invalid_email));
            binding.etEmail.requestFocus();
        } else if (!isNetworkAvailable()) {
            // Offline case: the message is anchored to the submit button and no request is made.
            commonDialogs.showSnackBar(binding.btnSubmit, getString(R.string.no_internet));
        } else if (!isNetworkAvailable()) {
            showSnackBar(getString(R.string.no_internet));
        } else {
            apiForgotPassword();
        }
    }

    /**
     * api to forgot password
     */
    private void apiForgotPassword() {
        HashMap<String, String> params = new HashMap<>();
        // Trimmed the same way as in validation, so the value sent is the one that passed the
        // pattern check.
        params.put("email", binding.etEmail.getText().toString().trim());
        // Falls back to "en" when no language has been stored in the session.
        params.put("language", sessionManager.getValueFromKey("selected_language", "en"));
        NetworkCall.with(this)
                .setRequestParams(params)
                .setEndPoint("user/forgotpassword")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String errorData) {
                        // Progress started in onPreExecute is hidden first on both the success and
                        // error paths.
                        stopProgress();
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.create();
                        // The JSON response is turned into text and parsed by Gson into the model
                        // whose message is shown.
                        ForgotPasswordModel forgotPasswordModel = gson.fromJson(String.valueOf(response), ForgotPasswordModel.class);
                        showSnackBar(forgotPasswordModel.getMessage());
                        // Finishing is delayed 2000 ms so the snackbar message stays visible
                        // before the screen closes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 2000);
                    }

                    @Override
                    public void onError(int statusCode, ArrayList<String> errors) {
                        stopProgress();
                        // The error strings from the call are passed to the base class for
                        // display.
                        errorHandleFromApi(errors);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }
                }).makeCall();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnSubmit) {
            validateFields();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        initView();
    }

    /**
     * set up tool bar
     */
    public void setUpToolBar() {
        binding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.forgot_password_title));
        binding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        // This method never installs the toolbar as the action bar, so getSupportActionBar may
        // return null, and the check avoids a crash in that case.
        ActionBar mAction = getSupportActionBar();
        if (mAction != null)
            mAction.setDisplayShowTitleEnabled(false);
        binding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation arrow behaves like the system back button.
                onBackPressed();
            }
        });
    }

}
