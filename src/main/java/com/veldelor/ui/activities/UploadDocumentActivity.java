/*
 * Collects one identity document (type from a spinner, number, nationality from a suggestion
 * field, and an image from the camera or gallery) and submits it to the user/updateuserdocument
 * endpoint. onCreate binds the layout and runs init, which reads the launch extras (so a resubmit
 * opens pre-filled), sets up the toolbar, requests the country and document-type lists, wires the
 * listeners and creates the S3 uploader. Pressing done runs isValid; if documentImageUrl is
 * already set it submits at once, otherwise it uploads selectedImage and the uploader's OnComplete
 * callback stores the URL and then submits. The flags isDocumentTypeSelected,
 * isCountrySelectedFromList and isImageSelected, and the ids countryId and documentTypeID, are
 * written by the listeners and extras and read only when validating and submitting.
 */
package com.veldelor.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.veldelor.R;
import com.veldelor.databinding.ActivityUploadDocumentBinding;
import com.veldelor.model.CountryListModel.Country;
import com.veldelor.model.CountryListModel.CountryListModel;
import com.veldelor.model.GetDocumentTypeModel.DocumentType;
import com.veldelor.model.GetDocumentTypeModel.GetDocumentTypeModel;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.adapter.CustomSpinnerAdapter;
import com.veldelor.ui.adapter.FruitAdapter;
import com.veldelor.utils.Logger;
import com.veldelor.utils.MessageDialog;
import com.veldelor.utils.amazonS3.UploadSupportClasses;
import com.veldelor.utils.amazonS3.Util;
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
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class UploadDocumentActivity extends BaseActivity {

    /**
     * Extra keys shared by launch, launchForResubmit and handleBundleData; a caller must put
     * values under these exact constants or handleBundleData ignores them.
     */
    public static final String documentNumberIntentDataType = "documentNumber";
    public static final String nationalityIntentDataType = "nationality";
    public static final String documentTypeIntentDataType = "documentType";
    public static final String isFromDocumentListIntentDataType = "isFromDocumentList";
    public static final String isFromMobilNoVerificationIntentDataType = "isFromMobilNoVerification";
    public static final String isCarryPackageIntentDataType = "isFromCarryPackage";
    public static final String documentIntentDataType = "document";
    public static final String documentTypeIdIntentDataType = "documentTypeId";
    public static final String nationalityIdIntentDataType = "nationalityId";
    /**
     * Display name of the document type passed in the extras; once the type list arrives it picks
     * the matching spinner entry.
     */
    public String documentType = "";
    public String nationality = "";
    public String documentNumber = "";
    /**
     * Compressed image file from the picker; it is read only when documentImageUrl is empty at
     * submit time.
     */
    private File selectedImage;
    /**
     * Holds every country twice: all getNationality values first, then all getNationalityAr
     * values, so with N countries the entries i and i+N name the same country.
     */
    private ArrayList<String> countryList = new ArrayList<>();
    private ArrayList<String> documentTypeList = new ArrayList<>();
    /**
     * True only after a suggestion is clicked or a nationalityId extra arrives; any later edit of
     * the nationality text sets it back to false.
     */
    private boolean isCountrySelectedFromList = false;
    private boolean isImageSelected = false;
    private boolean isDocumentTypeSelected = false;
    /**
     * Empty means no remote copy of the image exists yet, so submitting must upload first; it is
     * filled from the document extra or by the upload callback, and cleared by the cancel button.
     */
    private String documentImageUrl = "";
    private FruitAdapter countryAdapter;
    /**
     * Both ids are sent unchanged in the update request; they come from the extras or from the
     * selection listeners.
     */
    private String countryId;
    private String documentTypeID;
    private boolean isFromDocumentList = false;
    private boolean isFromMobilNoVerification = false;
    private boolean isCarryPackage = false;
    private ActivityUploadDocumentBinding mBinding;
    private CustomSpinnerAdapter documentTypeAdapter;
    private GetDocumentTypeModel getDocumentTypeModel;
    private CountryListModel countryListModel;
    private UploadSupportClasses mUpload;
    /**
     * "C" for camera or "G" for gallery, set by the upload buttons and read in selectImageDialog
     * once permissions are granted.
     */
    String imageSource;
    /**
     * Passed to beginUpload and compared against the result in OnComplete, so only a completion
     * carrying this number triggers the submit.
     */
    int uploadType = 1;

    /**
     * Fetching a list of Countries for Nationality
     */
    private void apiGetCountryList() {
        // Progress is shown in onPreExecute and hidden on both success and error, so the spinner
        // never outlives the request.
        NetworkCall.with(this)
                .setEndPoint("common/countrylist")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int errorCode, ArrayList<String> errorMessages) {
                        stopProgress();
                        errorHandleFromApi(errorMessages);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject jsonResponse, String statusMessage) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        // The whole JSON response is mapped onto CountryListModel, which is kept
                        // so that the suggestion click handler can map a chosen name back to its
                        // id.
                        countryListModel = gson.fromJson(String.valueOf(jsonResponse), CountryListModel.class);

                        // Two passes instead of one keep the names grouped: for 3 countries the
                        // list becomes the three getNationality values at indices 0 to 2 followed
                        // by the three getNationalityAr values at 3 to 5.
                        for (int i = 0; i < countryListModel.getCountries().size(); i++) {
                            countryList.add(countryListModel.getCountries().get(i).getNationality());
                        }
                        for (int i = 0; i < countryListModel.getCountries().size(); i++) {
                            countryList.add(countryListModel.getCountries().get(i).getNationalityAr());
                        }
                        // The adapter is built only after the list is filled; with setThreshold(1)
                        // from setupListener, suggestions appear after one typed character.
                        countryAdapter = new FruitAdapter(UploadDocumentActivity.this, R.layout.fruit_item, countryList);
                        countryAdapter.setNotifyOnChange(true);
                        mBinding.etNationality.setAdapter(countryAdapter);
                        mBinding.etNationality.setTextColor(Color.BLACK);
                        countryAdapter.notifyDataSetChanged();
                    }
                }).makeCall();
    }

    /**
     * Fetching a list of getDocumentType for Document type
     */
    private void apiGetDocumentType() {
        NetworkCall.with(this)
                .setEndPoint("common/getdocumenttypelist")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int errorCode, ArrayList<String> errorMessages) {
                        stopProgress();
                        errorHandleFromApi(errorMessages);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject jsonResponse, String statusMessage) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        getDocumentTypeModel = gson.fromJson(String.valueOf(jsonResponse), GetDocumentTypeModel.class);

                        // The hint string goes in at index 0, so spinner position k maps to
                        // getDocumentType().get(k - 1); for example position 2 is the model's
                        // second type.
                        documentTypeList.add(getString(R.string.type_of_document));
                        for (int i = 0; i < getDocumentTypeModel.getDocumentType().size(); i++) {
                            documentTypeList.add(getDocumentTypeModel.getDocumentType().get(i).getName());
                        }

                        // The anonymous subclass keeps the hint at position 0 from being chosen in
                        // the dropdown and draws it in the secondary colour, while real types use
                        // the primary colour.
                        documentTypeAdapter = new CustomSpinnerAdapter(UploadDocumentActivity.this, android.R.layout.simple_spinner_item, documentTypeList) {
                            @Override
                            public boolean isEnabled(int position) {
                                if (position == 0) {
                                    // Disable the first item from Spinner
                                    // First item will be use for hint
                                    return false;
                                } else {
                                    return true;
                                }
                            }

                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View view = super.getDropDownView(position, convertView, parent);
                                TextView tv = (TextView) view;
                                if (position == 0) {
                                    // Set the hint text color gray
                                    tv.setTextColor(getResources().getColor(R.color.textSecondary));
                                } else {
                                    tv.setTextColor(getResources().getColor(R.color.textPrimary));
                                }
                                return view;
                            }
                        };
                        documentTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        mBinding.spTypeOfDocument.setAdapter(documentTypeAdapter);
                        //Selecting a perticular item from Dropdown on first creation of activity
                        if (isCarryPackage) {
                            // The carry-package path selects the entry named exactly "Passport";
                            // otherwise a documentType from the extras selects its matching entry.
                            // Selecting a non-zero position fires onItemSelected, which fills
                            // documentTypeID and marks the type as chosen.
                            int spinnerPosition = documentTypeAdapter.getPosition("Passport");
                            mBinding.spTypeOfDocument.setSelection(spinnerPosition);
                        } else if (!documentType.equalsIgnoreCase("")) {
                            int spinnerPosition = documentTypeAdapter.getPosition(documentType);
                            mBinding.spTypeOfDocument.setSelection(spinnerPosition);
                        }
                    }
                }).makeCall();
    }

    /**
     * Submits the uploaded document details
     */
    private void apiUploadDocument() {
        // The request carries the image URL, the trimmed document number and both ids exactly as
        // stored in the fields at this moment.
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("document_url", documentImageUrl);
        requestParams.put("document_number", mBinding.etDocumentNumber.getText().toString().trim());
        requestParams.put("document_type_id", documentTypeID);
        requestParams.put("nationality_id", countryId);
        NetworkCall.with(this)
                .setRequestParams(requestParams)
                .setEndPoint("user/updateuserdocument")
                .setResponseListener(new RetrofitResponseListener() {

                    // Neither this callback nor onError shows or hides the progress indicator for
                    // the submit call.
                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void onError(int errorCode, ArrayList<String> errorMessages) {
                        errorHandleFromApi(errorMessages);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject jsonResponse, String statusMessage) {
                        Gson gson = new GsonBuilder().create();
                        // Only the message is read from the reply; it is shown as a snackbar
                        // before the screen moves on.
                        OnlyMessageModel googleSignInModel = gson.fromJson(String.valueOf(jsonResponse), OnlyMessageModel.class);
                        showSnackBar(googleSignInModel.getMessage());
                        // Waiting 1000 ms keeps the snackbar on screen before the activity
                        // finishes or the dialog appears.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Coming from mobile-number verification, the user is offered
                                // payout details (bank account screen) or a skip to the intro
                                // screen; every other path simply finishes and returns to the
                                // caller.
                                if (isFromMobilNoVerification) {
                                    new MessageDialog(UploadDocumentActivity.this).setTitle(getString(R.string.payout_information))
                                            .setMessage(getResources().getString(R.string.payout_information_message))
                                            .setPositiveButton(getString(R.string.str_Ok), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                    // finish runs before the launch so this screen is
                                                    // removed from the back stack and pressing back on
                                                    // the bank screen does not return here.
                                                    finish();
                                                    BankAccountInformationActivity.launch(UploadDocumentActivity.this, true);
                                                }
                                            })
                                            .setNegativeButton(getString(R.string.skip), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                    IntroScreenActivity.launch(UploadDocumentActivity.this);
                                                }
                                            }).show();
                                } else {
                                    finish();
                                }
                            }
                        }, 1000);


                    }
                }).makeCall();
    }

    /**
     * Reads the locale string of the input method subtype that is currently active.
     */
    private String getKeyboardLan() {
        InputMethodManager ipm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        return ipm.getCurrentInputMethodSubtype().getLocale();
    }

    /**
     * Each extra is applied only when its key is present; with no extras at all the bundle is null
     * and every field keeps its default.
     */
    private void handleBundleData(Bundle bundle) {

        if (bundle != null && bundle.containsKey(isFromDocumentListIntentDataType)) {
            isFromDocumentList = bundle.getBoolean(isFromDocumentListIntentDataType, false);
        }
        if (bundle != null && bundle.containsKey(isFromMobilNoVerificationIntentDataType)) {
            isFromMobilNoVerification = bundle.getBoolean(isFromMobilNoVerificationIntentDataType, false);
        }

        if (bundle != null && bundle.containsKey(isCarryPackageIntentDataType)) {
            isCarryPackage = bundle.getBoolean(isCarryPackageIntentDataType, false);
        }


        // A document URL from a resubmit shows the existing image and counts as a selected image,
        // so done submits without a new upload unless the user cancels the image.
        if (bundle != null && bundle.containsKey(documentIntentDataType)) {
            documentImageUrl = bundle.getString(documentIntentDataType, "");
            mBinding.llUploadImage.setVisibility(View.GONE);
            mBinding.ivSelectedImage.setVisibility(View.VISIBLE);
            mBinding.ivCancel.setVisibility(View.VISIBLE);
            glideLoader.loadImageSimple(documentImageUrl, mBinding.ivSelectedImage);
            isImageSelected = true;
        }
        if (bundle != null && bundle.containsKey(documentNumberIntentDataType)) {
            documentNumber = bundle.getString(documentNumberIntentDataType, "");
            mBinding.etDocumentNumber.setText(documentNumber);
        }
        if (bundle != null && bundle.containsKey(nationalityIntentDataType)) {
            nationality = bundle.getString(nationalityIntentDataType, "");
            // This setText runs before setupListener adds the text watcher, so it does not reset
            // isCountrySelectedFromList, which the nationalityId extra sets just below.
            mBinding.etNationality.setText(nationality);
        }
        if (bundle != null && bundle.containsKey(documentTypeIntentDataType)) {
            documentType = bundle.getString(documentTypeIntentDataType, "");
        }
        // A passed nationality id marks the country as chosen from the list, so the pre-filled
        // text passes validation unchanged.
        if (bundle != null && bundle.containsKey(nationalityIdIntentDataType)) {
            countryId = bundle.getString(nationalityIdIntentDataType, "");
            isCountrySelectedFromList = true;
        }
        if (bundle != null && bundle.containsKey(documentTypeIdIntentDataType)) {
            documentTypeID = bundle.getString(documentTypeIdIntentDataType, "");
        }


    }

    private void init() {
        // Order matters: extras must be read before setUpToolBar, which checks isFromDocumentList,
        // and before setupListener, which checks isFromMobilNoVerification. setupListener runs
        // after setUpToolBar, so its skip-button visibility is the one that stays.
        handleBundleData(getIntent().getExtras());
        setUpToolBar();
        apiGetCountryList();
        apiGetDocumentType();
        setupListener();
        initBucket();
    }

    /**
     * Creates the uploader and its listener once, before any done press can call beginUpload.
     */
    private void initBucket() {
        mUpload = new UploadSupportClasses(this);
        mUpload.setImageUploadS3Listener(new UploadSupportClasses.ImageUploadS3Listener() {
            @Override
            public void OnComplete(int result, String key) {
                // OnComplete echoes the image number given to beginUpload.
                if (result == uploadType) {
                    // The public object URL: the upload bucket followed by the key returned for
                    // the upload.
                    documentImageUrl = Util.getObjectUrl(key);
                    // Logs the final URL, then submits it together with the form values.
                    Log.e("Image upload complete>>", documentImageUrl);
                    apiUploadDocument();
                }
            }

            @Override
            public void OnFailed(int failedFlag) {
                // Logs and shows an error. The user can press done again.
                Log.e("Image upload Error>>", "Error");
                showErrorSnackBar(getString(R.string.could_not_reach_server));

            }
        });


    }

    /**
     * Validates the form, then uploads the image if needed and submits the document
     */
    private void isValid() {
        // Checks run in a fixed order and stop at the first failure: type, number, nationality,
        // image. For example, with a type chosen and a blank number, only the document-number
        // message shows and the number field takes focus.
        if (!isDocumentTypeSelected) {
            showErrorSnackBar(getString(R.string.validation_empty_document_type));
            mBinding.spTypeOfDocument.requestFocus();
        } else if (mBinding.etDocumentNumber.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_document_number));
            mBinding.etDocumentNumber.requestFocus();
        } else if (!isCountrySelectedFromList) {
            showErrorSnackBar(getString(R.string.validation_empty_nationality));
            mBinding.etNationality.requestFocus();
        } else if (!isImageSelected) {
            showErrorSnackBar(getString(R.string.validation_empty_image));
        } else {
            if (!isNetworkAvailable()) {
                showSnackBar(getString(R.string.no_internet));
            } else {
                // A non-empty URL (a resubmit whose image was kept) is submitted directly;
                // otherwise the local file is uploaded with uploadType, and submission continues
                // in OnComplete.
                if (!documentImageUrl.equalsIgnoreCase("")) {
                    apiUploadDocument();
                } else {
                    mUpload.beginUpload(selectedImage, uploadType, 1);
                }
            }
        }
    }

    /**
     * From mobile-number verification the new screen starts a fresh task and clears the old one,
     * so this becomes the root screen; the slide animation is set after startActivity.
     */
    public static void launch(Activity activity, boolean isFromDocumentList, boolean isFromMobilNoVerification, boolean isCarryPackage) {
        Intent intent = new Intent(activity, UploadDocumentActivity.class);
        intent.putExtra(UploadDocumentActivity.isFromDocumentListIntentDataType, isFromDocumentList);
        intent.putExtra(UploadDocumentActivity.isFromMobilNoVerificationIntentDataType, isFromMobilNoVerification);
        intent.putExtra(UploadDocumentActivity.isCarryPackageIntentDataType, isCarryPackage);
        if (isFromMobilNoVerification) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Same flags as launch plus every value needed to pre-fill the form; no task flags are added
     * on this path.
     */
    public static void launchForResubmit(Activity activity, boolean isFromDocumentList, boolean isFromMobilNoVerification, boolean isCarryPackage, String document, String documentNumber, String nationality,
                                         String documentType, String nationalityId, String documentTypeId) {
        Intent intent = new Intent(activity, UploadDocumentActivity.class);
        intent.putExtra(UploadDocumentActivity.isFromDocumentListIntentDataType, isFromDocumentList);
        intent.putExtra(UploadDocumentActivity.isFromMobilNoVerificationIntentDataType, isFromMobilNoVerification);

        intent.putExtra(UploadDocumentActivity.isCarryPackageIntentDataType, isCarryPackage);
        intent.putExtra(UploadDocumentActivity.documentIntentDataType, document);
        intent.putExtra(UploadDocumentActivity.documentNumberIntentDataType, documentNumber);
        intent.putExtra(UploadDocumentActivity.nationalityIntentDataType, nationality);
        intent.putExtra(UploadDocumentActivity.documentTypeIntentDataType, documentType);
        intent.putExtra(UploadDocumentActivity.nationalityIdIntentDataType, nationalityId);
        intent.putExtra(UploadDocumentActivity.documentTypeIdIntentDataType, documentTypeId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Only the first returned file is used. It is compressed before preview; if compression
     * throws, the preview and isImageSelected stay as they were, but selectedImage already points
     * at the uncompressed file.
     */
    private void onPhotosReturned(List<File> returnedPhotos) {
        Logger.Error("Path : " + returnedPhotos.get(0).getAbsolutePath());
        selectedImage = returnedPhotos.get(0);
        try {
            selectedImage = new Compressor(UploadDocumentActivity.this).compressToFile(selectedImage);
            mBinding.llUploadImage.setVisibility(View.GONE);
            mBinding.ivSelectedImage.setVisibility(View.VISIBLE);
            mBinding.ivCancel.setVisibility(View.VISIBLE);
            glideLoader.loadImageFromFile(selectedImage, mBinding.ivSelectedImage);
            isImageSelected = true;
        } catch (IOException e) {

            e.printStackTrace();
        }
    }

    private void setupListener() {
        // Skip is visible only for the mobile-number verification path; this replaces the
        // isFromDocumentList rule applied earlier in setUpToolBar.
        if (isFromMobilNoVerification) {
            mBinding.includeToolbar.tvSkip.setVisibility(View.VISIBLE);
        } else {
            mBinding.includeToolbar.tvSkip.setVisibility(View.GONE);
        }
        /*
         * clear etNationality text on focus loss if no country was picked from the list
         * */
        mBinding.etNationality.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On losing focus, any nationality text not picked from the suggestions is
                // cleared, so the field shows only a listed name or the pre-filled one.
                if (!hasFocus) {
                    if (!isCountrySelectedFromList) {
                        mBinding.etNationality.setText("");
                    }
                }
            }
        });
        mBinding.etNationality.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit invalidates the selection. Clicking a suggestion first replaces the
                // text, which lands here, then onItemClick sets the flag back to true.
                isCountrySelectedFromList = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        /*
         * On item click of search list
         * */
        mBinding.etNationality.setThreshold(1);
        mBinding.etNationality.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen name is compared against both name fields because the list holds
                // both; the first country that matches supplies countryId, and the loop stops
                // there.
                String selected = (String) parent.getItemAtPosition(position);
                for (int i = 0; i < countryListModel.getCountries().size(); i++) {
                    if (countryListModel.getCountries().get(i).getNationality().equalsIgnoreCase(selected) || countryListModel.getCountries().get(i).getNationalityAr().equalsIgnoreCase(selected)) {
                        countryId = countryListModel.getCountries().get(i).getId().toString();
                        break;
                    }
                }
                isCountrySelectedFromList = true;
            }
        });
        /*
         * On item selection Document types Selector
         * */
        mBinding.spTypeOfDocument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the hint, so a real type at position p reads
                // getDocumentType().get(p - 1); choosing position 3 stores the id of the model's
                // third type.
                if (position != 0) {
                    documentTypeAdapter.getTextView().setTextColor(ContextCompat.getColor(UploadDocumentActivity.this, R.color.textPrimary));
                    mBinding.tillDocumentType.setHint(getString(R.string.type_of_document));
                    mBinding.etDocumentType.setText(" ");
                    documentTypeID = getDocumentTypeModel.getDocumentType().get(position - 1).getTypeId().toString();
                    isDocumentTypeSelected = true;
                } else {
                    // Falling back to the hint only greys the text; isDocumentTypeSelected and
                    // documentTypeID keep any earlier choice.
                    documentTypeAdapter.getTextView().setTextColor(ContextCompat.getColor(UploadDocumentActivity.this, R.color.textSecondary));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        /*
         * OnClick Of Upload From Camera
         * */
        mBinding.llUploadFromCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The source is stored first because the picker opens only after the asynchronous
                // permission check in selectImageDialog.
                imageSource = "C";
                selectImageDialog();
            }
        });
        /*
         * OnClick Of Upload From Gallery
         * */
        mBinding.llUploadFromGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSource = "G";
                selectImageDialog();
            }
        });
        /*
         * OnClick Of ivCancel Button
         * */
        mBinding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing both the flag and the URL means validation now needs a new image, and
                // that image will be uploaded before submitting.
                mBinding.ivSelectedImage.setVisibility(View.GONE);
                mBinding.llUploadImage.setVisibility(View.VISIBLE);
                mBinding.ivCancel.setVisibility(View.GONE);
                isImageSelected = false;
                documentImageUrl = "";
            }
        });
        /*
         * OnClick Of btnDone Button
         * */
        mBinding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isValid();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Picker results are routed through EasyImage; a cancelled camera capture deletes its
        // leftover file, and picked files go to onPhotosReturned.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                if (source == EasyImage.ImageSource.CAMERA) {
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(UploadDocumentActivity.this);
                    if (photoFile != null) photoFile.delete();
                }
            }

            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {

                e.printStackTrace();
            }

            @Override
            public void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type) {
                onPhotosReturned(imageFiles);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because init and its helpers write straight to the
        // bound views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_document);
        init();
    }

    /**
     * select a image dialog
     */
    public void selectImageDialog() {
        // Camera and storage permissions are requested together for both sources. When both are
        // granted the picker opens for imageSource; a permanent denial leads to the settings
        // dialog, and any other denial to the retry dialog.
        Dexter.withActivity(this).withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    if (imageSource.equalsIgnoreCase("C")) {
                        EasyImage.openCamera(UploadDocumentActivity.this, 0);
                    } else if (imageSource.equalsIgnoreCase("G")) {
                        EasyImage.openGallery(UploadDocumentActivity.this, 0);
                    }
                } else if (!report.areAllPermissionsGranted()) {
                    if (report.isAnyPermissionPermanentlyDenied()) {
                        showPermissionSettingDialog(getResources().getString(R.string.permission_never_ask_message));
                    } else {
                        showPermissionDeniedDialog(getResources().getString(R.string.permission_denied_message));
                    }
                } else if (report.isAnyPermissionPermanentlyDenied()) {
                    showPermissionSettingDialog(getResources().getString(R.string.permission_never_ask_message));
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                Logger.e("show Rationale");
                // Continuing the request lets the system permission prompt appear without showing
                // a custom rationale first.
                token.continuePermissionRequest();
            }
        }).check();

    }

    /**
     * Method Will set the layout as per requirements from this screen
     */
    public void setUpToolBar() {

        // Sets the title, the back arrow (which calls onBackPressed) and the skip confirmation;
        // the skip visibility chosen here from isFromDocumentList is overwritten by setupListener.
        mBinding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.upload_document));
        mBinding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        if (isFromDocumentList) {
            mBinding.includeToolbar.tvSkip.setVisibility(View.GONE);
        } else {
            mBinding.includeToolbar.tvSkip.setVisibility(View.VISIBLE);
        }

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        mBinding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBinding.includeToolbar.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping asks for confirmation, then opens MainActivity; this screen is not
                // finished here.
                new MessageDialog(UploadDocumentActivity.this)
                        .setMessage(getResources().getString(R.string.skip_upload_document_message))
                        .setPositiveButton(getString(R.string.skip), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                MainActivity.launch(UploadDocumentActivity.this);
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
    }

    /**
     * Method will show the #showPermissionDeniedDialog popup.
     */
    public void showPermissionDeniedDialog(String mMessage) {
        // Retry runs selectImageDialog again, which checks the permissions again and reopens the
        // picker if they are now granted.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.permission_required);
        builder.setMessage(mMessage);

        builder.setPositiveButton(R.string.re_try, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                selectImageDialog();
            }
        });

        builder.setNegativeButton(R.string.i_am_sure, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Method will show #showPermissionSettingDialog popup
     */
    public void showPermissionSettingDialog(String mMessage) {
        // The settings button opens the system details page for this package in a new task, kept
        // out of history and recents; cancel closes the dialog and hides any progress indicator.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.permission_required);
        builder.setMessage(mMessage);

        builder.setPositiveButton(R.string.app_settings, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent();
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
                stopProgress();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
