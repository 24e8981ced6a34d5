/*
 * Collects the old, new and confirmation passwords, checks them on the device in a fixed order,
 * then sends the old and new passwords to the change-password endpoint. On success a dialog
 * appears, and its OK button starts a logout request. A successful logout clears the stored
 * session and opens the login screen. Three toggle labels switch their field between masked and
 * plain text, each tracked by its own flag. onCreate inflates the binding before populateView
 * wires the click listeners, because every handler reads its views through that binding.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.veldelor.R;
import com.veldelor.databinding.ActivityChangePasswordBinding;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.utils.MessageDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Screen that lets the user change the account password.
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each flag records whether its field shows plain text. It starts false, so the first tap on a
     * toggle unmasks the field and sets the label to the hide text.
     */
    private Boolean isOldPasswordVisible = false;
    private Boolean isNewPasswordVisible = false;
    private Boolean isConfirmPasswordVisible = false;
    /**
     * Stays null until onCreate assigns it, and every other method reaches its views through it.
     */
    ActivityChangePasswordBinding binding;


    //======================================================================================
    //===================================== API CALL =============================================

    /**
     * Api call :: change password api .
     */
    private void apiChangePassword() {
        // The values are trimmed the same way validateFields trims them, so the text that passed
        // validation is the text sent. The confirmation field is never sent; it is only compared
        // on the device.
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("old_password", binding.etOldPassword.getText().toString().trim());
        requestParams.put("new_password", binding.etNewPassword.getText().toString().trim());
        // onPreExecute shows the progress indicator, and both onSuccess and onError stop it before
        // doing anything else, so it does not stay on screen after the request finishes.
        NetworkCall.with(ChangePasswordActivity.this).setRequestParams(requestParams)
                .setEndPoint("user/changepassword")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject jsonObject, String message) {
                        stopProgress();
                        // The session is not cleared at this point. Logout happens only when the
                        // user taps OK, which calls apiLogout.
                        new MessageDialog(ChangePasswordActivity.this).setMessage(getString(R.string.password_change))
                                .setPositiveButton(getString(R.string.str_Ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        apiLogout();
                                    }
                                }).show();
                    }

                    @Override
                    public void onError(int statusCode, ArrayList<String> error) {
                        stopProgress();
                        // Server error messages go to the base-class handler, and the user stays
                        // on this screen with the typed values still in place.
                        errorHandleFromApi(error);
                    }
                }).makeCall();
    }

    /**
     * Api call :: logout api .
     */
    private void apiLogout() {
        // Sends a request with no parameters to the logout endpoint.
        NetworkCall.with(ChangePasswordActivity.this)
                .setEndPoint("user/logout")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject jsonObject, String message) {
                        stopProgress();
                        // The session is cleared before the login screen opens, so the login
                        // screen starts with an empty session. If this request fails, onError
                        // leaves the session as it is, and the user stays here even though the
                        // password has already changed.
                        sessionManager.clearSession();
                        LoginActivity.launch(ChangePasswordActivity.this);
                    }

                    @Override
                    public void onError(int statusCode, ArrayList<String> error) {
                        stopProgress();
                        errorHandleFromApi(error);
                    }
                }).makeCall();
    }

    //======================================================================================
    //===================================== OVERRIDE METHODS  ==============================

    public static void launch(Activity activity) {
        // Static entry point that other screens use to open this one.
        Intent starter = new Intent(activity, ChangePasswordActivity.class);
        activity.startActivity(starter);
    }

    /**
     * Override method :: onCreate implementation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be assigned here, before populateView runs, because populateView uses
        // binding views straight away.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        populateView();
    }

    /**
     * Override method :: onClick implementation.
     */
    @Override
    public void onClick(View view) {
        // Dispatches by view id. Only the four views registered in populateView can reach this
        // handler.
        switch (view.getId()) {
            case R.id.btnSave:
                validateFields();
                break;
            case R.id.tvOldPasswordToggle:
                // When the field is visible, masking is restored with a new
                // PasswordTransformationMethod and the label reads show. Otherwise a null
                // transformation shows plain text and the label reads hide. For example, the flag
                // starts false, a tap makes it true, the text becomes readable and the label reads
                // hide.
                if (isOldPasswordVisible) {
                    isOldPasswordVisible = false;
                    binding.tvOldPasswordToggle.setText(getResources().getString(R.string.show));
                    binding.etOldPassword.setTransformationMethod(new PasswordTransformationMethod());
                } else {
                    isOldPasswordVisible = true;
                    binding.tvOldPasswordToggle.setText(getResources().getString(R.string.hide));
                    binding.etOldPassword.setTransformationMethod(null);
                }
                break;
            // Works the same way as the old-password toggle, using the new-password field and its
            // own flag.
            case R.id.tvNewPasswordToggle:
                if (isNewPasswordVisible) {
                    isNewPasswordVisible = false;
                    binding.tvNewPasswordToggle.setText(getResources().getString(R.string.show));
                    binding.etNewPassword.setTransformationMethod(new PasswordTransformationMethod());
                } else {
                    isNewPasswordVisible = true;
                    binding.tvNewPasswordToggle.setText(getResources().getString(R.string.hide));
                    binding.etNewPassword.setTransformationMethod(null);
                }
                break;
            // Works the same way as the old-password toggle, using the confirmation field and its
            // own flag.
            case R.id.tvConfirmPasswordToggle:
                if (isConfirmPasswordVisible) {
                    isConfirmPasswordVisible = false;
                    binding.tvConfirmPasswordToggle.setText(getResources().getString(R.string.show));
                    binding.etConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
                } else {
                    isConfirmPasswordVisible = true;
                    binding.tvConfirmPasswordToggle.setText(getResources().getString(R.string.hide));
                    binding.etConfirmPassword.setTransformationMethod(null);
                }
                break;
        }
    }


    //======================================================================================
    //===================================== COMMON METHOD ==================================

    /**
     * To populate the page on created view.
     */
    private void populateView() {
        binding.btnSave.setOnClickListener(this);
        binding.tvOldPasswordToggle.setOnClickListener(this);
        binding.tvNewPasswordToggle.setOnClickListener(this);
        binding.tvConfirmPasswordToggle.setOnClickListener(this);
        setUpToolBar();
    }


    /**
     * To set up the toolbar with a back button.
     */
    private void setUpToolBar() {
        // The toolbar is installed as the action bar first, so the later getSupportActionBar call
        // returns it. Its built-in title is then hidden because the custom text view shows the
        // title instead.
        setSupportActionBar(binding.includeToolbar.transParentToolbar);
        binding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        binding.includeToolbar.tvToolBarTitle.setText(getString(R.string.change_password));
        binding.includeToolbar.transParentToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // Makes the navigation arrow behave like the system back button.
        binding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Method to validate all the mandatory fields on the UI.
     */

    private void validateFields() {
        // The checks run in order and stop at the first failure, which shows one error snackbar
        // and focuses the field at fault. For example, an old password of "abc" (3 characters
        // after trimming) fails the length check, and the new password is never looked at. The old
        // and new passwords each need at least 8 characters after trimming. The confirmation is
        // only checked for being empty and for matching the new password.
        if (binding.etOldPassword.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_password));
            binding.etOldPassword.requestFocus();
        } else if (binding.etOldPassword.getText().toString().trim().length() < 8) {
            showErrorSnackBar(getString(R.string.validation_short_password));
            binding.etOldPassword.requestFocus();
        } else if (binding.etNewPassword.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_new_password));
            binding.etNewPassword.requestFocus();
        } else if (binding.etNewPassword.getText().toString().trim().length() < 8) {
            showErrorSnackBar(getString(R.string.validation_short_password));
            binding.etNewPassword.requestFocus();
        } else if (binding.etConfirmPassword.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_confirm_password));
            binding.etConfirmPassword.requestFocus();
        } else if (!binding.etNewPassword.getText().toString().trim().equals(binding.etConfirmPassword.getText().toString().trim())) {
            showErrorSnackBar(getString(R.string.validation_password_not_match));
            binding.etConfirmPassword.requestFocus();
        } else if (!isNetworkAvailable()) {
            showSnackBar(getString(R.string.no_internet));
        } else {
            // Reached only when all the checks above pass and a network is available.
            apiChangePassword();
        }
    }


}
