/*
 * Lets a user register a new trip, or edit a saved one, made of up to four flight legs, then offer
 * it to shippers. init wires the clicks and starts the verified-document request and, in edit
 * mode, the trip-detail request. A search sends the typed legs to the server; apiGetFlightInfo
 * stores the reply in flightDetailModel, fills the summary fields and sets isFlieghtSearched,
 * which the submit click requires. Submitting either uploads selectedImageFile first, with the
 * upload listener then calling apiAddTrip, or calls apiAddTrip directly. Once the trip is saved, a
 * dialog may lead to apiSendOfferToShippers, and the screen finishes.
 */
package com.veldelor.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.veldelor.R;
import com.veldelor.databinding.ActivityCarryPackageBinding;
import com.veldelor.model.AddTripModel.AddTripModel;
import com.veldelor.model.FlightDetailModel.FlightDetailModel;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.model.TripDetailModel.Flight;
import com.veldelor.model.TripDetailModel.TripDetailModel;
import com.veldelor.model.VerifiedDocumentModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.adapter.TicketInfoListAdapter;
import com.veldelor.utils.Logger;
import com.veldelor.utils.MessageDialog;
import com.veldelor.utils.TimeStamp;
import com.veldelor.utils.amazonS3.UploadSupportClasses;
import com.veldelor.utils.easyphotopicker.DefaultCallback;
import com.veldelor.utils.easyphotopicker.EasyImage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State is kept in fields shared by the click listeners and the network callbacks, so the order of
 * events decides what a submit sends: flights holds the typed legs, flightDetailModel the last
 * search result, and ticketUrl the uploaded ticket address.
 */
public class CarryPackageActivity extends BaseActivity {

    /**
     * Serves as the intent extra key that marks edit mode and also as the request parameter name
     * sent to trip/get and trip/add.
     */
    public static final String tripIdIntentDataType = "trip_id";
    ActivityCarryPackageBinding binding;
    /**
     * Set to "C" or "G" by the upload buttons just before selectImageDialog runs; the permission
     * callback reads it to choose camera or gallery.
     */
    String imageSource;
    /**
     * Null when no new photo is chosen. The submit click checks this to decide whether to upload
     * before apiAddTrip; the cancel icon resets it to null.
     */
    File selectedImageFile;
    UploadSupportClasses uploadSupport;
    private TicketInfoListAdapter ticketInfoListAdapter;
    private FlightDetailModel flightDetailModel;
    private VerifiedDocumentModel verifiedDocumentModel;
    /**
     * Stays empty until an upload succeeds; apiAddTrip sends ticket_image only when this is
     * non-empty.
     */
    private String ticketUrl = "";
    /**
     * Gate for the submit click: true only after apiGetFlightInfo succeeds, and reset by a failed
     * search or by removing every leg with data.
     */
    private boolean isFlieghtSearched = false;
    private boolean isEdit = false;
    /**
     * Holds "0" for a new trip; replaced with the intent extra in edit mode, and then sent to
     * trip/get and trip/add.
     */
    private String trip_id = "0";
    /**
     * Backing list of the ticket rows: passed to TicketInfoListAdapter and read by the search and
     * add-flight clicks for each leg's number and date.
     */
    private ArrayList<Flight> flights = new ArrayList<>();

    /**
     * Starts the screen with no extras, so handleBundleData leaves isEdit false and init seeds one
     * empty leg.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, CarryPackageActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Puts the trip id under tripIdIntentDataType; that extra is what makes handleBundleData
     * switch the screen into edit mode.
     */
    public static void launchForEdit(Activity activity, String trip_route_id) {

        Intent intent = new Intent(activity, CarryPackageActivity.class);
        intent.putExtra(tripIdIntentDataType, trip_route_id);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_carry_package);

        init();
    }

    /**
     * The order matters: handleBundleData must run before the isEdit check below, and
     * setupTicketInfoList must create the adapter before setOnItemClick is called on it near the
     * end.
     */
    private void init() {

        // The reply arrives asynchronously; until it does, verifiedDocumentModel is null and a
        // trip leaving the first departure country is refused on submit.
        apiGetVerifiedDocument();
        initBucket();
        setUpToolBar();
        // getExtras() can be null for a plain launch; handleBundleData treats that as a new trip.
        handleBundleData(getIntent().getExtras());

        // A new trip starts with one blank row. In edit mode the rows come from initData once
        // trip/get answers.
        if (!isEdit) {
            Flight flight = new Flight();
            flights.add(flight);
        }
        // Creates the adapter on first use; later calls only hand the list back to it.
        setupTicketInfoList();

        binding.llAddFlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty list gets one blank row without checks. Otherwise every existing leg
                // must have a flight number and date before another is added.
                if (flights.isEmpty()) {
                    flights.add(new Flight());
                    setupTicketInfoList();
                } else if (flights.size() < 4) {
                    for (int i = 0; i < flights.size(); i++) {
                        // The typed values are read from flights.get(i), as the search does, so
                        // scrolled or recycled rows do not affect which leg is checked.
                        String flightNo = flights.get(i).getFlightNo();
                        String flightDate = flights.get(i).getDepartureTime();

                        if (flightNo == null || flightNo.trim().isEmpty()) {

                            showErrorSnackBar(getString(R.string.validation_flight_no));
                            break;

                        } else if (flightDate == null || flightDate.trim().isEmpty()) {

                            showErrorSnackBar(getString(R.string.validation_flight_date));
                            break;
                        } else {

                            // A row is appended only when the loop reaches the last leg without an
                            // error. Example: with two filled legs, i=0 passes, i=1 equals size-1,
                            // and a third blank leg is added. If leg 0 has no number, the error
                            // shows and the loop stops at i=0.
                            if (i == flights.size() - 1) {
                                Flight childItemAt = new Flight();
                                flights.add(childItemAt);
                                setupTicketInfoList();
                                break;
                            }
                        }
                    }
                }
                // Runs after any branch, so the list scrolls to the last row even when validation
                // failed or the cap was reached.
                binding.rvTicketInfoList.smoothScrollToPosition(flights.size() - 1);
            }
        });

        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds the request body as a JSON array with one {"flight_number",
                // "flight_date"} object per leg, in list order.
                JSONArray fliegtJsonArray = new JSONArray();

                for (int i = 0; i < flights.size(); i++) {
                    View childAt = binding.rvTicketInfoList.getChildAt(i);

                    JSONObject flightObject = new JSONObject();
                    try {
                        flightObject.put("flight_number", flights.get(i).getFlightNo());
                        flightObject.put("flight_date", flights.get(i).getDepartureTime());

                        // On Android, JSONObject.put with a null value removes the key, so a leg
                        // with neither number nor date yields an empty object and is left out of
                        // the array.
                        if (flightObject.length() > 0) {

                            fliegtJsonArray.put(flightObject);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // If no leg has any data, the array is empty and no request is made; the user sees
                // the validation message.
                if (fliegtJsonArray.length() > 0) {

                    apiGetFlightInfo(fliegtJsonArray.toString());

                } else {

                    showErrorSnackBar(getString(R.string.validation_flight_info));
                }
            }
        });

        binding.llUploadFromCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // "C" routes the permission callback to the camera.
                imageSource = "C";
                selectImageDialog();
            }
        });

        binding.llUploadFromGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // "G" routes the permission callback to the gallery.
                imageSource = "G";
                selectImageDialog();
            }
        });

        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Drops the chosen photo and restores the upload buttons; ticketUrl is not touched
                // here.
                binding.ivSelectedImage.setVisibility(View.GONE);
                binding.llUploadImage.setVisibility(View.VISIBLE);
                binding.ivCancel.setVisibility(View.GONE);
                selectedImageFile = null;
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Nothing happens until a search has succeeded, including in edit mode, where
                // initData fills the form but leaves isFlieghtSearched false.
                if (isFlieghtSearched) {
                    // Multi-leg trips compare each leg's arrival country against the first leg's
                    // departure country; single-leg trips compare that leg's two countries.
                    if (flightDetailModel.getFlights().size() > 1) {

                        // A multi-leg trip stays inside one country only when every leg lands in
                        // the first departure country; any leg abroad needs a passport.
                        boolean domestic = true;
                        for (int i = 0; i < flightDetailModel.getFlights().size(); i++) {
                            // &= does not short-circuit, so every leg is checked. Example: legs
                            // X→X and X→Y give true, then false, so the trip counts as
                            // international.
                            domestic &= flightDetailModel.getFlights().get(i).getArrivalCountry().equalsIgnoreCase(flightDetailModel.getFlights().get(0).getDepartureCountry());
                        }
                        if (domestic) {
                            //traveling inside single country

                            if (selectedImageFile != null) {
                                // The upload runs first and apiAddTrip is called from the upload
                                // listener, so ticketUrl is filled before the trip is sent. If the
                                // upload fails, the listener shows an error and no trip is added.
                                uploadSupport.beginUpload(selectedImageFile, 1, 1);
                            } else {
                                apiAddTrip();
                            }
                        } else {
                            //traveling internationally so the passport must be verified

                            if (verifiedDocumentModel != null && verifiedDocumentModel.getIsPassportVerified().equalsIgnoreCase("Y")) {

                                if (selectedImageFile != null) {
                                    uploadSupport.beginUpload(selectedImageFile, 1, 1);
                                } else {
                                    apiAddTrip();
                                }

                            } else {

                                showErrorSnackBar(getString(R.string.passport_not_verified_yet));
                            }

                        }
                    } else {

                        // Single leg: domestic only when its arrival country equals its departure
                        // country, ignoring case.
                        if (flightDetailModel.getFlights().get(0).getArrivalCountry().equalsIgnoreCase(flightDetailModel.getFlights().get(0).getDepartureCountry())) {
                            //traveling inside single country

                            if (selectedImageFile != null) {
                                uploadSupport.beginUpload(selectedImageFile, 1, 1);
                            } else {
                                apiAddTrip();
                            }
                        } else {
                            //traveling internationally so the passport must be verified

                            if (verifiedDocumentModel != null && verifiedDocumentModel.getIsPassportVerified().equalsIgnoreCase("Y")) {

                                if (selectedImageFile != null) {
                                    uploadSupport.beginUpload(selectedImageFile, 1, 1);
                                } else {
                                    apiAddTrip();
                                }

                            } else {

                                showErrorSnackBar(getString(R.string.passport_not_verified_yet));
                            }
                        }
                    }


                }
            }
        });

        // Removing a row re-runs the search on the remaining legs, so flightDetailModel and the
        // summary fields never describe a removed leg.
        ticketInfoListAdapter.setOnItemClick(new TicketInfoListAdapter.onItemClick() {
            @Override
            public void onItemClicked(int position) {
                // position is the adapter row, which matches the index in flights.
                flights.remove(position);
                ticketInfoListAdapter.notifyDataSetChanged();
                JSONArray fliegtJsonArray = new JSONArray();

                for (int i = 0; i < flights.size(); i++) {

                    JSONObject flightObject = new JSONObject();
                    try {
                        flightObject.put("flight_number", flights.get(i).getFlightNo());
                        flightObject.put("flight_date", flights.get(i).getDepartureTime());

                        if (flightObject.length() > 0) {

                            fliegtJsonArray.put(flightObject);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Example: removing the only filled leg leaves an empty array, so
                // isFlieghtSearched is cleared and submit stops working until a new search.
                if (fliegtJsonArray.length() > 0) {

                    apiGetFlightInfo(fliegtJsonArray.toString());

                } else {

                    isFlieghtSearched = false;
                    showErrorSnackBar(getString(R.string.validation_flight_info));
                }
            }
        });
    }

    /**
     * Edit mode is chosen only when the extra key is present. The trip request goes out before
     * isEdit is set, but its reply is handled later on the callback, so initData still runs with
     * isEdit true.
     */
    private void handleBundleData(Bundle bundle) {

        if (bundle != null && bundle.containsKey(tripIdIntentDataType)) {


            // An extra stored under the key but not as a String falls back to "".
            trip_id = bundle.getString(tripIdIntentDataType, "");
            apiGetTripDetail();
            isEdit = true;
        }
    }

    /**
     * Fetches the user's document verification state, which the submit click reads to decide
     * whether an international trip may be sent.
     */
    private void apiGetVerifiedDocument() {

        NetworkCall.with(this).setEndPoint("user/getverifieduserdocument").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onPreExecute() {

                showProgress();
            }

            @Override
            public void onError(int errorCode, ArrayList<String> errorMsg) {

                stopProgress();
                errorHandleFromApi(errorMsg);
            }

            @Override
            public void onSuccess(int responseCode, JSONObject responseObject, String message) {

                stopProgress();

                Gson gson = new GsonBuilder().create();
                // Overwrites the field with each reply; on an error it keeps its previous value,
                // which is null on first load.
                verifiedDocumentModel = gson.fromJson(String.valueOf(responseObject), VerifiedDocumentModel.class);
            }
        }).makeCall();
    }

    /**
     * Loads the saved trip whose id came in the launch intent; sent as trip_id.
     */
    private void apiGetTripDetail() {

        HashMap<String, String> param = new HashMap<>();
        param.put(tripIdIntentDataType, trip_id);

        NetworkCall.with(this).setRequestParams(param).setEndPoint("trip/get").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onPreExecute() {

                showProgress();
            }

            @Override
            public void onError(int errorCode, ArrayList<String> errorMsg) {

                stopProgress();
                errorHandleFromApi(errorMsg);
            }

            @Override
            public void onSuccess(int responseCode, JSONObject responseObject, String message) {

                stopProgress();

                Gson gson = new GsonBuilder().create();
                TripDetailModel tripDetailModel = gson.fromJson(String.valueOf(responseObject), TripDetailModel.class);

                // Fills the form and replaces the rows with the saved legs.
                initData(tripDetailModel);

            }
        }).makeCall();
    }

    /**
     * Sends the legs as a JSON string under "flights"; the reply becomes flightDetailModel, which
     * both the submit click and apiAddTrip read.
     */
    private void apiGetFlightInfo(String flightsJson) {

        HashMap<String, String> param = new HashMap<>();
        param.put("flights", flightsJson);

        NetworkCall.with(this).setRequestParams(param).setEndPoint("trip/fetchflightdetails").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onPreExecute() {

                showProgress();
            }

            @Override
            public void onError(int errorCode, ArrayList<String> errorMsg) {

                // A failed search restyles the button and clears isFlieghtSearched, so the
                // result of the last successful search cannot be submitted.
                isFlieghtSearched = false;
                binding.btnSubmit.setBackgroundColor(getResources().getColor(R.color.lightGray));
                binding.btnSubmit.setTextColor(getResources().getColor(R.color.textSecondary));

                stopProgress();
                errorHandleFromApi(errorMsg);
            }

            @Override
            public void onSuccess(int responseCode, JSONObject responseObject, String message) {

                stopProgress();
                Gson gson = new GsonBuilder().create();
                flightDetailModel = gson.fromJson(String.valueOf(responseObject), FlightDetailModel.class);

                // The server times are epoch seconds held as strings, multiplied by 1000 for
                // milliseconds. Example: "1700000000" becomes 1700000000000 before formatting. The
                // heading date always comes from the first leg.
                binding.tvDate.setText(TimeStamp.millisToFormatDefault(Long.parseLong(flightDetailModel.getFlights().get(0).getDepartureDateTime()) * 1000, "EEE, MMM dd, yyyy"));
                binding.etAirlines.setText(flightDetailModel.getFlights().get(0).getAirlines());

                // With several legs, the summary shows where the trip starts (first leg's
                // departure) and ends (last leg's arrival); the intermediate stops are not shown
                // here.
                if (flightDetailModel.getFlights().size() > 1) {

                    binding.tvDepartureCityCode.setText(flightDetailModel.getFlights().get(0).getDepCityCode());
                    binding.tvDepartureTime.setText(TimeStamp.millisToFormatDefault(Long.parseLong(flightDetailModel.getFlights().get(0).getDepartureDateTime()) * 1000, "HH:mm"));

                    binding.etDepartureCity.setText(flightDetailModel.getFlights().get(0).getDepartureCity());
                    binding.etDepartureTime.setText(TimeStamp.millisToFormatDefault(Long.parseLong(flightDetailModel.getFlights().get(0).getDepartureDateTime()) * 1000, "HH:mm a"));
                    binding.etDepartureDate.setText(TimeStamp.millisToFormatDefault(Long.parseLong(flightDetailModel.getFlights().get(0).getDepartureDateTime()) * 1000, "dd-MM-yyyy"));

                    // size() - 1 selects the last leg; with three legs that is index 2.
                    binding.tvArrivalCityCode.setText(flightDetailModel.getFlights().get(flightDetailModel.getFlights().size() - 1).getArrCityCode());
                    binding.tvArrivalTime.setText(TimeStamp.millisToFormatDefault(Long.parseLong(flightDetailModel.getFlights().get(flightDetailModel.getFlights().size() - 1).getArrivalDateTime()) * 1000, "HH:mm"));

                    binding.etArrivalCity.setText(flightDetailModel.getFlights().get(flightDetailModel.getFlights().size() - 1).getArrivalCity());
                    binding.etArrivalTime.setText(TimeStamp.millisToFormatDefault(Long.parseLong(flightDetailModel.getFlights().get(flightDetailModel.getFlights().size() - 1).getArrivalDateTime()) * 1000, "HH:mm a"));
                    binding.etArrivalDate.setText(TimeStamp.millisToFormatDefault(Long.parseLong(flightDetailModel.getFlights().get(flightDetailModel.getFlights().size() - 1).getArrivalDateTime()) * 1000, "dd-MM-yyyy"));
                } else {


                    binding.tvDepartureCityCode.setText(flightDetailModel.getFlights().get(0).getDepCityCode());
                    binding.tvArrivalCityCode.setText(flightDetailModel.getFlights().get(0).getArrCityCode());

                    binding.tvDepartureTime.setText(TimeStamp.millisToFormatDefault(Long.parseLong(flightDetailModel.getFlights().get(0).getDepartureDateTime()) * 1000, "HH:mm"));
                    binding.tvArrivalTime.setText(TimeStamp.millisToFormatDefault(Long.parseLong(flightDetailModel.getFlights().get(0).getArrivalDateTime()) * 1000, "HH:mm"));

                    binding.etDepartureCity.setText(flightDetailModel.getFlights().get(0).getDepartureCity());
                    binding.etArrivalCity.setText(flightDetailModel.getFlights().get(0).getArrivalCity());

                    binding.etDepartureTime.setText(TimeStamp.millisToFormatDefault(Long.parseLong(flightDetailModel.getFlights().get(0).getDepartureDateTime()) * 1000, "HH:mm a"));
                    binding.etArrivalTime.setText(TimeStamp.millisToFormatDefault(Long.parseLong(flightDetailModel.getFlights().get(0).getArrivalDateTime()) * 1000, "HH:mm a"));

                    binding.etDepartureDate.setText(TimeStamp.millisToFormatDefault(Long.parseLong(flightDetailModel.getFlights().get(0).getDepartureDateTime()) * 1000, "dd-MM-yyyy"));
                    binding.etArrivalDate.setText(TimeStamp.millisToFormatDefault(Long.parseLong(flightDetailModel.getFlights().get(0).getArrivalDateTime()) * 1000, "dd-MM-yyyy"));


                }

                // Set only after every field is filled, so a parsing exception above leaves submit
                // disabled.
                isFlieghtSearched = true;

                binding.btnSubmit.setBackgroundColor(getResources().getColor(R.color.colorPink));
                binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
            }
        }).makeCall();
    }


    /**
     * Sends the request ids chosen in SelectRequestDialogNew, as item_selection_json, together
     * with the new trip's id.
     */
    final void apiSendOfferToShippers(String id, String tripId) {

        HashMap<String, String> param = new HashMap<>();
        param.put("item_selection_json", id);
        param.put("trip_id", tripId);

        NetworkCall.with(this).setRequestParams(param).setEndPoint("offer/offerfromrequesterlist").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onPreExecute() {

                showProgress();
            }

            @Override
            public void onError(int errorCode, ArrayList<String> errorMsg) {

                stopProgress();
                errorHandleFromApi(errorMsg);
            }

            @Override
            public void onSuccess(int responseCode, JSONObject responseObject, String message) {

                stopProgress();

                Gson gson = new GsonBuilder().create();
                OnlyMessageModel onlyMessageModel = gson.fromJson(String.valueOf(responseObject), OnlyMessageModel.class);
                showSnackBar(onlyMessageModel.getMessage());


                // The server message is shown first and the screen finishes 1000 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        finish();
                    }
                }, 1000);

            }
        }).makeCall();
    }

    /**
     * Builds the trip/add request from flightDetailModel, so it must run only after a successful
     * search; it is called from the submit click or from the upload listener.
     */
    private void apiAddTrip() {

        HashMap<String, String> param = new HashMap<>();


        // Multi-leg: start fields come from the first leg and end fields from the last, so a trip
        // A→B→C is sent as departure A and arrival C.
        if (flightDetailModel.getFlights().size() > 1) {

            param.put("departure_city", flightDetailModel.getFlights().get(0).getDepartureCity());
            // trip_start_date and departure_time carry the same epoch-seconds value; likewise
            // trip_end_date and arrival_time below.
            param.put("trip_start_date", flightDetailModel.getFlights().get(0).getDepartureDateTime());

            param.put("departure_time", flightDetailModel.getFlights().get(0).getDepartureDateTime());

            param.put("departure_city_code", flightDetailModel.getFlights().get(0).getDepCityCode());

            param.put("departure_country", flightDetailModel.getFlights().get(0).getDepartureCountry());


            param.put("arrival_city", flightDetailModel.getFlights().get(flightDetailModel.getFlights().size() - 1).getArrivalCity());

            param.put("trip_end_date", flightDetailModel.getFlights().get(flightDetailModel.getFlights().size() - 1).getArrivalDateTime());

            param.put("arrival_time", flightDetailModel.getFlights().get(flightDetailModel.getFlights().size() - 1).getArrivalDateTime());



            param.put("arrival_city_code", flightDetailModel.getFlights().get(flightDetailModel.getFlights().size() - 1).getArrCityCode());

            param.put("arrival_country", flightDetailModel.getFlights().get(flightDetailModel.getFlights().size() - 1).getArrivalCountry());
        } else {
            param.put("departure_city", flightDetailModel.getFlights().get(0).getDepartureCity());
            param.put("arrival_city", flightDetailModel.getFlights().get(0).getArrivalCity());

            param.put("trip_start_date", flightDetailModel.getFlights().get(0).getDepartureDateTime());
            param.put("trip_end_date", flightDetailModel.getFlights().get(0).getArrivalDateTime());

            param.put("departure_time", flightDetailModel.getFlights().get(0).getDepartureDateTime());
            param.put("arrival_time", flightDetailModel.getFlights().get(0).getArrivalDateTime());

            param.put("departure_city_code", flightDetailModel.getFlights().get(0).getDepCityCode());
            param.put("arrival_city_code", flightDetailModel.getFlights().get(0).getArrCityCode());

            param.put("departure_country", flightDetailModel.getFlights().get(0).getDepartureCountry());
            param.put("arrival_country", flightDetailModel.getFlights().get(0).getArrivalCountry());

        }

        // Only the first leg's flight number and airline are sent as top-level fields; the full
        // legs follow in "flights".
        param.put("flight_no", flightDetailModel.getFlights().get(0).getFlightNo());
        param.put("airlines", flightDetailModel.getFlights().get(0).getAirlines());

        // Gson serializes every leg with all of its fields into a JSON array string, so the server
        // receives the complete search result.
        JsonArray flightJson = new GsonBuilder().create().toJsonTree(flightDetailModel.getFlights()).getAsJsonArray();

        param.put("flights", flightJson.toString());

        // After an upload this is the fixed storage base URL plus the returned key; with no upload
        // the parameter is omitted.
        if (!ticketUrl.isEmpty()) {

            param.put("ticket_image", ticketUrl);
        }

        // Sending trip_id marks the request as an edit of that trip; a new trip sends none.
        if (isEdit) {

            param.put(tripIdIntentDataType, trip_id);
        }

        NetworkCall.with(this).setRequestParams(param).setEndPoint("trip/add").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onPreExecute() {

                showProgress();
            }

            @Override
            public void onError(int errorCode, ArrayList<String> errorMsg) {

                // Only the button's look changes here; isFlieghtSearched stays as it was.
                binding.btnSubmit.setBackgroundColor(getResources().getColor(R.color.lightGray));
                binding.btnSubmit.setTextColor(getResources().getColor(R.color.textSecondary));

                stopProgress();
                errorHandleFromApi(errorMsg);
            }

            @Override
            public void onSuccess(int responseCode, JSONObject responseObject, String message) {

                stopProgress();

                Gson gson = new GsonBuilder().create();
                final AddTripModel addTripModel = gson.fromJson(String.valueOf(responseObject), AddTripModel.class);

                // When the server lists neither items nor packages, there is nothing to offer, so
                // the dialog only confirms and closes the screen.
                if (addTripModel.getItemList().size() == 0 && addTripModel.getPackageList().size() == 0) {

                    new MessageDialog(CarryPackageActivity.this).setTitle(getString(R.string.carry_request)).setMessage(addTripModel.getMessage()).setPositiveButton(getString(R.string.str_Ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                            finish();
                        }
                    }).show();

                } else {

                    // Otherwise the server message is followed by a question; the positive button
                    // leads to the shipper selection and the negative button finishes.
                    new MessageDialog(CarryPackageActivity.this).setTitle(getString(R.string.carry_request)).setMessage(addTripModel.getMessage().concat("\n\n").concat(getString(R.string.do_you_want_to_an_offer_to_a_shipper))).setPositiveButton(getString(R.string.offer_to_shipper), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();

                            // The dialog is bound to the new trip's id from the reply, not to
                            // trip_id, which stays "0" for a new trip.
                            final SelectRequestDialogNew selectRequestDialog = SelectRequestDialogNew.newInstance().setActivity(CarryPackageActivity.this, sessionManager).setID(addTripModel.getTripId());
                            selectRequestDialog.show(getSupportFragmentManager(), "dialog");
                            selectRequestDialog.setOnPositiveClick(new SelectRequestDialogNew.onPositiveClick() {
                                @Override
                                public void onPositiveClick(String id) {

                                    selectRequestDialog.dismiss();
                                    // The selected ids go with the same trip id;
                                    // apiSendOfferToShippers then finishes the screen after its
                                    // message.
                                    apiSendOfferToShippers(id, addTripModel.getTripId());
                                }
                            });
                            selectRequestDialog.setOnNegativeClick(new SelectRequestDialogNew.onNegativeClick() {
                                @Override
                                public void onNegativeClick() {

                                    selectRequestDialog.dismiss();
                                    finish();
                                }
                            });

                        }
                    }).setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                            finish();
                        }
                    }).show();
                }

            }
        }).makeCall();
    }

    /**
     * Fills the form from a saved trip. The times here use millisToFormat while the dates use
     * millisToFormatDefault, with the same seconds-to-milliseconds step as the search reply.
     */
    private void initData(TripDetailModel tripDetailModel) {

        binding.tvDate.setText(TimeStamp.millisToFormatDefault(Long.parseLong(tripDetailModel.getTripDetail().getTripStartDate()) * 1000, "EEE,MMM dd,yyyy"));
        binding.etAirlines.setText(tripDetailModel.getTripDetail().getAirlines());


        binding.etDepartureCity.setText(tripDetailModel.getTripDetail().getDepartureCity());
        binding.tvDepartureCityCode.setText(tripDetailModel.getTripDetail().getDeparturecityCode());
        binding.tvDepartureTime.setText(TimeStamp.millisToFormat(Long.parseLong(tripDetailModel.getTripDetail().getDepartureTime()) * 1000, "HH:mm"));
        binding.etDepartureTime.setText(TimeStamp.millisToFormat(Long.parseLong(tripDetailModel.getTripDetail().getDepartureTime()) * 1000, "HH:mm a"));

        binding.etArrivalCity.setText(tripDetailModel.getTripDetail().getArrivalCity());
        binding.tvArrivalCityCode.setText(tripDetailModel.getTripDetail().getArrivalcityCode());
        binding.tvArrivalTime.setText(TimeStamp.millisToFormat(Long.parseLong(tripDetailModel.getTripDetail().getArrivalTime()) * 1000, "HH:mm"));
        binding.etArrivalTime.setText(TimeStamp.millisToFormat(Long.parseLong(tripDetailModel.getTripDetail().getArrivalTime()) * 1000, "HH:mm a"));

        binding.etDepartureDate.setText(TimeStamp.millisToFormatDefault(Long.parseLong(tripDetailModel.getTripDetail().getDepartureTime()) * 1000, "dd-MM-yyyy"));
        binding.etArrivalDate.setText(TimeStamp.millisToFormatDefault(Long.parseLong(tripDetailModel.getTripDetail().getArrivalTime()) * 1000, "dd-MM-yyyy"));

        // A saved ticket image shows in the preview instead of the upload buttons; the cancel icon
        // is not made visible in this case.
        if (!tripDetailModel.getTripDetail().getTicketImage().equalsIgnoreCase("")) {
            binding.ivSelectedImage.setVisibility(View.VISIBLE);
            binding.llUploadImage.setVisibility(View.GONE);

            glideLoader.loadImageSimple(tripDetailModel.getTripDetail().getTicketImage(), binding.ivSelectedImage);
        } else {

            binding.ivSelectedImage.setVisibility(View.GONE);
            binding.llUploadImage.setVisibility(View.VISIBLE);
        }

        // Clears before adding, so the saved legs replace the row list instead of being appended
        // to it.
        flights.clear();
        flights.addAll(tripDetailModel.getTripDetail().getFlight());
        setupTicketInfoList();

        // The button is styled as active, but submit still needs isFlieghtSearched, which only a
        // search sets.
        binding.btnSubmit.setBackgroundColor(getResources().getColor(R.color.colorPink));
        binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * The adapter is built once and bound to the RecyclerView together with a vertical layout
     * manager; later calls reuse it, and the manager created on those calls is not used.
     */
    private void setupTicketInfoList() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(CarryPackageActivity.this, LinearLayoutManager.VERTICAL, false);

        if (ticketInfoListAdapter == null) {
            ticketInfoListAdapter = new TicketInfoListAdapter(CarryPackageActivity.this, flights);

            // layoutManager
            binding.rvTicketInfoList.setLayoutManager(layoutManager);
            // adapter
            binding.rvTicketInfoList.setAdapter(ticketInfoListAdapter);

        } else {
            // Hands flights back to the existing adapter so it shows the current rows after an add
            // or a replace.
            ticketInfoListAdapter.setDataList(flights);
        }
    }

    /**
     * Sets up the uploader whose completion continues the submit flow: a successful upload stores
     * ticketUrl and then calls apiAddTrip.
     */
    private void initBucket() {

        uploadSupport = new UploadSupportClasses(this);
        uploadSupport.setImageUploadS3Listener(new UploadSupportClasses.ImageUploadS3Listener() {
            @Override
            public void OnComplete(int status, String imageUrl) {

                // Only status 1 counts as success; any other status in OnComplete does nothing, so
                // no trip is sent and no error is shown.
                if (status == 1) {

                    // Prefixes the returned key with a fixed storage base URL, giving the address
                    // sent as ticket_image.
                    ticketUrl = "https://s3.eu-central-1.amazonaws.com/example-bucket/" + imageUrl;

                    Log.e("Image upload complete>>", ticketUrl);

                    apiAddTrip();
                }
            }

            @Override
            public void OnFailed(int status) {

                // A failed upload stops the submit flow here; the user may press submit again, or
                // cancel the photo to submit without it.
                Log.e("Image upload Error>>", "Error");
                showErrorSnackBar(getString(R.string.could_not_reach_server));
            }
        });

    }

    /**
     * Takes the first returned file, compresses it and shows it as the pending ticket image for
     * the next submit.
     */
    private void onPhotosReturned(List<File> returnedPhotos) {
        // get(0) expects at least one file; extra files in the list are ignored.
        Logger.Error("Path : " + returnedPhotos.get(0).getAbsolutePath());
        // selectedImageFile is assigned only once compression succeeds. If it throws, the
        // previous selection and its preview stay.
        try {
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
     * Hands every result to EasyImage, which calls back with the picked files, a cancel or an
     * error; this screen uses no other result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {

        EasyImage.handleActivityResult(requestCode, resultCode, data, CarryPackageActivity.this, new DefaultCallback() {
            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                if (source == EasyImage.ImageSource.CAMERA) {
                    // On a cancelled camera capture, the file EasyImage left behind for it is
                    // deleted, if there is one.
                    File file = EasyImage.lastlyTakenButCanceledPhoto(CarryPackageActivity.this);
                    if (file != null) file.delete();
                }
            }

            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                e.printStackTrace();
            }

            @Override
            public void onImagesPicked(List<File> returnedPhotos, EasyImage.ImageSource source, int
                    requestCode) {
                // The picker was opened with type 0; the request code given here is not checked.
                onPhotosReturned(returnedPhotos);
            }
        });
    }

    /**
     * Asks for camera and storage permission together; the picker opens only if both are granted,
     * using imageSource set by the button that called this.
     */
    public void selectImageDialog() {

        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        Logger.e("show Rationale");
                        // Continues the request at once, so the system prompt appears without a
                        // rationale screen first.
                        token.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {

                        boolean isOneOrMorePermissionDenied;

                /* check permission*/
                        if (report.areAllPermissionsGranted()) {
                            isOneOrMorePermissionDenied = false;
                        } else if (!report.areAllPermissionsGranted()) {
                            isOneOrMorePermissionDenied = true;
                        } else {
                            isOneOrMorePermissionDenied = report.isAnyPermissionPermanentlyDenied();
                        }

                        // All granted: open the source named by imageSource; any value other than
                        // "C" or "G" opens nothing.
                        if (!isOneOrMorePermissionDenied) {

                            // "C" opens the camera and "G" the gallery, both with type 0, which
                            // onActivityResult receives back.
                            if (imageSource.equalsIgnoreCase("C")) {

                                EasyImage.openCamera(CarryPackageActivity.this, 0);
                            } else if (imageSource.equalsIgnoreCase("G")) {

                                EasyImage.openGallery(CarryPackageActivity.this, 0);
                            }

                        } else if (!report.areAllPermissionsGranted()) {
                            // A permanent denial can only be undone in system settings, so that
                            // dialog is shown; a plain denial offers a retry instead.
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                showPermissionSettingDialog(getResources().getString(R.string.permission_never_ask_message));
                            } else {
                                showPermissionDeniedDialog(getResources().getString(R.string.permission_denied_message));
                            }

                        } else if (report.isAnyPermissionPermanentlyDenied()) {
                            showPermissionSettingDialog(getResources().getString(R.string.permission_never_ask_message));
                        }
                    }
                }).check();
    }

    /**
     * Sets the toolbar title and back arrow; the back arrow acts like the system back button.
     */
    public void setUpToolBar() {

        binding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.carry_a_package_title));

        binding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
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

                // Skip opens MainActivity without finishing this screen.
                MainActivity.launch(CarryPackageActivity.this);
            }
        });
    }

    /**
     * Shown after a plain denial; the retry button calls selectImageDialog again, which asks for
     * the permissions anew.
     */
    public void showPermissionDeniedDialog(String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.permission_required);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.re_try, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // imageSource still holds the last choice, so the retry opens the same source.
                selectImageDialog();
            }
        });
        builder.setNegativeButton(R.string.i_am_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shown when a permission was permanently denied; it can only send the user to this app's
     * system settings page.
     */
    public void showPermissionSettingDialog(String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.permission_required);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.app_settings, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                Intent i = new Intent();
                i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                i.addCategory(Intent.CATEGORY_DEFAULT);
                // The "package:" URI with getPackageName() opens the details page of this app
                // rather than the general settings list.
                i.setData(Uri.parse("package:" + getPackageName()));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(i);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
                // Cancel also hides any progress indicator besides closing the dialog.
                stopProgress();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();

    }
}
