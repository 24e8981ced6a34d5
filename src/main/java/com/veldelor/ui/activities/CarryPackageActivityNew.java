/*
 * Collects a trip's departure and arrival airports, dates, times and an optional ticket photo,
 * then submits them to the "trip/add" endpoint as a new trip or as an edit of an existing one.
 * onCreate binds the layout, and init wires every listener, starts the verified-document fetch
 * and, when a trip_id extra is present, loads that trip from "trip/get" to prefill the form and
 * switch to edit mode. Form state lives in String fields: text for places, and epoch seconds for
 * dates and times. isValid reads those fields. For trips between different countries it also needs
 * the passport state from the verified-document model. A picked photo is uploaded first, and the
 * upload callback then calls apiAddTrip. A successful submit can go on to offering the trip to
 * shippers.
 */
package com.veldelor.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.veldelor.R;
import com.veldelor.databinding.ActivityCarryPackageNewBinding;
import com.veldelor.model.AddTripModel.AddTripModel;
import com.veldelor.model.FlightDetailModel.FlightDetailModel;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.model.TripDetailModel.TripDetailModel;
import com.veldelor.model.VerifiedDocumentModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.utils.Constants;
import com.veldelor.utils.Logger;
import com.veldelor.utils.MessageDialog;
import com.veldelor.utils.TimeStamp;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class CarryPackageActivityNew extends BaseActivity {

    /**
     * Set once in onCreate before init runs. Every listener and callback in this class reaches the
     * views through it.
     */
    ActivityCarryPackageNewBinding binding;

    /**
     * The pickUp fields describe the departure airport. They are filled from the
     * departureAirportRequest result or from a loaded trip, and apiAddTrip sends them under the
     * departure_* keys.
     */
    private String pickUpAirport;
    private String pickUpAirportIata;
    private String pickUpCity;
    private String pickUpLatitude;
    private String pickUpLongitude;
    private String pickUpCountry;
    /**
     * Copied as received from the IS_ANY extra or the loaded trip, then sent unchanged as
     * is_pickup_any and is_dropoff_any.
     */
    private String isPickUpAny;
    private String isDropOffAny;

    /**
     * Each holds epoch seconds as a decimal string and is null until picked or loaded. isValid and
     * the date pickers parse them with Long.parseLong and multiply by 1000 to get milliseconds.
     */
    private String departureDate;
    private String arrivalDate;
    private String departureTime;
    private String arrivalTime;

    /**
     * Built in initBucket. Its listener runs apiAddTrip after a ticket upload succeeds, so
     * submission with a photo goes through this object.
     */
    UploadSupportClasses uploadSupport;
    /**
     * The two request codes tell the airport results apart in onActivityResult. Arrival fills the
     * dropOff fields and departure fills the pickUp fields.
     */
    private final int arrivalAirportRequest = 1;
    private final int departureAirportRequest = 2;

    /**
     * The dropOff fields describe the arrival airport. apiAddTrip sends them under the arrival_*
     * keys.
     */
    private String dropOffAirport;
    private String dropOffCity;
    private String dropOffLatitude;
    private String dropOffLongitude;
    private String dropOffCountry;
    private String dropOffAirportIata;
    /**
     * Holds the compressed photo. When it is non-null, submission uploads it before calling
     * apiAddTrip. ivCancel sets it back to null.
     */
    File selectedImageFile;
    /**
     * An empty string means no ticket_image parameter is sent. It is set by a loaded trip or by a
     * finished upload.
     */
    private String ticketUrl = "";
    /**
     * "C" is set by the camera row and "G" by the gallery row. selectImageDialog reads it once
     * permissions are granted.
     */
    String imageSource;
    private boolean isEdit = false;
    /**
     * Stays "0" in create mode. apiAddTrip sends it only when isEdit is true.
     */
    private String trip_id = "0";
    private FlightDetailModel flightDetailModel;

    /**
     * Starts the screen with no extras, so handleBundleData leaves isEdit false and the form
     * starts empty.
     */
    public static void launch(Activity activity) {
        Intent i = new Intent(activity, CarryPackageActivityNew.class);
        activity.startActivity(i);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Null until the getverifieduserdocument call succeeds. isValid checks it only for trips whose
     * two countries differ.
     */
    private VerifiedDocumentModel verifiedDocumentModel;

    /**
     * On success the response is parsed into verifiedDocumentModel, replacing any earlier one. On
     * error the field keeps its previous value, possibly null. Called from init and again from
     * isValid while the model is still missing.
     */
    private void apiGetVerifiedDocument() {
        NetworkCall
                .with(this)
                .setEndPoint("user/getverifieduserdocument")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int statusCode, ArrayList<String> errors) {
                        stopProgress();
                        errorHandleFromApi(errors);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject data, String message) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        verifiedDocumentModel = gson.fromJson(String.valueOf(data), VerifiedDocumentModel.class);
                    }
                })
                .makeCall();
    }

    /**
     * The pickers are wired before handleBundleData so a prefilled trip can still be edited. In
     * edit mode both network calls start here, and both show progress.
     */
    private void init() {
        apiGetVerifiedDocument();
        initBucket();
        setUpToolBar();
        arrivalDatePicker();
        departureDatePicker();
        handleBundleData(getIntent().getExtras());
        // Camera and gallery differ only in the imageSource value that selectImageDialog reads
        // later.
        binding.llUploadFromCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSource = "C";
                selectImageDialog();
            }
        });
        binding.llUploadFromGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSource = "G";
                selectImageDialog();
            }
        });
        // Returns the photo area to its empty state and drops the picked file. ticketUrl is left
        // as it is, so a ticket loaded for an edited trip is still sent unless a new photo is
        // uploaded.
        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivSelectedImage.setVisibility(View.GONE);
                binding.llUploadImage.setVisibility(View.VISIBLE);
                binding.ivCancel.setVisibility(View.GONE);
                selectedImageFile = null;
            }
        });
        // The extra marks the airport picker as opened from this screen. The result comes back in
        // onActivityResult under arrivalAirportRequest.
        binding.etArrivalAirport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(CarryPackageActivityNew.this, SelectAirportActivity.class);
                intent.putExtra("isFromCarryPackage", true);
                startActivityForResult(intent, arrivalAirportRequest);
            }
        });

        binding.etDepartureAirport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(CarryPackageActivityNew.this, SelectAirportActivity.class);
                intent.putExtra("isFromCarryPackage", true);
                startActivityForResult(intent, departureAirportRequest);
            }
        });

        // true selects the arrival fields in timePicker, and false the departure fields.
        binding.etArrivalTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timePicker(true);
            }
        });

        binding.etDepartureTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timePicker(false);
            }
        });

        // isValid does more than check the form: when every check passes it starts the upload or
        // the submit itself.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isValid();
            }
        });
    }

    /**
     * The extra key handleBundleData looks for. Its presence alone turns on edit mode.
     */
    public static final String tripIdIntentDataType = "trip_id";

    /**
     * Same as launch, but passes the trip id, which makes this screen load that trip and later
     * send trip_id with the submission.
     */
    public static void launchForEdit(Activity activity, String tripId) {
        Intent i = new Intent(activity, CarryPackageActivityNew.class);
        i.putExtra(tripIdIntentDataType, tripId);
        activity.startActivity(i);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Posts trip_id to "trip/get" and hands the parsed TripDetailModel to initData, which fills
     * both the views and the fields.
     */
    private void apiGetTripDetail() {
        HashMap<String, String> param = new HashMap<>();
        param.put("trip_id", trip_id);
        NetworkCall.with(this).setRequestParams(param)
                .setEndPoint("trip/get").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onError(int statusCode, ArrayList<String> errors) {
                stopProgress();
                errorHandleFromApi(errors);
            }

            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject data, String message) {
                stopProgress();
                Gson gson = new GsonBuilder().create();
                TripDetailModel tripDetailModel = gson.fromJson(String.valueOf(data), TripDetailModel.class);
                initData(tripDetailModel);
            }
        }).makeCall();
    }

    /**
     * Edit mode is set only when the key is present. A missing key or a null bundle leaves create
     * mode. isEdit is set right after the request starts, well before its reply arrives and
     * initData runs.
     */
    private void handleBundleData(Bundle bundleData) {
        if (bundleData != null) {
            if (bundleData.containsKey(tripIdIntentDataType)) {
                trip_id = bundleData.getString(tripIdIntentDataType, "");
                apiGetTripDetail();
                isEdit = true;
            }
        }
    }

    /**
     * The server values are epoch seconds, so each one is multiplied by 1000 before formatting.
     * Dates are shown here as "dd-MM-yyyy", while the pickers show "dd/MM/yyyy".
     */
    private void initData(TripDetailModel tripDetailModel) {
        binding.etDepartureTime.setText(TimeStamp.millisToFormat(Long.parseLong(tripDetailModel.getTripDetail().getDepartureTime()) * 1000, "HH:mm"));
        binding.etArrivalTime.setText(TimeStamp.millisToFormat(Long.parseLong(tripDetailModel.getTripDetail().getArrivalTime()) * 1000, "HH:mm"));
        binding.etDepartureDate.setText(TimeStamp.millisToFormat(Long.parseLong(tripDetailModel.getTripDetail().getTripStartDate()) * 1000, "dd-MM-yyyy"));
        binding.etArrivalDate.setText(TimeStamp.millisToFormat(Long.parseLong(tripDetailModel.getTripDetail().getTripEndDate()) * 1000, "dd-MM-yyyy"));

        // The raw second strings are kept so that isValid and apiAddTrip send back the same values
        // unless the user picks new ones.
        arrivalTime = tripDetailModel.getTripDetail().getArrivalTime();
        departureTime = tripDetailModel.getTripDetail().getDepartureTime();
        arrivalDate = tripDetailModel.getTripDetail().getTripEndDate();
        departureDate = tripDetailModel.getTripDetail().getTripStartDate();
        // A non-empty ticket image is shown from its URL and kept in ticketUrl, so resubmitting
        // sends it without a new upload.
        if (!tripDetailModel.getTripDetail().getTicketImage().equalsIgnoreCase("")) {
            binding.ivSelectedImage.setVisibility(View.VISIBLE);
            binding.ivCancel.setVisibility(View.VISIBLE);
            binding.llUploadImage.setVisibility(View.GONE);
            glideLoader.loadImageSimple(tripDetailModel.getTripDetail().getTicketImage(), binding.ivSelectedImage);
            ticketUrl = tripDetailModel.getTripDetail().getTicketImage();
        } else {
            binding.ivSelectedImage.setVisibility(View.GONE);
            binding.ivCancel.setVisibility(View.GONE);
            binding.llUploadImage.setVisibility(View.VISIBLE);
        }

        // The trip's departure fields map back to the pickUp fields, and its arrival fields to the
        // dropOff fields, mirroring apiAddTrip's keys.
        pickUpAirport = tripDetailModel.getTripDetail().getDepartureAiport();
        binding.etDepartureAirport.setText(pickUpAirport);
        pickUpAirportIata = tripDetailModel.getTripDetail().getDepartureAiportIata();
        pickUpCity = tripDetailModel.getTripDetail().getDepartureCity();
        pickUpCountry = tripDetailModel.getTripDetail().getDepartureCountry();
        pickUpLatitude = tripDetailModel.getTripDetail().getDepartureLat();
        pickUpLongitude = tripDetailModel.getTripDetail().getDepartureLong();
        isPickUpAny = tripDetailModel.getTripDetail().getIsPickupAny();

        dropOffAirport = tripDetailModel.getTripDetail().getArrivalAirpot();
        binding.etArrivalAirport.setText(dropOffAirport);
        dropOffAirportIata = tripDetailModel.getTripDetail().getArivalAirportIata();
        dropOffCity = tripDetailModel.getTripDetail().getArrivalCity();
        dropOffCountry = tripDetailModel.getTripDetail().getArrivalCountry();
        dropOffLatitude = tripDetailModel.getTripDetail().getArrivalLat();
        dropOffLongitude = tripDetailModel.getTripDetail().getArrivalLong();
        isDropOffAny = tripDetailModel.getTripDetail().getIsDropoffAny();

    }

    /**
     * Checks run in a fixed order: airports, then dates, then times. The first empty one shows its
     * message, focuses its view and stops. Only after all six pass is the day and time order
     * looked at.
     */
    private void isValid() {

        if (pickUpAirport == null || pickUpAirport.isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_pick_up_airport));
            binding.etDepartureAirport.requestFocus();
            return;
        }
        if (dropOffAirport == null || dropOffAirport.isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_drop_off_airport));
            binding.etArrivalAirport.requestFocus();
            return;
        }

        if (departureDate == null || departureDate.isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_departure_date));
            binding.etDepartureDate.requestFocus();
            return;
        }

        if (arrivalDate == null || arrivalDate.isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_arrival_date));
            binding.etArrivalDate.requestFocus();
            return;
        }

        if (departureTime == null || departureTime.isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_departure_time));
            binding.etDepartureTime.requestFocus();
            return;
        }

        if (arrivalTime == null || arrivalTime.isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_arrival_time));
            binding.etArrivalTime.requestFocus();
            return;
        }

        // The dates are compared through their formatted day (seconds ×1000) rather than their raw
        // seconds, because each raw value also carries a time of day.
        if (TimeStamp.millisToFormat(Long.parseLong(departureDate) * 1000, "dd-MM-yyyy").equalsIgnoreCase(TimeStamp.millisToFormat(Long.parseLong(arrivalDate) * 1000, "dd-MM-yyyy"))) {
            // A picked time carries today's date and a loaded one its trip's, so the times of day
            // ("HH:mm") are compared. Equal times pass, so 10:00 to 10:00 is accepted.
            if (TimeStamp.millisToFormat(Long.parseLong(departureTime) * 1000, "HH:mm").compareTo(TimeStamp.millisToFormat(Long.parseLong(arrivalTime) * 1000, "HH:mm")) > 0) {
                // A departure time after the arrival time on the same day stops submission. For
                // example, 18:00 to 09:00 fails here.
                showErrorSnackBar(getString(R.string.validation_valid_departure_time));
                binding.etDepartureTime.requestFocus();
                return;
            } else {
                // domestic trips skip the passport check
                if (pickUpCountry.equalsIgnoreCase(dropOffCountry)) {
                    // The photo is uploaded as module 1, which OnComplete recognises. apiAddTrip
                    // then runs from the upload callback rather than from here.
                    if (selectedImageFile != null) {
                        uploadSupport.beginUpload(selectedImageFile, 1, 1);
                    } else {
                        apiAddTrip();
                    }
                } else {
                    // The document status is missing, so it is fetched again and nothing is
                    // submitted. The user has to press submit again once it has loaded.
                    if (verifiedDocumentModel == null) {
                        apiGetVerifiedDocument();
                    } else if (verifiedDocumentModel.getIsWaitingForPassportVerification().equalsIgnoreCase("y")) {
                        showErrorSnackBar(getString(R.string.waiting_for_passport_verification));
                    } else if (verifiedDocumentModel.getIsPassportVerified().equalsIgnoreCase("N")) {
                        new MessageDialog(CarryPackageActivityNew.this)
                                .setMessage(getResources().getString(R.string.please_upload_passport_to_proceed))
                                .setPositiveButton(getString(R.string.upload_now),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                                UploadDocumentActivity.launch(
                                                        CarryPackageActivityNew.this,
                                                        false,
                                                        false,
                                                        true);
                                            }
                                        })
                                .setNegativeButton(getString(R.string.cancel),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        })
                                .show();
                    } else {
                        // A verified passport continues exactly as a domestic trip does.
                        if (selectedImageFile != null) {
                            uploadSupport.beginUpload(selectedImageFile, 1, 1);
                        } else {
                            apiAddTrip();
                        }
                    }
                }

            }
        } else {
            // On different days the time order is not compared. The day order is guided only by
            // the date pickers' limits. The country and passport logic below repeats the same-day
            // branch.
            if (pickUpCountry.equalsIgnoreCase(dropOffCountry)) {
                if (selectedImageFile != null) {
                    uploadSupport.beginUpload(selectedImageFile, 1, 1);
                } else {
                    apiAddTrip();
                }
            } else {
                if (verifiedDocumentModel == null) {
                    apiGetVerifiedDocument();
                } else if (verifiedDocumentModel.getIsWaitingForPassportVerification().equalsIgnoreCase("y")) {
                    showErrorSnackBar(getString(R.string.waiting_for_passport_verification));
                } else if (verifiedDocumentModel.getIsPassportVerified().equalsIgnoreCase("N")) {
                    new MessageDialog(CarryPackageActivityNew.this)
                            .setMessage(getResources().getString(R.string.please_upload_passport_to_proceed))
                            .setPositiveButton(getString(R.string.upload_now),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                            UploadDocumentActivity.launch(
                                                    CarryPackageActivityNew.this,
                                                    false,
                                                    false,
                                                    true);
                                        }
                                    })
                            .setNegativeButton(getString(R.string.cancel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    })
                            .show();
                } else {
                    if (selectedImageFile != null) {
                        uploadSupport.beginUpload(selectedImageFile, 1, 1);
                    } else {
                        apiAddTrip();
                    }
                }
            }

        }
    }

    /**
     * The same Calendar is shared by the listener and the click handler, so reopening the picker
     * starts on the last date picked. Only year, month and day are set, so the stored value keeps
     * the time of day from when init ran. For example, picking 5 March in a screen opened at 14:30
     * stores the seconds for 5 March 14:30 local time.
     */
    private void arrivalDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                arrivalDate = String.valueOf(calendar.getTimeInMillis() / 1000);

                binding.etArrivalDate.setText(TimeStamp.millisToFormat(calendar.getTimeInMillis(), "dd/MM/yyyy"));
            }

        };

        binding.etArrivalDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(CarryPackageActivityNew.this, date, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // Arrival can't be before the chosen departure day. Without a departure date, the
                // earliest allowed day is today.
                if (departureDate != null) {
                    datePickerDialog.getDatePicker().setMinDate(Long.parseLong(departureDate) * 1000);
                } else {
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                }

                datePickerDialog.show();
                datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {

                    }
                });
            }
        });
    }

    /**
     * Mirrors arrivalDatePicker with its own Calendar, storing into departureDate and the
     * departure text field.
     */
    private void departureDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                departureDate = String.valueOf(calendar.getTimeInMillis() / 1000);
                binding.etDepartureDate.setText(TimeStamp.millisToFormat(calendar.getTimeInMillis(), "dd/MM/yyyy"));
            }

        };

        binding.etDepartureDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(CarryPackageActivityNew.this, date, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // When an arrival date is set, it becomes the latest choosable departure day.
                // Otherwise the earliest day is today.
                if (arrivalDate != null) {
                    datePickerDialog.getDatePicker().setMaxDate(Long.parseLong(arrivalDate) * 1000);
                } else {
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                }
                datePickerDialog.show();
                datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {

                    }
                });

            }
        });
    }

    /**
     * Must run before any submit, because isValid calls uploadSupport.beginUpload directly.
     */
    private void initBucket() {

        uploadSupport = new UploadSupportClasses(CarryPackageActivityNew.this);

        uploadSupport.setImageUploadS3Listener(new UploadSupportClasses.ImageUploadS3Listener() {
            @Override
            public void OnComplete(int module, String filePath) {

                // Only module 1, the ticket image passed by isValid, goes on to apiAddTrip. The
                // returned key in the upload bucket forms ticketUrl.
                if (module == 1) {
                    // The upload returns a key, and Util.getObjectUrl turns it into the URL that
                    // apiAddTrip sends as ticket_image.
                    ticketUrl = Util.getObjectUrl(filePath);
                    Log.e("Image upload complete>>", ticketUrl);
                    apiAddTrip();
                }
            }

            @Override
            public void OnFailed(int module) {
                // A failed upload ends here. Nothing is submitted, and an error is shown.
                Log.e("Image upload Error>>", "Error");
                showErrorSnackBar(getString(R.string.could_not_reach_server));

            }
        });
    }

    /**
     * Collects every form field into the request map under the server's keys. These keys are
     * written exactly as the server expects, including their spelling. ticket_image is added only
     * when a URL exists, and trip_id only in edit mode. This is the only difference between a new
     * submission and an edit.
     */
    private void apiAddTrip() {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("departure_aiport", pickUpAirport);
        hashMap.put("arrival_airpot", dropOffAirport);
        hashMap.put("departure_aiport_iata", pickUpAirportIata);
        hashMap.put("arival_airport_iata", dropOffAirportIata);
        hashMap.put("departure_lat", pickUpLatitude);
        hashMap.put("departure_long", pickUpLongitude);
        hashMap.put("arrival_lat", dropOffLatitude);
        hashMap.put("arrival_long", dropOffLongitude);
        hashMap.put("departure_city", pickUpCity);
        hashMap.put("arrival_city", dropOffCity);
        hashMap.put("departure_country", pickUpCountry);
        hashMap.put("arrival_country", dropOffCountry);
        hashMap.put("is_pickup_any", isPickUpAny);
        hashMap.put("is_dropoff_any", isDropOffAny);
        hashMap.put("trip_start_date", departureDate);
        hashMap.put("trip_end_date", arrivalDate);
        hashMap.put("departure_time", departureTime);
        hashMap.put("arrival_time", arrivalTime);
        if (!ticketUrl.isEmpty()) {
            hashMap.put("ticket_image", ticketUrl);
        }
        if (isEdit) {
            hashMap.put("trip_id", trip_id);
        }
        NetworkCall.with(CarryPackageActivityNew.this).setRequestParams(hashMap)
                .setEndPoint("trip/add").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onError(int statusCode, ArrayList<String> errors) {
                stopProgress();
                errorHandleFromApi(errors);
            }

            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject data, String message) {
                stopProgress();
                Gson gson = new GsonBuilder().create();
                final AddTripModel addTripModel = gson.fromJson(String.valueOf(data), AddTripModel.class);
                // A count of zero shows the server's message, and OK closes the screen. Any other
                // count adds a question offering the trip to shippers.
                if (addTripModel.getCount() == 0) {

                    new MessageDialog(CarryPackageActivityNew.this)
                            .setTitle(getString(R.string.carry_request))
                            .setMessage(addTripModel.getMessage())
                            .setPositiveButton(getString(R.string.str_Ok),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            finish();

                                        }
                                    })
                            .show();
                } else {
                    new MessageDialog(CarryPackageActivityNew.this)
                            .setTitle(getString(R.string.carry_request))
                            .setMessage(addTripModel.getMessage().concat("\n\n")
                                    .concat(getString(R.string.do_you_want_to_an_offer_to_a_shipper)))
                            .setPositiveButton(getString(R.string.offer_to_shipper),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // The selection dialog is given the returned trip id.
                                            // Its positive callback passes the chosen items string
                                            // to apiSendOfferToShippers, and its negative callback
                                            // closes the screen.
                                            final SelectRequestDialogNew dialog1 = SelectRequestDialogNew.newInstance()
                                                    .setActivity(CarryPackageActivityNew.this, sessionManager)
                                                    .setID(addTripModel.getTripId());
                                            dialog1.show(getSupportFragmentManager(), "dialog");
                                            dialog1.setOnPositiveClick(new SelectRequestDialogNew.onPositiveClick() {
                                                @Override
                                                public void onPositiveClick(String selectedItems) {
                                                    dialog1.dismiss();
                                                    apiSendOfferToShippers(selectedItems, addTripModel.getTripId());
                                                }
                                            });
                                            dialog1.setOnNegativeClick(new SelectRequestDialogNew.onNegativeClick() {
                                                @Override
                                                public void onNegativeClick() {
                                                    dialog1.dismiss();
                                                    finish();
                                                }
                                            });
                                        }
                                    })
                            .setNegativeButton(getString(R.string.str_cancel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            finish();
                                        }
                                    })
                            .show();
                }
            }
        }).makeCall();
    }

    /**
     * Posts the selection string as item_selection_json with the trip id. On success it shows the
     * server message and closes the screen 1000 ms later, so the message is briefly seen first.
     */
    final void apiSendOfferToShippers(final String selectedItemsList, final String trip_id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("item_selection_json", selectedItemsList);
        hashMap.put("trip_id", trip_id);

        NetworkCall.with(CarryPackageActivityNew.this)
                .setRequestParams(hashMap)
                .setEndPoint("offer/offerfromrequesterlist")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int statusCode, ArrayList<String> errors) {
                        stopProgress();
                        errorHandleFromApi(errors);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject data, String message) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        OnlyMessageModel packageRequest = gson.fromJson(String.valueOf(data), OnlyMessageModel.class);
                        showSnackBar(packageRequest.getMessage());
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                    }
                })
                .makeCall();
    }

    /**
     * Only the first file is used, and the list must not be empty. Compression replaces the file.
     * If it throws, the previous selection and its preview stay.
     */
    private void onPhotosReturned(List<File> returnedPhotos) {
        // get(0) requires at least one file. The EasyImage callback supplies the list.
        Logger.Error("Path : " + returnedPhotos.get(0).getAbsolutePath());

        try {
            // The compressed copy replaces the picked file as selectedImageFile. The preview and
            // the cancel icon appear only when compression succeeds.
            selectedImageFile = new Compressor(this).compressToFile(returnedPhotos.get(0));
            binding.llUploadImage.setVisibility(View.GONE);
            binding.ivSelectedImage.setVisibility(View.VISIBLE);
            binding.ivCancel.setVisibility(View.VISIBLE);
            glideLoader.loadImageFromFile(selectedImageFile, binding.ivSelectedImage);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog opens at the current time in 24-hour mode. The chosen hour and minute are written
     * into a Calendar that still holds today's date. For example, choosing 09:05 shows "09:05" and
     * stores today's 09:05 in epoch seconds. Seconds come from the current clock.
     */
    private void timePicker(final Boolean isArrival) {
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int i, int i1) {
                Calendar cal = Calendar.getInstance();
                if (isArrival) {
                    binding.etArrivalTime.setText(String.format("%02d:%02d", i, i1));

                    cal.set(Calendar.HOUR_OF_DAY, i);
                    cal.set(Calendar.MINUTE, i1);

                    arrivalTime = String.valueOf(cal.getTimeInMillis() / 1000);
                } else {
                    binding.etDepartureTime.setText(String.format("%02d:%02d", i, i1));

                    cal.set(Calendar.HOUR_OF_DAY, i);
                    cal.set(Calendar.MINUTE, i1);

                    departureTime = String.valueOf(cal.getTimeInMillis() / 1000);
                }

            }
        }, hour, minute, true);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }


    /**
     * EasyImage gets every result first and ignores ones that aren't its own. The switch then
     * handles the two airport request codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                // A cancelled camera capture leaves a file behind, so it is deleted here. A
                // cancelled gallery pick has no file to remove.
                if (source == EasyImage.ImageSource.CAMERA) {
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(CarryPackageActivityNew.this);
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

        switch (requestCode) {
            case arrivalAirportRequest:

                // A null result, such as leaving the picker with back, keeps the current departure
                // and arrival values.
                if (data == null) {
                    return;
                } else {
                    // Each extra is copied only when present, so a missing one keeps the earlier
                    // value, for example one loaded with the trip.
                    if (data.getStringExtra(Constants.AIRPORT) != null) {
                        dropOffAirport = data.getStringExtra(Constants.AIRPORT);
                        binding.etArrivalAirport.setText(dropOffAirport);
                    }

                    if (data.getStringExtra(Constants.AIRPORT_IATA) != null)
                        dropOffAirportIata = data.getStringExtra(Constants.AIRPORT_IATA);

                    if (data.getStringExtra(Constants.LATITUDE) != null)
                        dropOffLatitude = data.getStringExtra(Constants.LATITUDE);

                    if (data.getStringExtra(Constants.LONGITUDE) != null)
                        dropOffLongitude = data.getStringExtra(Constants.LONGITUDE);

                    if (data.getStringExtra(Constants.CITY) != null)
                        dropOffCity = data.getStringExtra(Constants.CITY);

                    if (data.getStringExtra(Constants.COUNTRY) != null)
                        dropOffCountry = data.getStringExtra(Constants.COUNTRY);

                    if (data.getStringExtra(Constants.IS_ANY) != null)
                        isDropOffAny = data.getStringExtra(Constants.IS_ANY);
                }

                break;

            case departureAirportRequest:

                if (data == null) {
                    return;
                } else {
                    if (data.getStringExtra(Constants.AIRPORT) != null) {
                        pickUpAirport = data.getStringExtra(Constants.AIRPORT);
                        binding.etDepartureAirport.setText(pickUpAirport);
                    }
                    if (data.getStringExtra(Constants.AIRPORT_IATA) != null)
                        pickUpAirportIata = data.getStringExtra(Constants.AIRPORT_IATA);
                    if (data.getStringExtra(Constants.LATITUDE) != null)
                        pickUpLatitude = data.getStringExtra(Constants.LATITUDE);
                    if (data.getStringExtra(Constants.LONGITUDE) != null)
                        pickUpLongitude = data.getStringExtra(Constants.LONGITUDE);
                    if (data.getStringExtra(Constants.CITY) != null)
                        pickUpCity = data.getStringExtra(Constants.CITY);
                    if (data.getStringExtra(Constants.COUNTRY) != null)
                        pickUpCountry = data.getStringExtra(Constants.COUNTRY);
                    if (data.getStringExtra(Constants.IS_ANY) != null)
                        isPickUpAny = data.getStringExtra(Constants.IS_ANY);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because init and everything it wires use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_carry_package_new);
        init();
    }

    /**
     * Asks for camera and storage together, and opens the camera or gallery only when both are
     * granted. A permanent denial leads to the settings dialog, and any other denial leads to the
     * retry dialog.
     */
    public void selectImageDialog() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (imageSource.equalsIgnoreCase("C")) {
                                // The 0 passed here comes back as the type argument in the
                                // EasyImage callbacks in onActivityResult.
                                EasyImage.openCamera(CarryPackageActivityNew.this, 0);
                            } else if (imageSource.equalsIgnoreCase("G")) {
                                EasyImage.openGallery(CarryPackageActivityNew.this, 0);
                            }
                        } else if (!report.areAllPermissionsGranted()) {
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                /* show alert dialog navigating to Settings*/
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
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * The toolbar title is drawn in its own TextView, so the action bar's title is hidden. Back
     * uses the normal back action, and skip opens MainActivity without closing this screen.
     */
    public void setUpToolBar() {
        binding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.carry_a_package_title));
        binding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        binding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.includeToolbar.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.launch(CarryPackageActivityNew.this);
            }
        });
    }

    /**
     * Retry starts the whole permission request again through selectImageDialog. The other button
     * only closes the dialog.
     */
    public void showPermissionDeniedDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.permission_required);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.re_try, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                selectImageDialog();
            }
        });
        builder.setNegativeButton(R.string.i_am_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Opens the system details page for this app's package so permissions can be granted by hand.
     * Cancel closes the dialog and stops any progress indicator.
     */
    public void showPermissionSettingDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.permission_required);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.app_settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                stopProgress();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
