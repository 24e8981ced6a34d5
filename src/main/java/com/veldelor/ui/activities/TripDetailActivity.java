/*
 * Shows one trip and lets the user act on it. onCreate reads the intent extras, sets up the
 * toolbar and preset buttons, then requests the trip from the server. When the reply arrives it is
 * parsed into a TripDetailModel, and initData fills the views, decides which action buttons show
 * and wires their listeners. The bookmark state is kept as the next action to send ("a" or "d").
 * The reply sets it and rebuilds the menu icon, and each successful bookmark call flips it. The
 * accept, reject and offer calls show the server's message and close the screen one second after
 * success.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.veldelor.AppConstants;
import com.veldelor.R;
import com.veldelor.databinding.ActivityTripDetailBinding;
import com.veldelor.model.ItemList;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.model.TripDetailModel.TripDetailModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.utils.TimeStamp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class TripDetailActivity extends BaseActivity {

    ActivityTripDetailBinding tripDetailBinding;


    /**
     * Intent extra keys shared by launch and handleBundleData; both must use the same constants.
     */
    public static final String tripIdIntentDataType = "tripId";
    public static final String offerIdIntentDataType = "offerId";
    public static final String isFromMessageIntentDataType = "isFromMessage";
    public static final String isFromMyRequestIntentDataType = "isFromMyRequest";

    /**
     * Set from the intent; when true the screen shows accept and reject instead of the offer
     * button.
     */
    private Boolean isFromMessage = false;
    private String tripId;
    private String offerId;
    /**
     * Only chooses the offer button's label in initData.
     */
    private Boolean isFromMyRequest = false;
    private TripDetailModel tripDetailModel;
    private ArrayList<ItemList> itemList = new ArrayList<>();
    private ArrayList<ItemList> packageList = new ArrayList<>();

    /**
     * String flag passed to the offer dialog: "false" when the trip is the current user's post,
     * "true" otherwise.
     */
    String postedByMe;
    /**
     * Next bookmark action to send: "d" when the trip is bookmarked, "a" when not. It stays null
     * until the trip detail has loaded, which blocks bookmark taps before then.
     */
    private String bookMarkAction;

    /**
     * Sends the accept or reject decision for this trip's offer. "A" (any case) maps to status
     * "1"; any other action, such as "R", maps to "3".
     */
    private void apiChangeStatus(String action){
        HashMap<String,String> apiMap = new HashMap<>();
        apiMap.put("item_id",tripId);
        apiMap.put("offer_id",offerId);
        apiMap.put("item_type",AppConstants.TYPE_TRIP);
        if(action.equalsIgnoreCase("A"))
            apiMap.put("proposed_item_staus","1");
        else
            apiMap.put("proposed_item_staus","3");
        // onPreExecute shows progress and each outcome hides it, so the spinner is cleared on both
        // error and success.
        NetworkCall.with(this)
                .setRequestParams(apiMap)
                .setEndPoint("offer/changestatus")
                .setResponseListener(new RetrofitResponseListener(){
                    @Override
                    public void onError(int responseCode,ArrayList<String> apiTags) {
                        stopProgress();
                        errorHandleFromApi(apiTags);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int responseCode, JSONObject response, String endPoint) {
                        stopProgress();
                        OnlyMessageModel model = new GsonBuilder().create().fromJson(String.valueOf(response), OnlyMessageModel.class);
                        showSnackBar(model.getMessage());
                        // Waits 1000 ms before closing, so the snack bar message is visible
                        // briefly before the activity finishes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        },1000);

                    }
                }).makeCall();
    }

    /**
     * Loads the trip by tripId. initData needs the parsed model, so the views and listeners are
     * only set up after this call succeeds.
     */
    private void apiGetTripDetail(){
        HashMap<String,String> apiMap = new HashMap<>();
        apiMap.put("trip_id",tripId);
        NetworkCall.with(this)
                .setRequestParams(apiMap)
                .setEndPoint("trip/get")
                .setResponseListener(new RetrofitResponseListener(){
                    @Override
                    public void onError(int responseCode,ArrayList<String> apiTags) {
                        stopProgress();
                        errorHandleFromApi(apiTags);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int responseCode, JSONObject response, String endPoint) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        tripDetailModel = gson.fromJson(String.valueOf(response),TripDetailModel.class);
                        initData();

                        // A trip already bookmarked ("y", any case) means the next tap should
                        // delete it ("d"); otherwise it should add it ("a").
                        if(tripDetailModel.getTripDetail().getIsBookmark().equalsIgnoreCase("y"))
                            bookMarkAction = "d";
                        else
                            bookMarkAction = "a";
                        // Rebuilds the menu so onCreateOptionsMenu, now that the model is set, can
                        // choose the matching bookmark icon.
                        invalidateOptionsMenu();
                    }
                }).makeCall();
    }

    /**
     * Sends the current bookmark action. Only a successful reply flips it, so after an error the
     * same action is sent again on the next tap.
     */
    private void apiMenageBookMark(){
        HashMap<String,String> apiMap = new HashMap<>();
        apiMap.put("item_id",tripId);
        apiMap.put("item_type",AppConstants.TYPE_TRIP);
        apiMap.put("action",bookMarkAction);
        NetworkCall.with(this)
                .setRequestParams(apiMap)
                .setEndPoint("user/managebookmarks")
                .setResponseListener(new RetrofitResponseListener(){
                    @Override
                    public void onError(int responseCode,ArrayList<String> apiTags) {
                        stopProgress();
                        errorHandleFromApi(apiTags);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int responseCode, JSONObject response, String endPoint) {
                        stopProgress();
                        OnlyMessageModel model = new GsonBuilder().create().fromJson(String.valueOf(response),OnlyMessageModel.class);
                        showSnackBar(model.getMessage());
                        // Flips the action to its opposite, e.g. after adding ("a") the next tap
                        // deletes ("d").
                        if(bookMarkAction.equalsIgnoreCase("a")){
                            bookMarkAction = "d";
                        }else{
                            bookMarkAction = "a";
                        }
                        invalidateOptionsMenu();
                    }
                }).makeCall();
    }

    /**
     * Posts the selection JSON built by the offer dialog for this trip, then closes the screen one
     * second after success, as apiChangeStatus does.
     */
    private void apiSendOfferToShippers(String jsonString,String tripId){
        HashMap<String,String> apiMap = new HashMap<>();
        apiMap.put("item_selection_json",jsonString);
        apiMap.put("trip_id",tripId);
        NetworkCall.with(this)
                .setRequestParams(apiMap)
                .setEndPoint("offer/offerfromrequesterlist")
                .setResponseListener(new RetrofitResponseListener(){
                    @Override
                    public void onError(int responseCode,ArrayList<String> apiTags) {
                        stopProgress();
                        errorHandleFromApi(apiTags);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int responseCode, JSONObject response, String endPoint) {
                        stopProgress();
                        OnlyMessageModel model = new GsonBuilder().create().fromJson(String.valueOf(response),OnlyMessageModel.class);
                        showSnackBar(model.getMessage());

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        },1000);

                    }
                }).makeCall();
    }


    /**
     * Each field changes only when its key is present, so a missing key keeps the default (null
     * ids, false flags). A present key holding a null string gives an empty id.
     */
    private void handleBundleData(Bundle bundle){
        if(bundle != null && bundle.containsKey(tripIdIntentDataType))
            tripId = bundle.getString(tripIdIntentDataType,"");
        if(bundle != null && bundle.containsKey(offerIdIntentDataType))
            offerId = bundle.getString(offerIdIntentDataType,"");
        if(bundle != null && bundle.containsKey(isFromMessageIntentDataType))
            isFromMessage = bundle.getBoolean(isFromMessageIntentDataType,false);
        if(bundle != null && bundle.containsKey(isFromMyRequestIntentDataType))
            isFromMyRequest = bundle.getBoolean(isFromMyRequestIntentDataType,false);
    }


    /**
     * Must only run after tripDetailModel is set.
     */
    private void initData(){
        setStatus(tripDetailModel.getTripDetail().getStatusOfTrip());
        tripDetailBinding.tvTripId.setText(String.valueOf(tripDetailModel.getTripDetail().getRequestUniqueId()));
        tripDetailBinding.tvDepartureCity.setText(tripDetailModel.getTripDetail().getDepartureCity());
        tripDetailBinding.tvDepartureCityCode.setText(tripDetailModel.getTripDetail().getDepartureAiportIata());
        // The server sends times as seconds in strings, multiplied by 1000 into milliseconds; e.g.
        // "1500000000" becomes 1500000000000 ms, formatted as "HH:mm". A non-numeric value makes
        // Long.parseLong throw.
        tripDetailBinding.tvDepartureTime.setText(TimeStamp.millisToFormat(Long.parseLong(tripDetailModel.getTripDetail().getDepartureTime()) * 1000,"HH:mm"));
        tripDetailBinding.tvDepartureDate.setText(TimeStamp.millisToFormat(Long.parseLong(tripDetailModel.getTripDetail().getTripStartDate()) * 1000,"EEE, dd MMM"));
        tripDetailBinding.tvArrivalCity.setText(tripDetailModel.getTripDetail().getArrivalCity());
        tripDetailBinding.tvArrivalCityCode.setText(tripDetailModel.getTripDetail().getArivalAirportIata());
        tripDetailBinding.tvArrivalTime.setText(TimeStamp.millisToFormat(Long.parseLong(tripDetailModel.getTripDetail().getArrivalTime()) * 1000,"HH:mm"));
        tripDetailBinding.tvArrivalDate.setText(TimeStamp.millisToFormat(Long.parseLong(tripDetailModel.getTripDetail().getTripEndDate()) * 1000,"EEE, dd MMM"));
        tripDetailBinding.tvTotalTime.setText(tripDetailModel.getTripDetail().getTripTime());
        tripDetailBinding.tvTakeOffAddress.setText(tripDetailModel.getTripDetail().getDepartureAiport());
        tripDetailBinding.tvLandingAddress.setText(tripDetailModel.getTripDetail().getArrivalAirpot());
        tripDetailBinding.includeToolbar.tvToolBarTitle.setText(tripDetailModel.getTripDetail().getRequestUniqueId());

        tripDetailBinding.tvCarrierName.setText(tripDetailModel.getTripDetail().getCarrierName());
        tripDetailBinding.tvCarrierRating.setText(String.valueOf(tripDetailModel.getTripDetail().getCarrierRating()));

        // Verified ("y", any case) shows a green label and icon; any other value shows the grey,
        // not-verified variant. The ticket badge below follows the same rule.
        if(tripDetailModel.getTripDetail().getIsIdVerified().equalsIgnoreCase("y")){
            tripDetailBinding.tvIdVerified.setText(getString(R.string.id_verified));
            tripDetailBinding.tvIdVerified.setTextColor(getResources().getColor(R.color.colorGreen));
            tripDetailBinding.tvIdVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_id_green,0,0,0);
        }else{
            tripDetailBinding.tvIdVerified.setText(getString(R.string.id_not_verified));
            tripDetailBinding.tvIdVerified.setTextColor(getResources().getColor(R.color.textSecondary));
            tripDetailBinding.tvIdVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_id_gray,0,0,0);
        }

        if(tripDetailModel.getTripDetail().getIsTripVerified().equalsIgnoreCase("y")){
            tripDetailBinding.tvTicketVerified.setText(getString(R.string.ticket_verified));
            tripDetailBinding.tvTicketVerified.setTextColor(getResources().getColor(R.color.colorGreen));
            tripDetailBinding.tvTicketVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_ticket_green,0,0,0);
        }else{
            tripDetailBinding.tvTicketVerified.setText(getString(R.string.ticket_not_verified));
            tripDetailBinding.tvTicketVerified.setTextColor(getResources().getColor(R.color.textSecondary));
            tripDetailBinding.tvTicketVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_ticket_gray,0,0,0);
        }

        glideLoader.loadImageForUser(tripDetailModel.getTripDetail().getCarrierImage(),tripDetailBinding.ivCarrierPic);
        // For the user's own post, the offer button is hidden only when the status is 1 (shown as
        // expired by setStatus). For others' posts opened from a message, accept and reject
        // replace it. Otherwise it shows only when the request count is exactly "0".
        if(tripDetailModel.getTripDetail().getIsMyPost().equalsIgnoreCase("y")){
            if(tripDetailModel.getTripDetail().getStatusOfTrip() == 1)
                tripDetailBinding.btnOfferCarrier.setVisibility(View.GONE);
            else
                tripDetailBinding.btnOfferCarrier.setVisibility(View.VISIBLE);
        }
        else{
            if(isFromMessage) {
                tripDetailBinding.btnOfferCarrier.setVisibility(View.GONE);
                tripDetailBinding.llAcceptReject.setVisibility(View.VISIBLE);
            }else{
                tripDetailBinding.llAcceptReject.setVisibility(View.GONE);
                if(tripDetailModel.getTripDetail().getRequestCount().equalsIgnoreCase("0")){
                    tripDetailBinding.btnOfferCarrier.setVisibility(View.VISIBLE);
                }else{
                    tripDetailBinding.btnOfferCarrier.setVisibility(View.GONE);
                }
            }
        }

        // Mapping used by the offer dialog: own post ("y") yields "false", anything else "true".
        if(tripDetailModel.getTripDetail().getIsMyPost().equalsIgnoreCase("y")){
            postedByMe = "false";
        }else{
            postedByMe = "true";
        }


        if(isFromMyRequest){
            tripDetailBinding.btnOfferCarrier.setText(getString(R.string.offer_to_ship));
        }else{
            tripDetailBinding.btnOfferCarrier.setText(getString(R.string.offer_to_carry));
        }

        tripDetailBinding.btnOfferCarrier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown before its callbacks and postedByMe are set. A positive
                // choice dismisses it and sends the returned JSON for this trip.
                final SelectRequestDialogNew dialog = SelectRequestDialogNew.newInstance()
                        .setActivity(TripDetailActivity.this, sessionManager).setID(tripId);
                dialog.show(getSupportFragmentManager(), "dialog");
                dialog.setOnPositiveClick(new SelectRequestDialogNew.onPositiveClick() {
                    @Override
                    public void onPositiveClick(String jsonString) {
                        dialog.dismiss();
                        apiSendOfferToShippers(jsonString,tripId);
                    }
                });
                dialog.setOnNegativeClick(new SelectRequestDialogNew.onNegativeClick() {
                    @Override
                    public void onNegativeClick() {
                        dialog.dismiss();
                    }
                });

                dialog.setPostedByMe(postedByMe);
            }
        });

        tripDetailBinding.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                apiChangeStatus("A");
            }
        });

        tripDetailBinding.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                apiChangeStatus("R");
            }
        });

        // Opens the reviews and ratings of the trip's poster, identified by the user id from the
        // loaded model.
        tripDetailBinding.llProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OtherUserReviewAndRatingsActivity.launchForId(TripDetailActivity.this,String.valueOf(tripDetailModel.getTripDetail().getUserId()));
            }
        });

    }

    /**
     * Puts all four values under the shared extra keys and slides the new screen in from the
     * right.
     */
    public static void launch(Activity a,String tripId,String offerId,boolean isFromMessage,boolean isFromMyRequest){
        Intent i = new Intent(a,TripDetailActivity.class);
        i.putExtra(tripIdIntentDataType,tripId);
        i.putExtra(offerIdIntentDataType,offerId);
        i.putExtra(isFromMessageIntentDataType,isFromMessage);
        i.putExtra(isFromMyRequestIntentDataType,isFromMyRequest);
        a.startActivity(i);
        a.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Status 0 shows a light-green "open" label and 1 a red "expired" label. Any other value
     * leaves the label as the layout defines it.
     */
    private void setStatus(int id){
        switch (id){
            case 0:
                tripDetailBinding.tvStatus.setVisibility(View.VISIBLE);
                tripDetailBinding.tvStatus.setText(getString(R.string.open));
                tripDetailBinding.tvStatus.setBackgroundColor(getResources().getColor(R.color.colorLightGreen));
                break;
            case 1:
                tripDetailBinding.tvStatus.setVisibility(View.VISIBLE);
                tripDetailBinding.tvStatus.setText(getString(R.string.expired));
                tripDetailBinding.tvStatus.setBackgroundColor(getResources().getColor(R.color.colorRed));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tripDetailBinding = DataBindingUtil.setContentView(this,R.layout.activity_trip_detail);

        Bundle bundle = getIntent().getExtras();
        handleBundleData(bundle);

        setUpToolBar();

        // For Arabic the plane image is mirrored horizontally to match right-to-left reading. The
        // language defaults to "en" when unset.
        if(sessionManager.getLanguageFromKey("selected_language","en").equalsIgnoreCase("ar")){
            tripDetailBinding.ivPlane.setRotationY(180);
        }

        // Presets the buttons from the intent alone, so the screen has a sensible state while the
        // trip loads. initData re-evaluates them once the reply arrives.
        if(isFromMessage) {
            tripDetailBinding.btnOfferCarrier.setVisibility(View.GONE);
            tripDetailBinding.llAcceptReject.setVisibility(View.VISIBLE);
        }else{
            tripDetailBinding.llAcceptReject.setVisibility(View.GONE);
            tripDetailBinding.btnOfferCarrier.setVisibility(View.VISIBLE);
        }

        // Without a trip id nothing is requested, and the views keep their layout defaults.
        if(tripId != null)
            apiGetTripDetail();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trip_detail,menu);
        menu.findItem(R.id.add_book_mark);
        // Before the trip loads the menu keeps the icon from its resource. Afterwards the first
        // menu item shows filled when the trip is bookmarked ("d") and outlined otherwise.
        if(tripDetailModel != null){
            if(bookMarkAction.equalsIgnoreCase("d"))
                menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_vector_bookmark_filled));
            else
                menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_vector_bookmark_out_line));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Taps are ignored until the detail reply has set bookMarkAction.
        if(item.getItemId() == R.id.add_book_mark && bookMarkAction != null){
            apiMenageBookMark();
        }
        return false;
    }

    public void setUpToolBar(){
        // The built-in title is hidden because initData writes the trip id into the toolbar's own
        // text view. The navigation arrow acts like the back button.
        setSupportActionBar(tripDetailBinding.includeToolbar.transParentToolbar);
        tripDetailBinding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        tripDetailBinding.includeToolbar.transParentToolbar.setBackgroundColor(getResources().getColor(R.color.lightTransparant));
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null)
            actionBar.setDisplayShowTitleEnabled(false);
        tripDetailBinding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }

}
