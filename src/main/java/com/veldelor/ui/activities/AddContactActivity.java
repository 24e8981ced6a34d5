/*
 * Form for saving a new contact or editing an existing one. When opened through launchWithEdit,
 * handleBundleData fills the fields from the intent extras and sets contactId and isEditContact.
 * The save button runs isValid, which checks the fields in order and reports the first failure.
 * Only when every check passes and a network is available does it call apiEditContact or
 * apiAddContact. Both API methods send the name, email and a combined phone string, show the
 * server's message, and close the screen one second later.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.view.View;

import com.veldelor.R;
import com.veldelor.databinding.ActivityAddContactBinding;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * use to add or save the new contact in list.
 */
public class AddContactActivity extends BaseActivity {

    /**
     * Intent extra keys written by launchWithEdit and read back by handleBundleData; both sides
     * must use the same constants.
     */
    public static final String fullNameIntentDataType = "fullName";
    public static final String emailIntentDataType = "email";
    public static final String countryCodeIntentDataType = "countryCode";
    public static final String mobileNoIntentDataType = "mobileNo";
    public static final String contactIdIntentDataType = "contactId";
    public static final String isEditContactIntentDataType = "isEditContact";

    /**
     * Decides in isValid whether the edit or the add endpoint is called; stays false unless the
     * launch intent carries this extra set to true.
     */
    private boolean isEditContact = false;
    /**
     * Server id of the contact being edited, read from the extras; only apiEditContact sends it,
     * as contact_id, and it stays null after a plain launch().
     */
    private String contactId;
    ActivityAddContactBinding addContactBinding;

    /* add a new contact */
    private void apiAddContact() {
        // Every field is trimmed; contactno joins the plus-prefixed country code, a space and the
        // mobile digits, so "+44" and "7700900123" become "+44 7700900123".
        HashMap<String, String> hmRequestParams = new HashMap<>();
        hmRequestParams.put("name", addContactBinding.etFullName.getText().toString().trim());
        hmRequestParams.put("email", addContactBinding.etEmail.getText().toString().trim());
        hmRequestParams.put("contactno",
                addContactBinding.countryCode.getSelectedCountryCodeWithPlus()
                        .concat(" ")
                        .concat(addContactBinding.etMobile.getText().toString().trim()));

        NetworkCall.with(AddContactActivity.this)
                .setRequestParams(hmRequestParams)
                .setEndPoint("usercontact/addcontact")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int error, ArrayList<String> messageList) {
                        // Server messages go to the shared error handler and the form stays open,
                        // so the user can correct it and save again.
                        errorHandleFromApi(messageList);
                    }

                    @Override
                    public void onSuccess(int success, JSONObject json, String skipOTPMessage) {

                        // The response JSON is turned back into text and parsed into
                        // OnlyMessageModel only to read the message shown to the user.
                        Gson gson = new GsonBuilder().create();
                        OnlyMessageModel onlyMessageModel = gson.fromJson(String.valueOf(json), OnlyMessageModel.class);
                        showSnackBar(onlyMessageModel.getMessage());

                        // The one-second delay keeps the message visible before the screen closes;
                        // RESULT_OK with an empty intent is set just before finishing.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent();
                                setResult(AppCompatActivity.RESULT_OK, intent);
                                finish();
                            }
                        }, 1000);
                    }

                    // Left empty, so no progress indicator is shown while this request runs.
                    @Override
                    public void onPreExecute() {
                    }
                })
                .makeCall();
    }

    /* update an existing contact */
    private void apiEditContact() {
        HashMap<String, String> hmRequestParams = new HashMap<>();
        hmRequestParams.put("name", addContactBinding.etFullName.getText().toString().trim());
        hmRequestParams.put("email", addContactBinding.etEmail.getText().toString().trim());
        hmRequestParams.put("contactno",
                addContactBinding.countryCode.getSelectedCountryCodeWithPlus()
                        .concat(" ")
                        .concat(addContactBinding.etMobile.getText().toString().trim()));
        // Tells the server which stored contact to update; the other three fields are built the
        // same way as when adding.
        hmRequestParams.put("contact_id", contactId);

        NetworkCall.with(AddContactActivity.this)
                .setRequestParams(hmRequestParams)
                .setEndPoint("usercontact/editcontact")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int error, ArrayList<String> messageList) {
                        errorHandleFromApi(messageList);
                    }

                    @Override
                    public void onSuccess(int success, JSONObject json, String skipOTPMessage) {

                        Gson gson = new GsonBuilder().create();
                        OnlyMessageModel onlyMessageModel = gson.fromJson(String.valueOf(json), OnlyMessageModel.class);
                        showSnackBar(onlyMessageModel.getMessage());

                        // Unlike adding, editing finishes after the delay without setting a
                        // result.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                    }

                    @Override
                    public void onPreExecute() {
                    }
                })
                .makeCall();
    }

    /**
     * Each extra is applied only when its key is present, so a plain launch() with no extras
     * leaves the form blank and the screen in add mode. The country code arrives as an int phone
     * code, such as 44, and selects the matching country in the picker.
     */
    private void handleBundleData(Bundle bundle) {
        if (bundle != null && bundle.containsKey(fullNameIntentDataType)) {
            addContactBinding.etFullName.setText(bundle.getString(fullNameIntentDataType, ""));
        }

        if (bundle != null && bundle.containsKey(emailIntentDataType)) {
            addContactBinding.etEmail.setText(bundle.getString(emailIntentDataType, ""));
        }

        if (bundle != null && bundle.containsKey(countryCodeIntentDataType)) {
            addContactBinding.countryCode.setCountryForPhoneCode(bundle.getInt(countryCodeIntentDataType));
        }

        if (bundle != null && bundle.containsKey(mobileNoIntentDataType)) {
            addContactBinding.etMobile.setText(bundle.getString(mobileNoIntentDataType, ""));
        }

        if (bundle != null && bundle.containsKey(contactIdIntentDataType)) {
            contactId = bundle.getString(contactIdIntentDataType, "");
        }

        if (bundle != null && bundle.containsKey(isEditContactIntentDataType)) {
            isEditContact = bundle.getBoolean(isEditContactIntentDataType, false);
        }
    }

    /**
     * use to launch current activity
     *
     * @param activity current activity instance
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, AddContactActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * use to launch current activity with bundle data
     *
     * @param activity current activity instance
     * @param fullName name of contact
     * @param email email address of contact
     * @param countryCode selected country code
     * @param mobileNo mobile number of contact
     * @param contactId contact id
     * @param isEditContact tell that come for add contact or edit contact
     */
    public static void launchWithEdit(Activity activity, String fullName, String email, int countryCode, String mobileNo, String contactId, boolean isEditContact) {
        // Puts all six values into the intent as extras; isEditContact decides whether saving
        // calls the edit endpoint or the add endpoint.
        Intent intent = new Intent(activity, AddContactActivity.class);
        intent.putExtra(fullNameIntentDataType, fullName);
        intent.putExtra(emailIntentDataType, email);
        intent.putExtra(countryCodeIntentDataType, countryCode);
        intent.putExtra(mobileNoIntentDataType, mobileNo);
        intent.putExtra(contactIdIntentDataType, contactId);
        intent.putExtra(isEditContactIntentDataType, isEditContact);

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * use to check field validation of current screen
     */
    public void isValid() {
        // Checks run in a fixed order and stop at the first failure, which gets an error snackbar
        // and focus; an empty name is reported even if the email is also invalid.
        if (addContactBinding.etFullName.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_full_name));
            addContactBinding.etFullName.requestFocus();
        } else if (addContactBinding.etEmail.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_email));
            addContactBinding.etEmail.requestFocus();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(addContactBinding.etEmail.getText().toString().trim()).matches()) {
            showErrorSnackBar(getString(R.string.validation_invalid_email));
            addContactBinding.etEmail.requestFocus();
        } else if (addContactBinding.countryCode.getSelectedCountryCodeWithPlus().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_country_code));
            addContactBinding.countryCode.requestFocus();
        } else if (addContactBinding.etMobile.getText().toString().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_mobile_no));
            addContactBinding.etMobile.requestFocus();
        }else if (addContactBinding.etMobile.getText().toString().trim().length() < 8) {
            showErrorSnackBar(getString(R.string.validation_invalid_mobile));
            addContactBinding.etMobile.requestFocus();
        } else if (addContactBinding.etMobile.getText().toString().trim().length() > 15) {
            showErrorSnackBar(getString(R.string.validation_invalid_mobile));
            addContactBinding.etMobile.requestFocus();
        } else if (!isNetworkAvailable()) {
            showSnackBar(getString(R.string.no_internet));
        } else {
            // isEditContact comes from the launch extras and picks which endpoint gets the same
            // field data.
            if (isEditContact) {
                apiEditContact();
            } else {
                apiAddContact();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContactBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_contact);
        setUpToolBar();

        // Extras are read after the binding exists because handleBundleData writes into its views;
        // getExtras returns null when there are none, and handleBundleData checks for that.
        handleBundleData(getIntent().getExtras());

        addContactBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isValid();
            }
        });
    }

    /**
     * add toolbar to current screen
     */
    public void setUpToolBar(){

        // The title is the add_contact string in both add and edit mode.
        addContactBinding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.add_contact));
        addContactBinding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        addContactBinding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddContactActivity.this.onBackPressed();
            }
        });
    }
}
