/*
 * Verifies a mobile number with a one-time code, then submits the profile details that came in
 * through the launching Intent. init reads the extras into fields, starts a five-minute countdown
 * that hides the resend link, starts Google Play services' SMS Retriever and registers this
 * activity with ObservableObject. apiVerifyOtp runs either from the Continue button or from
 * update, which pulls a four-digit code out of a retrieved SMS. A successful verification chains
 * into apiCompleteProfile, whose response saveSession stores before moving to the next screen.
 * Resending restarts the countdown, and onDestroy unregisters the observer and cancels the timer.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.veldelor.AppConstants;
import com.veldelor.R;
import com.veldelor.databinding.ActivityMobileNoVerificationBinding;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.model.UserDataModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.utils.ObservableObject;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class MobileNoVerificationActivity extends BaseActivity implements Observer {

    ActivityMobileNoVerificationBinding binding;
    /**
     * Every field starts as "", so any extra the caller did not supply is sent as an empty string
     * in the profile request.
     */
    String mobileNo = "", countryCode = "", firstName = "", lastName = "", address = "", cityId = "", countryId = "",
            dob = "", email = "", gender = "", userImage = "";

    /**
     * launch writes these extra keys and handleBundleData reads them, so both must use the same
     * constants.
     */
    public static final String mobileNoIntentDataType = "mobileNo";
    public static final String countryCodeIntentDataType = "countryCode";
    public static final String firstNameIntentDataType = "firstName";
    public static final String lastNameIntentDataType = "lastName";
    public static final String addressIntentDataType = "address";
    public static final String cityIdIntentDataType = "cityId";
    public static final String countryIdIntentDataType = "countryId";
    public static final String dobIntentDataType = "dob";
    public static final String emailIntentDataType = "email";
    public static final String genderIntentDataType = "gender";
    public static final String userImageIntentDataType = "userImage";
    public static final String isEditProfileIntentDataType = "isEditProfile";

    /**
     * Decides where saveSession navigates afterwards and whether launch clears the back stack.
     */
    private boolean isEditProfile = false;
    /**
     * Kept in a field so setTimer can cancel a running countdown before starting another, and so
     * onDestroy can stop it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before init runs, because setUpToolBar and setTimer both touch
        // its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_no_verification);
        init();
    }

    private void init() {
        setUpToolBar();
        // The countdown starts at once, so the resend link is hidden on the first tick and stays
        // hidden for five minutes.
        setTimer();

        // getExtras can return null, and handleBundleData checks for that before reading.
        handleBundleData(getIntent().getExtras());

        sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar");

        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; the server judges the code's length and digits.
                if (!binding.otpView.getText().toString().trim().isEmpty()) {
                    apiVerifyOtp();
                } else {
                    showErrorSnackBar(getString(R.string.please_enter_otp));
                }
            }
        });

        binding.tvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apiResendOtp();
            }
        });

        binding.tvChangeMobileNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current number and country code are passed along, and onActivityResult
                // replaces them when a result comes back.
                AddMobileNoActivity.launch(MobileNoVerificationActivity.this, mobileNo, countryCode);
            }
        });

        // The retrieved SMS is not handled in these listeners; update handles SMS_RETRIEVED
        // Intents instead.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

            }
        });

        // onDestroy removes this observer again; otherwise the instance from getInstance would
        // keep a reference to the finished activity.
        ObservableObject.getInstance().addObserver(this);
    }

    /**
     * Each key is read only when present, so a null bundle or a missing key keeps the "" default
     * (false for isEditProfile), and a key holding null also yields "" through getString's
     * default.
     */
    private void handleBundleData(Bundle bundle) {
        if (bundle != null && bundle.containsKey(mobileNoIntentDataType))
            mobileNo = bundle.getString(mobileNoIntentDataType, "");

        if (bundle != null && bundle.containsKey(countryCodeIntentDataType))
            countryCode = bundle.getString(countryCodeIntentDataType, "");

        if (bundle != null && bundle.containsKey(firstNameIntentDataType))
            firstName = bundle.getString(firstNameIntentDataType, "");

        if (bundle != null && bundle.containsKey(lastNameIntentDataType))
            lastName = bundle.getString(lastNameIntentDataType, "");

        if (bundle != null && bundle.containsKey(addressIntentDataType))
            address = bundle.getString(addressIntentDataType, "");

        if (bundle != null && bundle.containsKey(cityIdIntentDataType))
            cityId = bundle.getString(cityIdIntentDataType, "");

        if (bundle != null && bundle.containsKey(countryIdIntentDataType))
            countryId = bundle.getString(countryIdIntentDataType, "");

        if (bundle != null && bundle.containsKey(dobIntentDataType))
            dob = bundle.getString(dobIntentDataType, "");

        if (bundle != null && bundle.containsKey(emailIntentDataType))
            email = bundle.getString(emailIntentDataType, "");

        if (bundle != null && bundle.containsKey(genderIntentDataType))
            gender = bundle.getString(genderIntentDataType, "");

        if (bundle != null && bundle.containsKey(userImageIntentDataType))
            userImage = bundle.getString(userImageIntentDataType, "");

        if (bundle != null && bundle.containsKey(isEditProfileIntentDataType))
            isEditProfile = bundle.getBoolean(isEditProfileIntentDataType, false);
    }

    /**
     * Uses the current number and code, which onActivityResult may have replaced; on success it
     * shows the server's message and calls setTimer, which hides the resend link again for another
     * five minutes.
     */
    private void apiResendOtp() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_number", mobileNo);
        params.put("country_code", countryCode);

        NetworkCall.with(this)
                .setRequestParams(params)
                .setEndPoint("user/resendotp")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int requestId, ArrayList<String> errorMsg) {
                        stopProgress();
                        errorHandleFromApi(errorMsg);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int requestId, JSONObject result, String message) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        // The response is parsed only for its message text.
                        OnlyMessageModel mOJsonModel_User = gson.fromJson(String.valueOf(result), OnlyMessageModel.class);
                        showSnackBar(mOJsonModel_User.getMessage());
                        setTimer();
                    }
                }).makeCall();
    }

    /**
     * The request carries only the trimmed code, with no number attached; on success the profile
     * update follows, and on error the chain stops after the error is shown.
     */
    private void apiVerifyOtp() {
        HashMap<String, String> params = new HashMap<>();
        params.put("otp", binding.otpView.getText().toString().trim());

        NetworkCall.with(this)
                .setRequestParams(params)
                .setEndPoint("user/verifyotp")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int requestId, ArrayList<String> errorMsg) {
                        stopProgress();
                        errorHandleFromApi(errorMsg);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int requestId, JSONObject result, String message) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        OnlyMessageModel mOJsonModel_User = gson.fromJson(String.valueOf(result), OnlyMessageModel.class);
                        showSnackBar(mOJsonModel_User.getMessage());
                        // The profile is submitted only after the server accepts the code.
                        apiCompleteProfile();
                    }
                }).makeCall();
    }

    /**
     * Builds the update from the fields read out of the Intent, plus the language stored in the
     * session (default "en").
     */
    private void apiCompleteProfile() {
        HashMap<String, String> params = new HashMap<>();
        params.put("first_name", firstName);
        params.put("last_name", lastName);
        params.put("mobile_number", mobileNo);
        params.put("country_code", countryCode);
        params.put("address", address);
        params.put("city_id", cityId);
        params.put("country_id", countryId);
        params.put("dob", String.valueOf(dob));
        params.put("email", email);
        params.put("gender", gender);
        params.put("language", sessionManager.getValueFromKey("selected_language", "en"));

        HashMap<String, File> files = new HashMap<>();
        if (!userImage.equalsIgnoreCase(""))
            files.put("image", new File(Uri.parse(userImage).getPath()));

        NetworkCall.with(this)
                .setRequestParams(params)
                .setFiles(files)
                .setEndPoint("user/updateprofile")
                .setResponseListener(new RetrofitResponseListener() {

                    @Override
                    public void onError(int requestId, ArrayList<String> errorMsg) {
                        stopProgress();
                        errorHandleFromApi(errorMsg);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int requestId, JSONObject result, String message) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        UserDataModel userDataModel = gson.fromJson(String.valueOf(result), UserDataModel.class);
                        // saveSession also navigates away from this screen.
                        saveSession(userDataModel);
                    }
                }).makeCall();
    }

    /**
     * Scans for every standalone run of exactly four digits and keeps the last one, returning ""
     * when none is found. For example, "Code 1234, ref 5678" gives "5678", and "Code 12345" gives
     * "" because \b needs a word boundary on both sides.
     */
    private String parseCode(String message) {
        String CodeWithout4Digit = "";
        Pattern p = Pattern.compile("\\b\\d{4}\\b");
        Matcher m = p.matcher(message);
        while (m.find()) {
            CodeWithout4Digit = m.group(0);
        }
        return CodeWithout4Digit;
    }

    /**
     * Copies the returned user info into the session as strings. For object-typed getters,
     * String.valueOf turns a null into the text "null"; paypal_id is stored exactly as returned.
     */
    private void saveSession(UserDataModel userDataModel) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("first_name", String.valueOf(userDataModel.getUserInfo().getFirstName()));
        map.put("last_name", String.valueOf(userDataModel.getUserInfo().getLastName()));
        map.put("mobile_number", String.valueOf(userDataModel.getUserInfo().getMobileNumber()));
        map.put("email", String.valueOf(userDataModel.getUserInfo().getEmail()));
        map.put("dob", String.valueOf(userDataModel.getUserInfo().getDob()));
        map.put("joining_date", String.valueOf(userDataModel.getUserInfo().getJoiningDate()));
        map.put("city", String.valueOf(userDataModel.getUserInfo().getCity()));
        map.put("city_id", String.valueOf(userDataModel.getUserInfo().getCityId()));
        map.put("country", String.valueOf(userDataModel.getUserInfo().getCountry()));
        map.put("country_id", String.valueOf(userDataModel.getUserInfo().getCountryId()));
        map.put("address", String.valueOf(userDataModel.getUserInfo().getAddress()));
        map.put("profile_image", String.valueOf(userDataModel.getUserInfo().getProfileImage()));
        map.put("country_code", String.valueOf(userDataModel.getUserInfo().getCountryCode()));
        map.put("gender", String.valueOf(userDataModel.getUserInfo().getGenderStr()));
        map.put("selected_language", String.valueOf(userDataModel.getUserInfo().getLanguage()));
        map.put("account_cradit_currency", String.valueOf(userDataModel.getUserInfo().getAccountCreditCurrency()));
        map.put("account_credit", String.valueOf(userDataModel.getUserInfo().getAccountCredit()));
        map.put("mobile_otp", String.valueOf(userDataModel.getUserInfo().getMobileOtp()));
        map.put("is_email_verified", String.valueOf(userDataModel.getUserInfo().getIsEmailVerified()));
        map.put("is_profile_completed", String.valueOf(userDataModel.getUserInfo().getIsProfileCompleted()));
        map.put("is_mobile_verified", String.valueOf(userDataModel.getUserInfo().getIsMobileVerified()));
        map.put("paypal_id", userDataModel.getUserInfo().getPaypalID());

        sessionManager.storeUserData(map);
        // The logged-in flag is set only after the user data has been stored.
        sessionManager.setFlageFromKey("is_logged_in", true);

        // In the edit-profile flow the user goes back to account settings; otherwise they continue
        // to document upload.
        if (isEditProfile) {
            AccountSettingActivity.launch(this, true);
        } else {
            UploadDocumentActivity.launch(this, false, true, false);
        }
    }

    /**
     * Cancelling the previous timer first keeps two countdowns from updating the same views.
     */
    private void setTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 5 × 60000 ms = 300000 ms in total, ticking every 1000 ms.
        countDownTimer = new CountDownTimer(5 * 60000L, 1000L) {
            public void onTick(long millisUntilFinished) {
                // Shows minutes and seconds. With 125000 ms left, 125000/60000 = 2 and
                // 125000%60000 = 5000, which /1000 gives 5, so the text is "2 : 5"; seconds are
                // not zero-padded.
                binding.tvTimer.setText(String.valueOf(millisUntilFinished / 60000) + " : " + String.valueOf(millisUntilFinished % 60000 / 1000));
                binding.llResend.setVisibility(View.GONE);
                binding.tvTimer.setVisibility(View.VISIBLE);
            }

            // The resend link appears only once the countdown has run out.
            public void onFinish() {
                binding.tvTimer.setVisibility(View.GONE);
                binding.llResend.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Puts each profile value into the Intent under the matching key constant so that
     * handleBundleData can read it back.
     */
    public static void launch(Activity activity, String mobileNo, String countryCode, String firstName, String lastName, String address, String cityId,
                              String countryId, String dob, String email, String gender, String userImage, boolean isEditProfile) {
        Intent intent = new Intent(activity, MobileNoVerificationActivity.class);
        intent.putExtra(mobileNoIntentDataType, mobileNo);
        intent.putExtra(countryCodeIntentDataType, countryCode);
        intent.putExtra(firstNameIntentDataType, firstName);
        intent.putExtra(lastNameIntentDataType, lastName);
        intent.putExtra(addressIntentDataType, address);
        intent.putExtra(cityIdIntentDataType, cityId);
        intent.putExtra(countryIdIntentDataType, countryId);
        intent.putExtra(dobIntentDataType, dob);
        intent.putExtra(emailIntentDataType, email);
        intent.putExtra(genderIntentDataType, gender);
        intent.putExtra(userImageIntentDataType, userImage);
        intent.putExtra(isEditProfileIntentDataType, isEditProfile);


        // For a new profile the caller finishes and the task is cleared, so Back cannot return to
        // the earlier signup screens; in edit mode the caller stays on the stack.
        if (!isEditProfile) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.finish();
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The new number and code are taken only for request code 100 with RESULT_OK, and later
        // resend and profile requests use them.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mobileNo = data.getStringExtra(AppConstants.mobileNoIntentType);
            countryCode = data.getStringExtra(AppConstants.countryCodeIntentType);
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the addObserver call made in init.
        ObservableObject.getInstance().deleteObserver(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    public void setUpToolBar() {
        binding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.otp));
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


    /**
     * Every notified object is cast to Intent, and only the SMS_RETRIEVED action with a SUCCESS
     * status does anything. It fills the code field with the parsed code and verifies at once.
     * This path skips the emptiness check that the Continue button makes, so an SMS with no
     * four-digit code sends "".
     */
    @Override
    public void update(Observable observable, Object o) {
        Intent intent = (Intent) o;
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    String message = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    String code = parseCode(message);
                    binding.otpView.setText(code);
                    apiVerifyOtp();
                    break;
            }
        }
    }
}
