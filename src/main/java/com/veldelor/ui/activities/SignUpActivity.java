/*
 * Registers a new account. Name, email and password fields are checked in a fixed order, and the
 * first failure is shown as a snackbar. Once every check passes and a network is present, the form
 * is posted to the register endpoint. On start the screen also fetches CMS page links, so the
 * terms and privacy labels can open them in a Custom Tab; until that answer arrives, those taps do
 * nothing. A successful registration shows a dialog whose OK button stores the email in the
 * session and closes the screen.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;

import com.veldelor.R;
import com.veldelor.databinding.ActivitySignUpBinding;
import com.veldelor.model.GetCmsPagesModel.GetCmsPagesModel;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.utils.MessageDialog;
import com.veldelor.widget.TextInputErrorResolver;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Relies on inherited members that are not declared here: sessionManager, showProgress,
 * stopProgress, snackbar helpers, errorHandleFromApi and isNetworkAvailable.
 */
public class SignUpActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySignUpBinding mBinding;
    /**
     * Each flag records whether its password field currently shows plain text. They start false,
     * so the first tap on a toggle reveals the text.
     */
    private Boolean isPasswordVisible = false;
    private Boolean isReEnterPasswordVisible = false;
    /**
     * Stays null until the CMS request succeeds. The link taps check it before opening anything.
     */
    private GetCmsPagesModel cmsPagesModel;

    public static void launch(Activity activity) {
        Intent mIntent = new Intent(activity, SignUpActivity.class);
        activity.startActivity(mIntent);
        // Called right after startActivity so the slide animations apply to this transition.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        initViews();
    }

    private void initViews() {
        // The CMS request starts before the listeners are wired. It runs asynchronously, so
        // cmsPagesModel fills in later.
        apiCmsPages();
        mBinding.etFirstName.addTextChangedListener(new TextInputErrorResolver(mBinding.etFirstName, mBinding.tilFirstName));
        mBinding.etLastName.addTextChangedListener(new TextInputErrorResolver(mBinding.etLastName, mBinding.tilLastName));
        mBinding.etEmail.addTextChangedListener(new TextInputErrorResolver(mBinding.etEmail, mBinding.tilEmail));
        mBinding.etPassword.addTextChangedListener(new TextInputErrorResolver(mBinding.etPassword, mBinding.tilPassword));
        mBinding.etReEnterPaasword.addTextChangedListener(new TextInputErrorResolver(mBinding.etReEnterPaasword, mBinding.tilReEnterPassword));

        mBinding.btnSignUp.setOnClickListener(this);
        mBinding.tvSignIn.setOnClickListener(this);
        mBinding.tvTermsAndCondition.setOnClickListener(this);
        mBinding.tvPrivacyPolicy.setOnClickListener(this);
        mBinding.tvPasswordToggle.setOnClickListener(this);
        mBinding.tvReEnterPasswordToggle.setOnClickListener(this);

        // A second watcher on the email field, added alongside the error resolver. After each edit
        // it shows a green check when the trimmed text matches Patterns.EMAIL_ADDRESS, and clears
        // the end drawable otherwise.
        mBinding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!mBinding.etEmail.getText().toString().trim().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(mBinding.etEmail.getText().toString().trim()).matches()) {
                    mBinding.etEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_vector_check_green, 0);
                } else {
                    mBinding.etEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {


            case R.id.tvSignIn:
                // Closing this screen returns to whichever activity lies below it in the back
                // stack.
                finish();
                break;

            case R.id.tvTermsAndCondition:

                if (cmsPagesModel != null) {
                    openCustomTabs(Uri.parse(cmsPagesModel.getCms().getTermsAndCondition()));
                }
                break;

            case R.id.tvPrivacyPolicy:

                if (cmsPagesModel != null) {
                    openCustomTabs(Uri.parse(cmsPagesModel.getCms().getPrivacy()));
                }
                break;

            case R.id.btnSignUp:

                // Despite its name, isValid also submits the form when every check passes.
                isValid();
                break;

            case R.id.tvPasswordToggle:

                // A null transformation shows the password as plain text, and a new
                // PasswordTransformationMethod masks it again. The label switches between show and
                // hide to match.
                if (isPasswordVisible) {
                    isPasswordVisible = false;
                    mBinding.tvPasswordToggle.setText(getResources().getString(R.string.show));
                    mBinding.etPassword.setTransformationMethod(new PasswordTransformationMethod());
                } else {
                    isPasswordVisible = true;
                    mBinding.tvPasswordToggle.setText(getResources().getString(R.string.hide));
                    mBinding.etPassword.setTransformationMethod(null);
                }
                break;

            case R.id.tvReEnterPasswordToggle:

                if (isReEnterPasswordVisible) {
                    isReEnterPasswordVisible = false;
                    mBinding.tvReEnterPasswordToggle.setText(getResources().getString(R.string.show));
                    mBinding.etReEnterPaasword.setTransformationMethod(new PasswordTransformationMethod());
                } else {
                    isReEnterPasswordVisible = true;
                    mBinding.tvReEnterPasswordToggle.setText(getResources().getString(R.string.hide));
                    mBinding.etReEnterPaasword.setTransformationMethod(null);
                }
                break;
        }
    }

    /**
     * Opens the link in a Custom Tab with the app's colours. It slides in from the right and
     * reverses the slide on exit.
     */
    private void openCustomTabs(Uri uri) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.setSecondaryToolbarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        builder.setStartAnimations(SignUpActivity.this, R.anim.slide_in_right, R.anim.slide_out_left);
        builder.setExitAnimations(SignUpActivity.this, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(SignUpActivity.this, uri);
    }

    /**
     * The checks stop at the first failure, so only one message appears at a time. Password values
     * are trimmed before comparing. For example, "abc" fails the minimum length of 8, and
     * "password1" against "password2" fails the match. The network check runs last, after all
     * field checks.
     */
    public void isValid() {
        if (mBinding.etFirstName.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_first_name));
            mBinding.etFirstName.requestFocus();
        } else if (mBinding.etLastName.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_last_name));
            mBinding.etLastName.requestFocus();
        } else if (mBinding.etEmail.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_email));
            mBinding.etEmail.requestFocus();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mBinding.etEmail.getText().toString().trim()).matches()) {
            showErrorSnackBar(getString(R.string.validation_invalid_email));
            mBinding.etEmail.requestFocus();
        } else if (mBinding.etPassword.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_password_login));
            mBinding.tilPassword.requestFocus();
        } else if (mBinding.etPassword.getText().toString().trim().length() < 8) {
            showErrorSnackBar(getString(R.string.validation_short_password));
            mBinding.etPassword.requestFocus();
        } else if (mBinding.etReEnterPaasword.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_confirm_password));
            mBinding.etReEnterPaasword.requestFocus();
        } else if (!mBinding.etPassword.getText().toString().trim().equals(mBinding.etReEnterPaasword.getText().toString().trim())) {
            showErrorSnackBar(getString(R.string.password_not_matched));
            mBinding.etReEnterPaasword.requestFocus();
        } else if (!isNetworkAvailable()) {
            showSnackBar(getString(R.string.no_internet));
        } else {
            apiSignUp();
        }
    }

    private void apiSignUp() {
        HashMap<String, String> params = new HashMap<>();
        // Email and password are sent trimmed, while the names below are sent as typed.
        params.put("email", mBinding.etEmail.getText().toString().trim());
        params.put("password", mBinding.etPassword.getText().toString().trim());
        params.put("device_type", "A");
        // device_id is the Firebase instance token. language is read from the session and defaults
        // to "en".
        params.put("device_id", FirebaseInstanceId.getInstance().getToken());
        params.put("last_name", mBinding.etLastName.getText().toString());
        params.put("first_name", mBinding.etFirstName.getText().toString());
        params.put("language", sessionManager.getValueFromKey("selected_language", "en"));

        NetworkCall.with(this).setRequestParams(params).setEndPoint("user/register").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onError(int errorCode, ArrayList<String> errors) {
                stopProgress();
                errorHandleFromApi(errors);
            }

            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int errorCode, JSONObject jsonObject, String errors) {
                stopProgress();

                Gson gson = new GsonBuilder().create();
                OnlyMessageModel onlyMessageModel = gson.fromJson(String.valueOf(jsonObject), OnlyMessageModel.class);
                // Shows the server's message in a verify-email dialog. The email is read from the
                // field again when OK is tapped, not when the form was submitted.
                new MessageDialog(SignUpActivity.this)
                        .setTitle(getString(R.string.verify_email))
                        .setMessage(onlyMessageModel.getMessage())
                        .setPositiveButton(getString(R.string.str_Ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                sessionManager.setValueFromKey("email", mBinding.etEmail.getText().toString().trim());
                                finish();
                            }
                        }).show();

            }
        }).makeCall();
    }

    /**
     * Takes no parameters. On failure it passes the errors to the shared handler, just as
     * registration does.
     */
    private void apiCmsPages() {
        NetworkCall.with(this).setEndPoint("common/getcmspages").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onError(int errorCode, ArrayList<String> errors) {
                stopProgress();
                errorHandleFromApi(errors);
            }

            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int errorCode, JSONObject jsonObject, String errors) {
                stopProgress();

                Gson gson = new GsonBuilder().create();
                cmsPagesModel = gson.fromJson(String.valueOf(jsonObject), GetCmsPagesModel.class);
            }
        }).makeCall();
    }
}
