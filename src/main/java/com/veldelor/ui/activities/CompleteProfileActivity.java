/*
 * Collects a user's name, email, phone, address, country, city, birth date, gender and photo,
 * validates them, and either saves them to the server or sends the phone number through OTP
 * verification first. launch packs the intent extras; onCreate binds the layout, and initView
 * reads the extras, sets up the toolbar, date picker and listeners, loads the country list and, in
 * edit mode, prefills the form from the session. Choosing a country fetches its cities, and the
 * country and city fields only keep text that matches a picked list entry, tracked in the shared
 * id and name fields. Save runs isValid, which calls apiCompleteProfile when an edited profile
 * keeps its phone number and apiSendOtp otherwise. A successful update stores the returned user in
 * the session and finishes the screen.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import com.veldelor.R;
import com.veldelor.databinding.ActivityCompleteProfileBinding;
import com.veldelor.model.CityListModel.CityListModel;
import com.veldelor.model.CountryListModel.CountryListModel;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.model.UserDataModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.adapter.FruitAdapter;
import com.veldelor.utils.Logger;
import com.veldelor.utils.TimeStamp;
import com.veldelor.utils.easyphotopicker.DefaultCallback;
import com.veldelor.utils.easyphotopicker.EasyImage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Relies on the inherited sessionManager, glideLoader, progress, snackbar and network helpers from
 * BaseActivity throughout.
 */
public class CompleteProfileActivity extends BaseActivity {

    /**
     * Set in onCreate before initView runs; every method here reaches views through it, so none of
     * them may run before onCreate assigns it.
     */
    private ActivityCompleteProfileBinding mBinding;

    /**
     * Request code for the MapActivity launch; onActivityResult compares against it to recognise
     * the returned address.
     */
    private final int addressRequest = 3;

    /**
     * Autocomplete sources: each holds every English name followed by every Arabic name, so n
     * entries from the server give 2n suggestions.
     */
    private ArrayList<String> countryList = new ArrayList<>();
    private ArrayList<String> cityList = new ArrayList<>();

    /**
     * Either "m" or "f"; set from the radio buttons when saving, or from the session in initData.
     */
    private String gender;
    /**
     * Birth date in seconds since the epoch, not milliseconds; the age checks multiply by 1000 and
     * the server receives the seconds value as text.
     */
    private long dob;
    /**
     * Overwritten with the current time in milliseconds at the start of each date check and read
     * only inside that check.
     */
    private long currentDate;
    /**
     * English and Arabic names of the chosen country and city; the field text must equal one of
     * its pair, ignoring case, to survive focus loss and to pass isValid.
     */
    private String countryName;
    private String countryNameAr;
    private String cityName;
    private String cityNameAr;
    /**
     * Ids sent to the server; set together with the names, either from a list pick or from the
     * session.
     */
    private String countryId;
    private String cityId;
    private String imageUri;

    private boolean isSelectedCalender = false;
    /**
     * Set on a dropdown pick or when initData loads saved values; picking a different country
     * resets the city flag to false.
     */
    private boolean isCountrySelectedFromList = false;
    private boolean isCitySelectedFromList = false;
    /**
     * Read from the launch extras; they decide the toolbar title, Skip visibility, prefilling and
     * whether an unchanged phone number may skip OTP.
     */
    private boolean isEditProfile = false;
    private boolean isFromLogin = false;

    /**
     * Built only inside the list responses, so they stay null until those requests succeed.
     */
    private FruitAdapter countryAdapter;
    private FruitAdapter cityAdapter;

    /**
     * Parsed list responses; the item click handlers search them to map a picked name back to its
     * id, and suggestions exist only after they are parsed.
     */
    private CountryListModel countryListModel;
    /**
     * Compressed copy of the chosen photo; null until the user picks one, and uploaded or passed
     * on only when set.
     */
    private File selectedImage;
    private CityListModel cityListModel;

    /*Bundle Data*/
    public static final String firstNameIntentDataType = "firstName";
    /**
     * Extra keys written by launch and read by handleBundleData, so both must use the same
     * constants.
     */
    public static final String lastNameIntentDataType = "lastName";
    public static final String emailIntentDataType = "email";
    public static final String isEditProfileIntentDataType = "isEditProfile";
    public static final String isLoginIntentDataType = "isFromLogin";

    /**
     * Values from the launch intent; the Skip button writes these, not the edited field text, into
     * the session.
     */
    private String firstName;
    private String lastName;
    private String email;

    ////////////////////////////////////////////////////////////////////////////////////////////////


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must exist before initView, since every setup step writes to views through it.
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_complete_profile);
        initView();
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Initialize the view
     */
    private void initView() {
        // Runs first because setUpToolBar and the edit check below read the flags it sets.
        handleBundleData(getIntent().getExtras());
        setUpToolBar();
        datePicker();
        listenerSetup();
        // Asynchronous; country suggestions appear only after the response arrives, while the rest
        // of setup continues.
        apiGetCountryList();
        if (isEditProfile) {
            // Runs after handleBundleData, so in edit mode the session's names and email replace
            // those from the extras.
            initData();
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Reads the data passed in the launch intent
     */
    private void handleBundleData(Bundle bundle) {
        // Each key is read only when present; launch writes all five, so a screen opened through
        // launch sets every field, and a missing string falls back to "".
        if (bundle != null && bundle.containsKey(firstNameIntentDataType)) {
            firstName = bundle.getString(firstNameIntentDataType, "");
            mBinding.etFirstName.setText(bundle.getString(firstNameIntentDataType, ""));
        }
        if (bundle != null && bundle.containsKey(lastNameIntentDataType)) {
            lastName = bundle.getString(lastNameIntentDataType, "");
            mBinding.etLastName.setText(bundle.getString(lastNameIntentDataType, ""));
        }

        if (bundle != null && bundle.containsKey(emailIntentDataType)) {
            email = bundle.getString(emailIntentDataType, "");
            mBinding.etEmail.setText(bundle.getString(emailIntentDataType, ""));
        }

        // Both flags keep their false default when the extra is absent.
        if (bundle != null && bundle.containsKey(isEditProfileIntentDataType)) {
            isEditProfile = bundle.getBoolean(isEditProfileIntentDataType, false);

        }
        if (bundle != null && bundle.containsKey(isLoginIntentDataType)) {
            isFromLogin = bundle.getBoolean(isLoginIntentDataType, false);

        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Launch the activity
     */
    public static void launch(Activity activity, String firstName, String lastName, String email, boolean isEditProfile, boolean isFromLogin) {
        // Puts every value as an extra; a null name or email is stored as null and read back as ""
        // by handleBundleData.
        Intent intent = new Intent(activity, CompleteProfileActivity.class);
        intent.putExtra(firstNameIntentDataType, firstName);
        intent.putExtra(lastNameIntentDataType, lastName);
        intent.putExtra(emailIntentDataType, email);
        intent.putExtra(isEditProfileIntentDataType, isEditProfile);
        intent.putExtra(isLoginIntentDataType, isFromLogin);
        activity.startActivity(intent);
        // Slide animation for the forward transition.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Sets up the view listeners
     */
    private void listenerSetup() {

        // Checked radio text turns dark blue and unchecked turns secondary; the same rule applies
        // to both buttons.
        mBinding.rbMale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    mBinding.rbMale.setTextColor(getResources().getColor(R.color.textDarkBlue));
                } else {
                    mBinding.rbMale.setTextColor(getResources().getColor(R.color.textSecondary));
                }

            }
        });
        mBinding.rbFemale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    mBinding.rbFemale.setTextColor(getResources().getColor(R.color.textDarkBlue));
                } else {
                    mBinding.rbFemale.setTextColor(getResources().getColor(R.color.textSecondary));
                }

            }
        });


        mBinding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!mBinding.etEmail.getText().toString().trim().isEmpty()) {
                    if (Patterns.EMAIL_ADDRESS.matcher(mBinding.etEmail.getText().toString().trim()).matches()) {
                        mBinding.etEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_vector_check_green, 0);
                    } else {
                        mBinding.etEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }
                } else {
                    mBinding.etEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        });

        mBinding.etCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!isCountrySelectedFromList) {
                        mBinding.etCountry.setText("");
                    }
                }
            }
        });

        mBinding.etCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!isCitySelectedFromList) {
                        mBinding.etCity.setText("");
                    }
                }
            }
        });


        // Suggestions appear after one typed character.
        mBinding.etCountry.setThreshold(1);
        mBinding.etCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps the picked suggestion back to a country by matching its English or Arabic
                // name, ignoring case; the first match ends the search.
                final String name = (String) parent.getItemAtPosition(position);
                for (int i = 0; i < countryListModel.getCountries().size(); i++) {
                    if (countryListModel.getCountries().get(i).getName().equalsIgnoreCase(name) || countryListModel.getCountries().get(i).getCountryNameAr().equalsIgnoreCase(name)) {
                        // Only a different country clears the city; on the first pick countryId is
                        // null, so equals fails and the city is cleared, while re-picking the same
                        // country keeps the chosen city.
                        if (!countryListModel.getCountries().get(i).getId().toString().equals(countryId)) {
                            cityId = null;
                            cityName = null;
                            cityNameAr = null;
                            isCitySelectedFromList = false;
                            mBinding.etCity.setText("");
                        }
                        countryId = countryListModel.getCountries().get(i).getId().toString();
                        countryName = countryListModel.getCountries().get(i).getName();
                        countryNameAr = countryListModel.getCountries().get(i).getCountryNameAr();
                        break;
                    }
                }
                // After every pick the flag is set and cities are requested for the current
                // countryId, including a re-pick of the same country.
                isCountrySelectedFromList = true;
                apiGetCityList();
            }
        });

        // On focus loss, text that equals neither name of the chosen country is cleared, so a
        // typed but never picked country cannot stay in the field.
        mBinding.etCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!mBinding.etCountry.getText().toString().equalsIgnoreCase(countryName) &&
                            !mBinding.etCountry.getText().toString().equalsIgnoreCase(countryNameAr)) {
                        mBinding.etCountry.setText("");
                    }
                }
            }
        });

        // Starts at one character; apiGetCityList raises it to three once cities load.
        mBinding.etCity.setThreshold(1);
        mBinding.etCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Same name-to-id mapping as for countries; the selected flag is set only when an
                // entry matches.
                final String name = (String) parent.getItemAtPosition(position);
                for (int i = 0; i < cityListModel.getCity().size(); i++) {
                    if (cityListModel.getCity().get(i).getCityName().equalsIgnoreCase(name) || cityListModel.getCity().get(i).getCityNameAr().equalsIgnoreCase(name)) {
                        cityId = cityListModel.getCity().get(i).getCityId().toString();
                        cityName = cityListModel.getCity().get(i).getCityName();
                        cityNameAr = cityListModel.getCity().get(i).getCityNameAr();
                        isCitySelectedFromList = true;
                        break;
                    }
                }
            }
        });

        // On focus loss, clears city text that equals neither name of the chosen city.
        mBinding.etCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!mBinding.etCity.getText().toString().equalsIgnoreCase(cityName) &&
                            !mBinding.etCity.getText().toString().equalsIgnoreCase(cityNameAr)) {
                        mBinding.etCity.setText("");
                    }
                }
            }
        });

        // Both the label and the picture open the same permission and source flow.
        mBinding.tvUploadPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImageDialog();
            }
        });

        mBinding.ivUserPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImageDialog();
            }
        });


        // Save only validates here; isValid decides which request, if any, is sent.
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isValid();
            }
        });
        // Opens the map screen; the address comes back through onActivityResult under
        // addressRequest.
        mBinding.etAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CompleteProfileActivity.this, MapActivity.class);
                startActivityForResult(intent, addressRequest);
            }
        });
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Handling the return files or images
     *
     * @param files List of returned image file
     */
    private void onPhotosReturned(List<File> files) {

        // Only the first returned file is used; an empty list throws here before any state
        // changes.
        Logger.Error("Path : " + files.get(0).getAbsolutePath());

        try {
            // If compression throws, selectedImage and its preview keep the previous choice.
            selectedImage = new Compressor(this).compressToFile(files.get(0));
            // The preview shows the compressed file, the same one later uploaded or passed on as a
            // URI.
            glideLoader.loadCircleUserImageFromFile(selectedImage, mBinding.ivUserPic);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Stores the returned user data in the session and closes the screen
     */
    private void saveSession(UserDataModel userDataModel) {

        // Flattens the returned user into string pairs; String.valueOf turns a null field into the
        // text "null", while paypal_id is stored as returned, without conversion.
        HashMap<String, String> userData = new HashMap<>();
        userData.put("first_name", String.valueOf(userDataModel.getUserInfo().getFirstName()));
        userData.put("last_name", String.valueOf(userDataModel.getUserInfo().getLastName()));
        userData.put("mobile_number", String.valueOf(userDataModel.getUserInfo().getMobileNumber()));
        userData.put("email", String.valueOf(userDataModel.getUserInfo().getEmail()));
        userData.put("dob", String.valueOf(userDataModel.getUserInfo().getDob()));
        userData.put("joining_date", String.valueOf(userDataModel.getUserInfo().getJoiningDate()));
        userData.put("city", String.valueOf(userDataModel.getUserInfo().getCity()));
        userData.put("city_id", String.valueOf(userDataModel.getUserInfo().getCityId()));
        userData.put("country", String.valueOf(userDataModel.getUserInfo().getCountry()));
        userData.put("country_id", String.valueOf(userDataModel.getUserInfo().getCountryId()));
        userData.put("address", String.valueOf(userDataModel.getUserInfo().getAddress()));
        userData.put("profile_image", String.valueOf(userDataModel.getUserInfo().getProfileImage()));
        userData.put("country_code", String.valueOf(userDataModel.getUserInfo().getCountryCode()));
        userData.put("gender", String.valueOf(userDataModel.getUserInfo().getGenderStr()));

        /*All Flage*/
        userData.put("selected_language", String.valueOf(userDataModel.getUserInfo().getLanguage()));
        userData.put("account_cradit_currency", String.valueOf(userDataModel.getUserInfo().getAccountCreditCurrency()));
        userData.put("account_credit", String.valueOf(userDataModel.getUserInfo().getAccountCredit()));
        userData.put("mobile_otp", String.valueOf(userDataModel.getUserInfo().getMobileOtp()));
        userData.put("is_email_verified", String.valueOf(userDataModel.getUserInfo().getIsEmailVerified()));
        userData.put("is_profile_completed", String.valueOf(userDataModel.getUserInfo().getIsProfileCompleted()));
        userData.put("is_mobile_verified", String.valueOf(userDataModel.getUserInfo().getIsMobileVerified()));
        userData.put("paypal_id", userDataModel.getUserInfo().getPaypalID());
        // Stores the user data first; the logged-in flag is set after it.
        sessionManager.storeUserData(userData);

        /* Store the value of login session flage */
        sessionManager.setFlageFromKey("is_logged_in", true);

        // Closing here ends the flow; this runs from the delayed runnable in apiCompleteProfile.
        this.finish();

    }


    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Initialize the data for the user
     */
    public void initData() {
        // Runs after setUpToolBar, which hides Skip in edit mode, so together they leave Skip
        // visible exactly when isFromLogin is true, whether or not the profile is being edited.
        if (isFromLogin) {
            mBinding.includeToolbar.tvSkip.setVisibility(View.VISIBLE);
        } else {
            mBinding.includeToolbar.tvSkip.setVisibility(View.GONE);
        }
        // Edit mode relabels the button as Save.
        mBinding.btnSave.setText(getString(R.string.save));
        mBinding.etFirstName.setText(sessionManager.getValueFromKey("first_name", ""));
        mBinding.etLastName.setText(sessionManager.getValueFromKey("last_name", ""));
        mBinding.etEmail.setText(sessionManager.getValueFromKey("email", ""));
        // Skipped for an empty stored code; Integer.parseInt accepts a leading plus sign, so
        // "+971" and "971" both give 971.
        if (!sessionManager.getValueFromKey("country_code", "").equalsIgnoreCase("")) {
            mBinding.countryCode.setCountryForPhoneCode(Integer.parseInt(sessionManager.getValueFromKey("country_code", "")));
        }
        mBinding.etMobile.setText(sessionManager.getValueFromKey("mobile_number", ""));
        mBinding.etAddress.setText(sessionManager.getValueFromKey("address", ""));
        mBinding.etCountry.setText(sessionManager.getValueFromKey("country", ""));
        // Saved values count as picked, so the focus checks and isValid accept the prefilled text
        // unchanged.
        isCountrySelectedFromList = true;
        countryId = sessionManager.getValueFromKey("country_id", "");
        countryName = sessionManager.getValueFromKey("country", "");
        // Cities are fetched only when a country id was saved; with an empty id the city field
        // gets no suggestions.
        if (!countryId.equalsIgnoreCase("")) {
            apiGetCityList();
        }
        mBinding.etCity.setText(sessionManager.getValueFromKey("city", ""));
        isCitySelectedFromList = true;
        cityId = sessionManager.getValueFromKey("city_id", "");
        cityName = sessionManager.getValueFromKey("city", "");

        // The session keeps dob in seconds, multiplied by 1000 for formatting; a stored 86400
        // becomes 86400000 ms, one day after the epoch.
        if (sessionManager.getValueFromKey("dob", "").equalsIgnoreCase("")) {
            mBinding.etDob.setText("");
        } else {
            mBinding.etDob.setText(TimeStamp.millisToFormat(Long.parseLong(sessionManager.getValueFromKey("dob", "")) * 1000, "dd/MM/yyyy"));
        }
        // Any value other than "Male", ignoring case, selects female, including an empty or
        // missing gender.
        if (sessionManager.getValueFromKey("gender", "").equalsIgnoreCase("Male")) {
            mBinding.rbMale.setChecked(true);
            mBinding.rbFemale.setChecked(false);
            gender = "m";
        } else {
            mBinding.rbFemale.setChecked(true);
            mBinding.rbMale.setChecked(false);
            gender = "f";
        }
        // dob keeps its current value, 0 on a fresh screen, when the session has no birth date;
        // the empty field then stops isValid first.
        if (!sessionManager.getValueFromKey("dob", "").equalsIgnoreCase("")) {
            dob = Long.parseLong(sessionManager.getValueFromKey("dob", ""));
        }
        // Loads the saved profile picture URL into the avatar view.
        glideLoader.loadImageForUser(sessionManager.getValueFromKey("profile_image", ""), mBinding.ivUserPic);


    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * date picker for setting the DOB of the user
     */
    private void datePicker() {

        // Created once and shared by every pick; only year, month and day are set, so the time of
        // day stays as it was when datePicker ran.
        final Calendar myCalendar = Calendar.getInstance();
        android.app.DatePickerDialog.OnDateSetListener date = new android.app.DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The chosen date becomes dob in seconds; integer division drops the milliseconds,
                // so 1500 ms gives 1.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // here you can get timeStamps data send it to backend
                dob = myCalendar.getTimeInMillis() / 1000;

                // Shows the same instant as dd/MM/yyyy.
                mBinding.etDob.setText(TimeStamp.millisToFormat(myCalendar.getTimeInMillis(), "dd/MM/yyyy"));
            }
        };


        // Each opening starts the dialog on today's date, not on the previously chosen one.
        mBinding.etDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Calendar myCalenderNew = Calendar.getInstance();
                int day = myCalenderNew.get(Calendar.DAY_OF_MONTH);
                int month = myCalenderNew.get(Calendar.MONTH);
                int year = myCalenderNew.get(Calendar.YEAR);

                // date picker dialog
                android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(CompleteProfileActivity.this, date, year, month, day);
                // Shown before the cancel listener is attached; the listener does nothing, so
                // cancelling leaves dob and the field text unchanged.
                datePickerDialog.show();

                datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
            }
        });
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Asks for camera and storage permissions, then lets the user pick the image source
     */
    public void selectImageDialog() {
        // Requests both camera and storage permissions together; the source chooser appears only
        // when both are granted.
        Dexter.withActivity(this)
                .withPermissions(android.Manifest.permission.CAMERA,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // The rationale is logged and the request continues at once, so no
                        // explanation screen is shown before the system prompt.
                        Logger.e("show Rationale");
                        token.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // With everything granted, the user chooses between camera and gallery.
                        if (report.areAllPermissionsGranted()) {

                            final CharSequence[] options = {getString(R.string.check_in_detail_option_camera), getString(R.string.check_in_detail_option_gallery)};

                            AlertDialog.Builder builder = new AlertDialog.Builder(CompleteProfileActivity.this);
                            builder.setTitle(getString(R.string.check_option));

                            builder.setItems(options, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int item) {
                                    // Indices follow the options array: 0 opens the camera and 1
                                    // the gallery; the result returns through onActivityResult.
                                    if (item == 0) {
                                        EasyImage.openCamera(CompleteProfileActivity.this, 0);
                                    } else if (item == 1) {
                                        EasyImage.openGallery(CompleteProfileActivity.this, 0);
                                    }
                                }
                            });
                            builder.show();
                        } else if (!report.areAllPermissionsGranted()) {

                            // A permanent denial leads to the settings dialog; any other denial
                            // offers a retry.
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                showPermissionSettingDialog(getResources().getString(R.string.permission_never_ask_message));

                            } else {
                                showPermissionDeniedDialog(getResources().getString(R.string.permission_denied_message));
                            }
                        } else {
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                showPermissionSettingDialog(getResources().getString(R.string.permission_never_ask_message));
                            }
                        }
                    }
                }).check();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Set up the toolbar
     */
    public void setUpToolBar() {
        // Edit mode titles the screen Edit Profile and hides Skip; a new profile shows Skip until
        // the login check below.
        if (isEditProfile) {
            mBinding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.edit_profile));
            mBinding.includeToolbar.tvSkip.setVisibility(View.GONE);
        } else {
            mBinding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.complete_profile));
            mBinding.includeToolbar.tvSkip.setVisibility(View.VISIBLE);
        }

        // Outside the login flow the back arrow appears and Skip is always hidden.
        if (!isFromLogin) {
            mBinding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
            mBinding.includeToolbar.tvSkip.setVisibility(View.GONE);

        }

        // The custom title TextView replaces the action bar's own title.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The navigation arrow behaves like the system back button.
        mBinding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CompleteProfileActivity.this.onBackPressed();
            }
        });

        // Skip stores the intent-supplied names and email, not the edited field text, then opens
        // MainActivity.
        mBinding.includeToolbar.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sessionManager.setValueFromKey("first_name", firstName);

                sessionManager.setValueFromKey("last_name", lastName);

                sessionManager.setValueFromKey("email", email);


                MainActivity.launch(CompleteProfileActivity.this);
            }
        });
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Show alert to the user if the user has denied the permission
     */
    public void showPermissionDeniedDialog(String message) {

        // Retry runs the whole permission flow again through selectImageDialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.permission_required);

        builder.setMessage(message);

        builder.setPositiveButton(R.string.re_try, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {

                // show dialog again
                selectImageDialog();


            }
        });

        builder.setNegativeButton(R.string.i_am_sure, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {

                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Show dialog to the user so that use can grant the permission from setting
     */
    public void showPermissionSettingDialog(String message) {

        // Offers to open this app's settings page, where permanently denied permissions can be
        // granted.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.permission_required);

        builder.setMessage(message);

        builder.setPositiveButton(R.string.app_settings, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {

                // Open the app's settings screen
                Intent intent = new Intent();
                // The package: URI picks this app's details screen; the flags start it in a new
                // task, off the back stack history and out of recents.
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {

                dialog.dismiss();
                // Cancelling also stops any shown progress indicator.
                stopProgress();
            }
        });

        builder.create().show();
    }

    /////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Checks whether the given timestamp (in seconds) lies in the future
     */

    public boolean isDateBigerThenToday(Long timestamp) {
        // timestamp is in seconds and is compared in milliseconds; a value of now plus 60 s gives
        // true, and now minus 60 s gives false.
        currentDate = System.currentTimeMillis();

        if (currentDate < (timestamp) * 1000) {
            return true;
        } else return false;
    }

    /**
     * True only when the birth moment is strictly before the instant exactly 18 years ago; a date
     * 17 years back gives false, and a moment equal to that boundary also gives false.
     */
    public boolean isUser18yearOld(Long timestamp) {
        currentDate = System.currentTimeMillis();
        Calendar eighteenYearsAgo = Calendar.getInstance();
        eighteenYearsAgo.setTimeInMillis(currentDate);
        eighteenYearsAgo.add(Calendar.YEAR, -18);
        if (timestamp * 1000 < eighteenYearsAgo.getTimeInMillis()) {
            return true;
        } else {
            return false;
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Check validation
     */
    public void isValid() {
        // Checks run top to bottom and stop at the first failure, showing its message and usually
        // focusing the field; only when all pass is a request chosen.
        if (mBinding.etFirstName.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_first_name));
            mBinding.etFirstName.requestFocus();
            return;
        } else if (mBinding.etLastName.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_last_name));
            mBinding.etLastName.requestFocus();
            return;
        } else if (mBinding.etEmail.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_email));
            mBinding.etEmail.requestFocus();
            return;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mBinding.etEmail.getText().toString().trim()).matches()) {
            showErrorSnackBar(getString(R.string.validation_invalid_email));
            mBinding.etEmail.requestFocus();
            return;
        } else if (mBinding.countryCode.getSelectedCountryCodeWithPlus().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_country_code));
            mBinding.countryCode.requestFocus();
            return;
        } else if (mBinding.etMobile.getText().toString().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_mobile_no));
            mBinding.etMobile.requestFocus();
            return;
        } else if (mBinding.etMobile.getText().toString().trim().length() < 8) {
            showErrorSnackBar(getString(R.string.validation_invalid_mobile));
            mBinding.etMobile.requestFocus();
            return;
        } else if (mBinding.etMobile.getText().toString().trim().length() > 15) {
            showErrorSnackBar(getString(R.string.validation_invalid_mobile));
            mBinding.etMobile.requestFocus();
            return;
        } else if (mBinding.etCountry.getText().toString().trim().isEmpty()
                || (!mBinding.etCountry.getText().toString().equalsIgnoreCase(countryName)
                && !mBinding.etCountry.getText().toString().equalsIgnoreCase(countryNameAr))) {
            // Country text must be non-empty and equal either name of the chosen country, ignoring
            // case.
            showErrorSnackBar(getString(R.string.validation_empty_country));
            mBinding.etCountry.requestFocus();
            return;
        } else if (mBinding.etCity.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_last_city));
            mBinding.etCity.requestFocus();
            return;
        } else if (!mBinding.etCity.getText().toString().equalsIgnoreCase(cityName)
                && !mBinding.etCity.getText().toString().equalsIgnoreCase(cityNameAr)) {
            // City text must equal either name of the chosen city, ignoring case.
            showErrorSnackBar(getString(R.string.validation_empty_last_city));
            mBinding.etCity.requestFocus();
            return;
        } else if (mBinding.etDob.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_dob));
            mBinding.etDob.requestFocus();
            return;
        } else if (!isUser18yearOld(dob)) {
            // dob is in seconds; a person younger than 18 by the check above fails here.
            showErrorSnackBar(getString(R.string.validation_less_then_18));
            mBinding.etDob.requestFocus();
            return;

        } else if (isDateBigerThenToday(dob)) {
            showErrorSnackBar(getString(R.string.validation_less_then_18));
            mBinding.etDob.requestFocus();
            return;

        } else if (!mBinding.rbMale.isChecked() && !mBinding.rbFemale.isChecked()) {
            // Neither radio button is checked; no field takes focus.
            showErrorSnackBar(getString(R.string.validation_empty_gender));
            return;

        } else if (!isNetworkAvailable()) {
            // Offline, only a message is shown and nothing is sent.
            showSnackBar(getString(R.string.no_internet));
        } else {
            // Gender is recomputed from the radio buttons, overriding what initData loaded.
            if (mBinding.rbMale.isChecked()) {
                gender = "m";
            } else {
                gender = "f";
            }
            if (isEditProfile) {
                // An edited profile with the same country code and mobile as the session is saved
                // directly; any change, or a new profile, goes through OTP first, and both
                // comparisons ignore case.
                if (mBinding.countryCode.getSelectedCountryCodeWithPlus().equalsIgnoreCase(sessionManager.getValueFromKey("country_code", "")) &&
                        mBinding.etMobile.getText().toString().equalsIgnoreCase(sessionManager.getValueFromKey("mobile_number", ""))) {
                    apiCompleteProfile();
                } else {
                    apiSendOtp();
                }
            } else {
                apiSendOtp();
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * API for complete the profile
     */

    private void apiCompleteProfile() {

        // Fields are trimmed before sending; dob goes as seconds text and language falls back to
        // "en" when none is stored.
        HashMap<String, String> params = new HashMap<>();
        params.put("first_name", mBinding.etFirstName.getText().toString().trim());
        params.put("last_name", mBinding.etLastName.getText().toString().trim());
        params.put("mobile_number", mBinding.etMobile.getText().toString().trim());
        params.put("country_code", mBinding.countryCode.getSelectedCountryCodeWithPlus());
        params.put("address", mBinding.etAddress.getText().toString().trim());
        params.put("city_id", cityId);
        params.put("country_id", countryId);
        params.put("dob", String.valueOf(dob));
        params.put("email", mBinding.etEmail.getText().toString().trim());
        params.put("gender", gender);
        params.put("language", sessionManager.getValueFromKey("selected_language", "en"));

        HashMap<String, File> fileParams = new HashMap<>();

        // The image part is added only when a photo was picked; otherwise the file map is empty.
        if (selectedImage != null) {
            fileParams.put("image", selectedImage);
        }

        NetworkCall.with(this)
                .setRequestParams(params)
                .setFiles(fileParams)
                .setEndPoint("user/updateprofile")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int errorType, ArrayList<String> errorList) {
                        // Every error stops the progress indicator and hands the messages to
                        // errorHandleFromApi.
                        stopProgress();
                        errorHandleFromApi(errorList);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int code, final JSONObject json, final String message) {
                        stopProgress();
                        // The whole response JSON is parsed into UserDataModel.
                        final UserDataModel userDataModel = new GsonBuilder()
                                .create().fromJson(String.valueOf(json), UserDataModel.class);
                        // Waits one second before storing the session and finishing.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                saveSession(userDataModel);
                            }
                        }, 1000);

                    }
                }).makeCall();

    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Api for get country list
     */
    private void apiGetCountryList() {

        // Called once, from initView; names are appended to countryList on success.
        NetworkCall.with(this)
                .setEndPoint("common/countrylist")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int errorType, ArrayList<String> errorList) {
                        stopProgress();
                        errorHandleFromApi(errorList);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject json, String message) {
                        stopProgress();

                        Gson gson = new GsonBuilder().create();
                        countryListModel = gson.fromJson(String.valueOf(json), CountryListModel.class);
                        // English names are added first and Arabic second; 3 countries give 6
                        // suggestions in that order.
                        for (int i = 0; i < countryListModel.getCountries().size(); i++) {
                            countryList.add(countryListModel.getCountries().get(i).getName());
                        }

                        for (int i = 0; i < countryListModel.getCountries().size(); i++) {
                            countryList.add(countryListModel.getCountries().get(i).getCountryNameAr());
                        }

                        // The adapter reads countryList for its suggestions.
                        countryAdapter = new FruitAdapter(CompleteProfileActivity.this, R.layout.fruit_item, countryList);

                        countryAdapter.setNotifyOnChange(true);
                        mBinding.etCountry.setAdapter(countryAdapter);
                        // Entered text is drawn in black once the list has loaded.
                        mBinding.etCountry.setTextColor(Color.BLACK);

                        countryAdapter.notifyDataSetChanged();

                    }
                }).makeCall();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Api is for get city list
     */
    private void apiGetCityList() {
        // countryId must be set before this call; both callers set it first.
        HashMap<String, String> params = new HashMap<>();
        params.put("country_id", countryId);


        NetworkCall.with(this)
                .setRequestParams(params)
                .setEndPoint("common/getcitylist")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int errorType, ArrayList<String> errorList) {
                        stopProgress();
                        errorHandleFromApi(errorList);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject json, String message) {
                        stopProgress();

                        Gson gson = new GsonBuilder().create();
                        cityListModel = gson.fromJson(String.valueOf(json), CityListModel.class);

                        // drop the cities of a previously selected country
                        cityList.clear();

                        // After the clear, the list is rebuilt with English names first and Arabic
                        // names second, giving 2n entries for n cities.
                        for (int i = 0; i < cityListModel.getCity().size(); i++) {
                            cityList.add(cityListModel.getCity().get(i).getCityName());
                        }

                        for (int i = 0; i < cityListModel.getCity().size(); i++) {
                                cityList.add(cityListModel.getCity().get(i).getCityNameAr());
                        }

                        cityAdapter = new FruitAdapter(CompleteProfileActivity.this, R.layout.fruit_item, cityList);
                        mBinding.etCity.setAdapter(cityAdapter);
                        mBinding.etCity.setTextColor(Color.BLACK);

                        // Once cities load, three typed characters are needed before suggestions
                        // appear.
                        mBinding.etCity.setThreshold(3);
                        cityAdapter.notifyDataSetChanged();
                    }
                }).makeCall();

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // EasyImage handles its own request codes; picked files go to onPhotosReturned.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                //Cancel handling, remove the taken photo if it was canceled
                if (source == EasyImage.ImageSource.CAMERA) {
                    // A cancelled camera capture may leave a file behind; it is deleted when
                    // present.
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(CompleteProfileActivity.this);
                    if (photoFile != null) photoFile.delete();
                }
            }

            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                //Some error handling
                e.printStackTrace();
            }

            @Override
            public void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type) {
                //Handle the images
                onPhotosReturned(imageFiles);
            }

        });

        // The address is read whenever the request code matches and data is present, whatever the
        // result code.
        if (requestCode == addressRequest && data != null) {

            mBinding.etAddress.setText(data.getStringExtra("address"));
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Api is for SendOtp
     */

    private void apiSendOtp() {
        // The OTP goes to the entered number and selected country code.
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_number", mBinding.etMobile.getText().toString().trim());
        params.put("country_code", mBinding.countryCode.getSelectedCountryCodeWithPlus());
        if (selectedImage != null) {
            // Passes the compressed photo as a file URI string, or "" when no photo was picked.
            imageUri = String.valueOf(Uri.fromFile(selectedImage));
        } else {
            imageUri = "";
        }



        NetworkCall.with(this)
                .setRequestParams(params)
                .setEndPoint("user/sendotp")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int errorType, ArrayList<String> errorList) {
                        stopProgress();
                        errorHandleFromApi(errorList);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int code, final JSONObject json, String message) {
                        stopProgress();

                        final OnlyMessageModel apiResponce = new GsonBuilder()
                                .create().fromJson(String.valueOf(json), OnlyMessageModel.class);
                        // Shows the server message, then one second later opens
                        // MobileNoVerificationActivity with the form values as they are at that
                        // moment.
                        showSnackBar(apiResponce.getMessage());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MobileNoVerificationActivity.launch(CompleteProfileActivity.this, mBinding.etMobile.getText().toString(), mBinding.countryCode.getSelectedCountryCodeWithPlus(),
                                        mBinding.etFirstName.getText().toString(), mBinding.etLastName.getText().toString(),
                                        mBinding.etAddress.getText().toString(), cityId, countryId, String.valueOf(dob),
                                        mBinding.etEmail.getText().toString(), gender, imageUri, isEditProfile);

                            }
                        }, 1000);

                    }
                }).makeCall();

    }
}
