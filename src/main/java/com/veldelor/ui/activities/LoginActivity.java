/*
 * Runs the sign-in screen, offering email/password login and Google or Facebook social login, all
 * backed by a remote user API. On creation it requests an API token for the device and stores it
 * in the session, then wires the form and buttons. The Sign In button validates the form and posts
 * credentials, while each social button runs a provider sign-in whose callback fills shared fields
 * that apiSocialLogin sends. Both login responses branch on email verification, account merge and
 * profile completion, and end in saveSession, which stores the user data and login flags and opens
 * the main screen.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import com.veldelor.R;
import com.veldelor.databinding.ActivityLoginBinding;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.model.TokenModel.TokenModel;
import com.veldelor.model.UserDataModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.utils.FbLoginHelper;
import com.veldelor.utils.GoogleLoginHelper;
import com.veldelor.utils.Logger;
import com.veldelor.utils.MessageDialog;
import com.veldelor.widget.TextInputErrorResolver;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate from the activity_login layout; every method here reaches its views through
     * it, so none of them may run before onCreate has set the content view.
     */
    ActivityLoginBinding binding;
    // Google login
    private GoogleLoginHelper googleLoginHelper;
    // Facebook login
    private FbLoginHelper fbLoginHelper;
    /**
     * Filled by the Google or Facebook success callback and read by apiSocialLogin. They are
     * fields rather than parameters so the merge retry can resend the same values with only
     * isMerge changed.
     */
    private String socialId;
    /**
     * Start as empty strings so the social request carries "" when a provider supplies no name;
     * the Google path sets only firstName.
     */
    private String firstName="",lastName="";
    /**
     * socialType is "G" for Google or "F" for Facebook. Only the Facebook callback assigns image,
     * so it stays "" after a Google sign-in that follows no Facebook one.
     */
    private String socialType,image="";
    /**
     * Each provider callback resets isMerge and isProvidedByUser to "N"; isMerge becomes "Y" only
     * when the user accepts the merge dialog in apiSocialLogin.
     */
    private String isMerge,isProvidedByUser,email;
    /**
     * False for email/password login and true for social login. It is written to the session under
     * "is_social", either by saveSession or just before opening the complete-profile screen.
     */
    private boolean isSocial=false;

    /**
     * Opens this screen as the only one in a fresh task, finishes the calling activity and plays a
     * slide transition.
     */
    public static void launch(Activity context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so Back
        // from this screen cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        context.finish();
        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The token request is asynchronous, so initViews runs at once and the form is usable
        // before the token response arrives.
        apiGetToken();
        initViews();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refills the email only when the field is blank, so text the user typed is never
        // overwritten when the screen comes back to the foreground.
        if (binding.etEmail.getText().toString().trim().isEmpty()) {
            binding.etEmail.setText(sessionManager.getValueFromKey("email", ""));
        }
    }

    private void initViews() {

        // Prefills the email stored in the session under "email"; saveSession writes that key
        // after a successful login.
        binding.etEmail.setText(sessionManager.getValueFromKey("email", ""));

        // Created here so onActivityResult has a helper to forward to; googleLogin replaces this
        // instance with a new one on each Google attempt.
        googleLoginHelper = new GoogleLoginHelper(this);
        // etEmail gets two watchers: this resolver tied to its input layout, and the anonymous
        // watcher below that toggles the check icon.
        binding.etEmail.addTextChangedListener(new TextInputErrorResolver(binding.etEmail, binding.tilEmail));
        binding.etPassword.addTextChangedListener(new TextInputErrorResolver(binding.etPassword, binding.tilPassword));
        binding.btnSignIn.setOnClickListener(this);
        binding.tvForgotPassword.setOnClickListener(this);
        binding.ivFacebook.setOnClickListener(this);
        binding.ivGoogle.setOnClickListener(this);
        binding.tvSignUp.setOnClickListener(this);

        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!binding.etEmail.getText().toString().trim().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.getText().toString().trim()).matches()) {
                    binding.etEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_vector_check_green, 0);
                } else {
                    binding.etEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        });

    }

    // Validates the input for the SignIn button click
    public void isValid() {
        // Checks run in order and only the first failure is reported: empty email, malformed
        // email, empty password, then a password shorter than 8 characters.
        if (binding.etEmail.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_email));
            binding.etEmail.requestFocus();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.getText().toString().trim()).matches()) {
            showErrorSnackBar(getString(R.string.validation_invalid_email));
            binding.etEmail.requestFocus();
        } else if (binding.etPassword.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_password_login));
            binding.tilPassword.requestFocus();
        } else if (binding.etPassword.getText().toString().trim().length() < 8) {
            showErrorSnackBar(getString(R.string.validation_short_password));
            binding.etPassword.requestFocus();
        } else {
            // The login call is made only after every check passes and a network connection is
            // present.
            if (isNetworkAvailable()) {
                apiLogin();
            } else {
                showSnackBar(getString(R.string.no_internet));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id to validation, the sign-up or forgot-password screen, or a social
        // login.
        switch (view.getId()) {
            case R.id.btnSignIn:
                isValid();
                break;
            case R.id.tvSignUp:
                SignUpActivity.launch(this);
                break;
            case R.id.tv_forgot_password:
                ForgotPasswordActivity.launch(this);
                break;
            case R.id.ivFacebook:
                // Both social buttons check the network before starting the provider flow, and
                // show the offline message anchored to the Sign In button.
                if (isNetworkAvailable()) {
                    faceBookLogin();
                } else {
                    commonDialogs.showSnackBar(binding.btnSignIn, getString(R.string.no_internet));
                }
                break;
            case R.id.ivGoogle:
                if (isNetworkAvailable()) {
                    googleLogin();
                } else {
                    commonDialogs.showSnackBar(binding.btnSignIn, getString(R.string.no_internet));
                }
                break;

        }
    }

    // Google login followed by the social login API call
    private void googleLogin() {
        // Google Logout
        if (googleLoginHelper != null) {
            // Signs out of any earlier Google session before a new sign-in starts; the sign-out
            // callback does nothing.
            googleLoginHelper.signOut(new GoogleLoginHelper.onSignOutListener() {
                @Override
                public void onSignOut() {
                }
            });
        }
        // signIn returns the helper, which replaces the field so onActivityResult forwards the
        // sign-in result to this new instance.
        googleLoginHelper = new GoogleLoginHelper(this).signIn(new GoogleLoginHelper.onLoginListener() {
            @Override
            public void onLoginSuccess(GoogleSignInAccount acct) {
                // A Google account without an email is refused with a message and no API call,
                // since the social login request sends the email.
                if (acct.getEmail() != null ) {
                    socialId = acct.getId();
                    socialType = "G";
                    isMerge = "N";
                    isProvidedByUser = "N";
                    email = acct.getEmail();
                    firstName=acct.getDisplayName();
                    // The account data is already copied into the fields, so signing out of Google
                    // here does not affect the request that follows.
                    googleLoginHelper.signOut(new GoogleLoginHelper.onSignOutListener() {
                        @Override
                        public void onSignOut() {
                            // For logout google account
                        }
                    });
                    apiSocialLogin();
                }  else {
                    showSnackBar(getString(R.string.no_email_found_to_perform_the_requested_action));
                }
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    // Facebook login followed by the social login API call
    private void faceBookLogin() {
        // Creates a new Facebook helper on each tap; the provider result returns through
        // onActivityResult, which forwards it to this instance.
        fbLoginHelper = new FbLoginHelper().signIn(this, new FbLoginHelper.onLoginListener() {
            @Override
            public void onLoginSuccess(JSONObject object) {
                Logger.e("success", object.toString());
                try {
                    // optString returns an empty string for a missing key, so the emptiness test
                    // is what refuses a Facebook profile without an email.
                    if (object.optString("email") != null && !object.optString("email").equalsIgnoreCase("")) {
                            socialId = object.optString("id");
                            socialType = "F";
                            isMerge = "N";
                            isProvidedByUser = "N";
                            email = object.optString("email");
                            // Reads picture.data.url from the profile. If any level is missing,
                            // getJSONObject throws, the catch below only prints the trace, and no
                            // social login call is made.
                            image = object.getJSONObject("picture").getJSONObject("data").getString("url");
                            firstName=object.optString("first_name");
                            lastName=object.optString("last_name");
                            // for logout facebook account
                            fbLoginHelper.signOut(new FbLoginHelper.onSignOutListener() {
                                @Override
                                public void onSignOut() {

                                }
                            });
                            apiSocialLogin();

                    } else {
                        showSnackBar(getString(R.string.no_email_found_to_perform_the_requested_action));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    // API call for the token
    private void apiGetToken() {
        // Asks the server for a token for this device, identified by device type "A" and the
        // current Firebase instance token.
        HashMap<String, String> map = new HashMap<>();
        map.put("device_type", "A");
        map.put("device_id", FirebaseInstanceId.getInstance().getToken());
        NetworkCall.with(this)
                .setRequestParams(map)
                .setEndPoint("user/gettoken")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void onError(int code, ArrayList<String> errors) {
                        errorHandleFromApi(errors);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject successJsonObject, String message) {
                        // The response holds a nested token object; its token value and its type
                        // are stored separately.
                        TokenModel tokenModel = new GsonBuilder().create().fromJson(String.valueOf(successJsonObject), TokenModel.class);
                        // Saved under "token" and "token_token" in the session for later use.
                        sessionManager.setValueFromKey("token", tokenModel.getToken().getToken());
                        sessionManager.setValueFromKey("token_token", tokenModel.getToken().getType());
                        Logger.d(tokenModel.getToken().getToken());
                    }
                })
                .makeCall();
    }

    // API call for Login
    private void apiLogin() {
        // Sends the trimmed email and password together with the device details and the chosen
        // language.
        HashMap<String, String> map = new HashMap<>();
        map.put("email", binding.etEmail.getText().toString().trim());
        map.put("password", binding.etPassword.getText().toString().trim());
        map.put("device_type", "A");
        map.put("device_id", FirebaseInstanceId.getInstance().getToken());
        // Falls back to "en" when no language has been selected in the session.
        map.put("language", sessionManager.getValueFromKey("selected_language", "en"));

        NetworkCall.with(this)
                .setRequestParams(map)
                .setEndPoint("user/login")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onError(int code, ArrayList<String> errors) {
                        stopProgress();
                       errorHandleFromApi(errors);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject successJsonObject, String message) {
                        stopProgress();
                        UserDataModel userDataModel = new GsonBuilder().create().fromJson(String.valueOf(successJsonObject), UserDataModel.class);

                        // Unverified email is checked first, so an unverified user never reaches
                        // the profile check or a saved session; only a verified user with a
                        // completed profile is logged in directly.
                        if (userDataModel.getUserInfo().getIsEmailVerified().equalsIgnoreCase("N")) {
                            new MessageDialog(LoginActivity.this).setTitle(getString(R.string.sign_in_alert))
                                    .setMessage(getString(R.string.verify_email_message))
                                    .setPositiveButton(getString(R.string.str_Ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.resend), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // Closes the dialog and asks the server to resend the
                                            // verification email for the address in the field.
                                            apiResendEmail();
                                        }
                                    })
                                    .show();
                        } else if (userDataModel.getUserInfo().getIsProfileCompleted().equalsIgnoreCase("N")) {
                            // Set on both branches below so the complete-profile path and
                            // saveSession record an email login.
                            isSocial=false;
                            new MessageDialog(LoginActivity.this)
                                    .setTitle(getString(R.string.complete_profile))
                                    .setMessage(getResources().getString(R.string.complete_profile_message))
                                    .setPositiveButton(getString(R.string.str_Ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // This path does not pass through saveSession, so the
                                            // social flag is stored here before the
                                            // complete-profile screen opens.
                                            sessionManager.setFlageFromKey("is_social", isSocial);
                                            CompleteProfileActivity.launch(LoginActivity.this, userDataModel.getUserInfo().getFirstName(),userDataModel.getUserInfo().getLastName(),userDataModel.getUserInfo().getEmail(),false,true);
                                        }
                                    }).setNegativeButton(getString(R.string.skip), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Skip logs the user in even though the profile is incomplete.
                                    saveSession(userDataModel);
                                }
                            }).show();
                        } else {
                            isSocial=false;
                            saveSession(userDataModel);
                        }
                    }
                })
                .makeCall();
    }

    // API call to resend the email verification link
    private void apiResendEmail() {
        HashMap<String, String> map = new HashMap<>();
        // Reads the email field when Resend is tapped, so it sends whatever the field holds at
        // that moment.
        map.put("email", binding.etEmail.getText().toString().trim());
        NetworkCall.with(this)
                .setRequestParams(map)
                .setEndPoint("user/resendverificationmail")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onError(int code, ArrayList<String> errors) {
                        stopProgress();
                        errorHandleFromApi(errors);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject successJsonObject, String message) {
                        stopProgress();
                        OnlyMessageModel onlyMessageModel = new GsonBuilder().create().fromJson(String.valueOf(successJsonObject), OnlyMessageModel.class);
                        // Shows the message returned by the server.
                        showSnackBar(onlyMessageModel.getMessage());
                    }
                })
                .makeCall();
    }

    // Social Login Api Call
    private void apiSocialLogin() {
        // Builds the request from the fields set by the provider callback, so it must run only
        // after one of those callbacks has filled them.
        HashMap<String, String> map = new HashMap<>();
        map.put("social_id", socialId);
        map.put("social_type", socialType);
        map.put("device_id", FirebaseInstanceId.getInstance().getToken());
        map.put("device_type","A");
        // A Google display name can be null, so an empty string is sent in its place.
        if (firstName != null) {
            map.put("first_name", firstName);
        } else {
            map.put("first_name", "");
        }
        map.put("email", email);
        map.put("is_merge", isMerge);
        map.put("is_provided_by_user", isProvidedByUser);
        map.put("last_name", lastName);
        map.put("profile_image", image);
        // Sends the selected language, or "en" when none is stored.
        map.put("language", sessionManager.getValueFromKey("selected_language", "en"));
        NetworkCall.with(this)
                .setRequestParams(map)
                .setEndPoint("user/sociallogin")
                .setResponseListener(new RetrofitResponseListener() {

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onError(int code, ArrayList<String> errors) {
                        stopProgress();
                        errorHandleFromApi(errors);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject successJsonObject, String message) {
                        stopProgress();
                        UserDataModel userDataModel = new GsonBuilder().create().fromJson(String.valueOf(successJsonObject), UserDataModel.class);
                        // The server asks to merge the social account with an existing one.
                        // Accepting sets isMerge to "Y" and sends the same request again, which
                        // can then reach the profile or session branches.
                        if (userDataModel.getIsMerge().equalsIgnoreCase("y")) {
                            new MessageDialog(LoginActivity.this).setTitle(getString(R.string.merge_accounts))
                                    .setMessage(userDataModel.getMessage())
                                    .setPositiveButton(getString(R.string.str_Ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            isMerge="Y";
                                            apiSocialLogin();
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Cancel only closes the dialog, leaving the user on
                                            // this screen without logging in.
                                            dialog.dismiss();

                                        }
                                    })
                                    .show();
                        } else if (userDataModel.getUserInfo().getIsProfileCompleted().equalsIgnoreCase("N")) {
                            // Marks the login as social before either dialog choice stores the
                            // flag.
                            isSocial=true;
                            new MessageDialog(LoginActivity.this)
                                    .setTitle(getString(R.string.complete_profile))
                                    .setMessage(getResources().getString(R.string.complete_profile_message))
                                    .setPositiveButton(getString(R.string.Okay), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            sessionManager.setFlageFromKey("is_social", isSocial);
                                            CompleteProfileActivity.launch(LoginActivity.this, userDataModel.getUserInfo().getFirstName(),userDataModel.getUserInfo().getLastName(),userDataModel.getUserInfo().getEmail(),false,true);
                                        }
                                    }).setNegativeButton(getString(R.string.skip), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Skip logs the social user in with an incomplete profile.
                                    saveSession(userDataModel);
                                }
                            }).show();
                        } else {
                            isSocial=true;
                            saveSession(userDataModel);
                        }

                    }
                })
                .makeCall();
    }

    // Stores the logged-in user's data and opens the main screen
    private void saveSession(UserDataModel userDataModel) {
        // String.valueOf turns a null field into the text "null", so a missing value is stored as
        // "null" rather than left out.
        HashMap<String, String> userDataMap = new HashMap<>();
        userDataMap.put("first_name", String.valueOf(userDataModel.getUserInfo().getFirstName()));
        userDataMap.put("last_name", String.valueOf(userDataModel.getUserInfo().getLastName()));
        userDataMap.put("mobile_number", String.valueOf(userDataModel.getUserInfo().getMobileNumber()));
        userDataMap.put("email", String.valueOf(userDataModel.getUserInfo().getEmail()));
        userDataMap.put("dob", String.valueOf(userDataModel.getUserInfo().getDob()));
        userDataMap.put("joining_date", String.valueOf(userDataModel.getUserInfo().getJoiningDate()));
        userDataMap.put("city", String.valueOf(userDataModel.getUserInfo().getCity()));
        userDataMap.put("city_id", String.valueOf(userDataModel.getUserInfo().getCityId()));
        userDataMap.put("country", String.valueOf(userDataModel.getUserInfo().getCountry()));
        userDataMap.put("country_id", String.valueOf(userDataModel.getUserInfo().getCountryId()));
        userDataMap.put("address", String.valueOf(userDataModel.getUserInfo().getAddress()));
        userDataMap.put("profile_image", String.valueOf(userDataModel.getUserInfo().getProfileImage()));
        userDataMap.put("country_code", String.valueOf(userDataModel.getUserInfo().getCountryCode()));
        userDataMap.put("gender", String.valueOf(userDataModel.getUserInfo().getGenderStr()));
        userDataMap.put("selected_language", String.valueOf(userDataModel.getUserInfo().getLanguage()));
        userDataMap.put("account_cradit_currency", String.valueOf(userDataModel.getUserInfo().getAccountCreditCurrency()));
        userDataMap.put("account_credit", String.valueOf(userDataModel.getUserInfo().getAccountCredit()));
        userDataMap.put("mobile_otp", String.valueOf(userDataModel.getUserInfo().getMobileOtp()));
        userDataMap.put("is_email_verified", String.valueOf(userDataModel.getUserInfo().getIsEmailVerified()));
        userDataMap.put("is_profile_completed", String.valueOf(userDataModel.getUserInfo().getIsProfileCompleted()));
        userDataMap.put("is_mobile_verified", String.valueOf(userDataModel.getUserInfo().getIsMobileVerified()));
       // The PayPal id is stored as returned, without the string conversion used for the other
       // fields.
       userDataMap.put("paypal_id", userDataModel.getUserInfo().getPaypalID());
        // User data and both flags are written before MainActivity.launch, so the session is
        // complete before the main screen starts.
        sessionManager.storeUserData(userDataMap);
        sessionManager.setFlageFromKey("is_logged_in", true);
        sessionManager.setFlageFromKey("is_social", isSocial);
        MainActivity.launch(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to each helper that exists, so the Google and Facebook sign-in
        // flows both get back the results they started.
        if (fbLoginHelper != null) {
            fbLoginHelper.onActivityResult(requestCode, resultCode, data);
        }
        if (googleLoginHelper != null) {
            googleLoginHelper.onActivityResult(requestCode, resultCode, data);
        }
    }


}
