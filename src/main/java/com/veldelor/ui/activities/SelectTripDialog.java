/*
 * Shows a full-screen dialog that fetches the trips offered for one item from the server, lets the
 * user tick rows, and publishes the ticked trip ids as a JSON array string through a static
 * getter. Callers configure it with chained setters before showing it. onCreate then inflates the
 * layout, starts the request and wires the buttons. Each server answer rebuilds the rows through
 * setUpRecyclerView, and each row click recounts the selection and refreshes the "selected/total"
 * header. The two airport toggles repeat the request with a different filter flag.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;
import com.veldelor.databinding.SelectTripPopUpBinding;
import com.veldelor.model.TripListModel.TripList;
import com.veldelor.model.TripListModel.TripListModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.adapter.TripListAdapter;
import com.veldelor.utils.CustomProgressDialog;
import com.veldelor.utils.pref.SessionManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All four buttons in the layout route to the single onClick switch below, which is keyed by view
 * id.
 */
public class SelectTripDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Used for strings, network calls, the adapter and the connectivity service. setActivity must
     * be called before the dialog is shown, because onCreate reads this field straight away.
     */
    private Activity activity;
    private String positiveButtonText, negativeButtonText, itemType, id;
    private DialogInterface.OnClickListener onPositiveButtonClick, onNegativeButtonClick;
    /**
     * Read only in onCreate, so calling cancelable(...) after the dialog has been created no
     * longer changes back-press or outside-touch behaviour.
     */
    private boolean cancelable = false;
    private SelectTripPopUpBinding mBinder;
    /**
     * Decides whether setUpRecyclerView attaches the scroll listener to the list.
     */
    private Boolean isFromDetailScreen = false;

    private CustomProgressDialog progressDialog;
    private SessionManager sessionManager;
    private ArrayList<TripList> tripList = new ArrayList<>();
    private TripListAdapter tripListAdapter;
    /**
     * Static, so it is shared by every instance and outlives the dialog. It is cleared with each
     * trip list answer and reassigned when at least one row is selected.
     */
    private static String tripSelectionJson = "";
    /**
     * selectedTrip is the number of ticked rows. getTotalSelectedItems recounts it, each server
     * answer resets it to 0, and the positive button acts only when it is non-zero.
     */
    private int selectedTrip = 0, start = 0, limit = 10, page = 1;
    /**
     * isMatchedAirport is sent as the text "true" or "false" in is_matched_airport. The scroll
     * listener issues a follow-up request only while isLast equals "N", ignoring case.
     */
    private String isLast = "Y", isMatchedAirport = "true";
    private boolean isLoading;

    public SelectTripDialog(Context context) {
        super(context, R.style.DialogWithAnimation);
    }

    /**
     * Static, so it returns the selection last built by any instance. Read it from the
     * positive-button callback, after the user has ticked rows.
     */
    public static String getTripSelectionJson() {
        return tripSelectionJson;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent so the binding root can be set directly as the dialog
        // content.
        mBinder = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.select_trip_pop_up, null, false);
        setContentView(mBinder.getRoot());
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        mBinder.tvMatchedAirport.setChecked(true);
        // Header is the select_trip label followed by "(selected/total)". On a fresh dialog both
        // counts are 0, giving "(0/0)" until the first answer arrives.
        mBinder.tvSelectTrip.setText(activity.getString(R.string.select_trip).concat("(").concat(String.valueOf(selectedTrip).concat("/").concat(String.valueOf(tripList.size())).concat(")")));

        // Stretches the dialog window to fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        // The list is emptied before the request goes out. The request is asynchronous, so rows
        // only appear later, in onSuccess.
        tripList.clear();
        apiGetTripList();
        if (positiveButtonText != null) {
            mBinder.tvPositiveButton.setText(positiveButtonText);
        }

        if (negativeButtonText != null) {
            mBinder.tvNegativeButton.setText(negativeButtonText);
        }
        // The positive button is shown only when a listener was given, and the negative button
        // only when its text was given.
        mBinder.tvPositiveButton.setVisibility(onPositiveButtonClick != null ? View.VISIBLE : View.GONE);
        mBinder.tvNegativeButton.setVisibility(negativeButtonText != null ? View.VISIBLE : View.GONE);

        mBinder.tvPositiveButton.setOnClickListener(this);
        mBinder.tvNegativeButton.setOnClickListener(this);
        mBinder.tvMatchedAirport.setOnClickListener(this);
        mBinder.tvAllAirport.setOnClickListener(this);

    }

    public SelectTripDialog setActivity(Activity activity, SessionManager sessionManager) {
        this.activity = activity;
        this.sessionManager = sessionManager;
        return this;
    }

    public SelectTripDialog setID(String id) {
        this.id = id;
        return this;
    }

    public SelectTripDialog setItemType(String itemType) {
        this.itemType = itemType;
        return this;
    }

    public SelectTripDialog setIsFromDetailScreen(boolean isFromDetailScreen) {
        this.isFromDetailScreen = isFromDetailScreen;
        return this;
    }

    public SelectTripDialog cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public SelectTripDialog setPositiveButton(String buttonText, DialogInterface.OnClickListener onClickListener) {
        this.positiveButtonText = buttonText;
        this.onPositiveButtonClick = onClickListener;
        return this;
    }

    public SelectTripDialog setNegativeButton(String buttonText, DialogInterface.OnClickListener onClickListener) {
        this.negativeButtonText = buttonText;
        this.onNegativeButtonClick = onClickListener;
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tvPositiveButton:
                if (onPositiveButtonClick != null) {
                    // Guards the positive callback: it fires, with this dialog and which = 0, only
                    // when at least one row is ticked. Otherwise a short snackbar in the primary
                    // colour appears over the dialog content.
                    if (selectedTrip != 0) {
                        onPositiveButtonClick.onClick(this, 0);

                    } else {
                        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), activity.getString(R.string.validation_select_trip), Snackbar.LENGTH_SHORT);
                        View snackBarView = snackbar.getView();
                        snackBarView.setBackgroundColor(ContextCompat.getColor(findViewById(android.R.id.content).getContext(), R.color.colorPrimary));
                        snackbar.show();
                    }
                }
                break;

            case R.id.tvNegativeButton:
                if (onNegativeButtonClick != null) {
                    onNegativeButtonClick.onClick(this, 0);
                }
                break;
            case R.id.tvMatchedAirport:

                // Switching the filter refetches the list, and onSuccess then clears the rows and
                // the selection, so earlier ticks are dropped.
                isMatchedAirport = "true";
                mBinder.tvMatchedAirport.setChecked(true);
                mBinder.tvAllAirport.setChecked(false);
                apiGetTripList();
                break;
            case R.id.tvAllAirport:

                isMatchedAirport = "false";
                mBinder.tvMatchedAirport.setChecked(false);
                mBinder.tvAllAirport.setChecked(true);
                apiGetTripList();
                break;
        }
    }

    /**
     * Posts item_id, item_type and is_matched_airport to the suggestion endpoint. onPreExecute
     * shows the progress dialog. onError hides the list and shows the first error text. onSuccess
     * parses the JSON with Gson into a TripListModel.
     */
    private void apiGetTripList() {
        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("item_id", id);
        requestParam.put("item_type", itemType);
        requestParam.put("is_matched_airport", isMatchedAirport);

        NetworkCall.with(activity).setRequestParams(requestParam).setEndPoint("common/Addsugestion").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onError(int errorCode, ArrayList<String> errors) {
                stopProgress();
                // The error path also clears isLoading, so a later scroll may request the list
                // again.
                isLoading = false;
                mBinder.pbProgress.setVisibility(View.GONE);
                mBinder.rvTripList.setVisibility(View.GONE);
                mBinder.tvNoData.setVisibility(View.VISIBLE);
                mBinder.tvNoData.setText(errors.get(0));
            }

            @Override
            public void onPreExecute() {
                showProgress(null);
            }

            @Override
            public void onSuccess(int errorCode, JSONObject jsonObject, String errors) {

                stopProgress();
                mBinder.pbProgress.setVisibility(View.GONE);
                mBinder.tvNoData.setVisibility(View.GONE);
                mBinder.rvTripList.setVisibility(View.VISIBLE);

                Gson gson = new GsonBuilder().create();
                TripListModel tripListModel = gson.fromJson(String.valueOf(jsonObject), TripListModel.class);
                // Each answer replaces the rows and the selection, so only shown trips are offered.
                // An empty result shows the server message instead.
                tripList.clear();
                selectedTrip = 0;
                tripSelectionJson = "";
                // Rows are copied into the same list instance the adapter holds, and the header is
                // redrawn with selectedTrip at 0. For example, three trips give "(0/3)".
                if (tripListModel.getTripList().size() > 0) {
                    tripList.clear();
                    tripList.addAll(tripListModel.getTripList());
                    setUpRecyclerView(tripList);
                } else {
                    // The empty list is still passed on, so the adapter drops any old rows and the
                    // header reads "(0/0)".
                    setUpRecyclerView(tripList);
                    mBinder.tvNoData.setVisibility(View.VISIBLE);
                    mBinder.tvNoData.setText(tripListModel.getMessage());
                }
            }
        }).makeCall();
    }

    /**
     * Recounts the selection from scratch by scanning each row's isSelected flag. It builds an
     * array of {"id": tripId} objects in row order. The string is rewritten after every match, so
     * it ends up holding all ticked rows. For example, ticking rows 1 and 3 of 4 gives
     * selectedTrip 2 and a two-object array.
     */
    private void getTotalSelectedItems() {
        selectedTrip = 0;
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < tripList.size(); i++) {
            if (tripList.get(i).isSelected()) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", tripList.get(i).getTripId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
                tripSelectionJson = jsonArray.toString();
                selectedTrip += 1;
            }
        }
    }

    private void setUpRecyclerView(ArrayList<TripList> tripLists) {
        // The header uses the argument's size, while the adapter below uses the tripList field.
        // Every shown caller passes that same field, so the two counts agree.
        mBinder.tvSelectTrip.setText(activity.getString(R.string.select_trip).concat("(").concat(String.valueOf(selectedTrip).concat("/").concat(String.valueOf(tripLists.size())).concat(")")));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        // The adapter and layout manager are attached once. Later answers only hand the list to
        // setDataList, so the RecyclerView keeps its existing adapter.
        if (tripListAdapter == null) {
            tripListAdapter = new TripListAdapter(activity, tripList, sessionManager);
            mBinder.rvTripList.setLayoutManager(linearLayoutManager);
            mBinder.rvTripList.setAdapter(tripListAdapter);
        } else {
            tripListAdapter.setDataList(tripList, sessionManager);
        }
        // The click callback is set again on every call. It reads the rows' flags after each click
        // and refreshes the header count.
        tripListAdapter.setOnItemClick(new TripListAdapter.onItemClick() {
            @Override
            public void onItemClicked(int position) {
                getTotalSelectedItems();
                mBinder.tvSelectTrip.setText(activity.getString(R.string.select_trip).concat("(").concat(String.valueOf(selectedTrip).concat("/").concat(String.valueOf(tripList.size())).concat(")")));
            }
        });
        if (isFromDetailScreen) {
            // Existing scroll listeners are removed first so that repeated calls do not stack up
            // duplicate listeners.
            mBinder.rvTripList.clearOnScrollListeners();
            mBinder.rvTripList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    int visibleItemCount = recyclerView.getLayoutManager().getItemCount();
                    int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    if (!isLoading) {
                        // Fires when the last visible position plus 2 reaches the total item
                        // count. For example, with 10 items and position 8 visible, 10 <= 10
                        // triggers the request.
                        if (visibleItemCount <= firstVisibleItemPosition + 2) {
                            if (isNetworkAvailable() && isLast.equalsIgnoreCase("N")) {
                                apiGetTripList();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * The progress dialog is created lazily on the first call and reused after that. stopProgress
     * does nothing if this has never run.
     */
    public void showProgress(String message) {
        if (progressDialog != null) {
            progressDialog.show(message);
        } else {
            progressDialog = new CustomProgressDialog(activity, message);
            progressDialog.show();
        }
    }

    public void stopProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Returns true only when an active network exists, is available and is connected.
     */
    protected boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

}
