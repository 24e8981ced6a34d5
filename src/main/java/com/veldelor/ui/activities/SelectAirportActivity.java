/*
 * Lets the user search airports by keyword and returns the chosen one to the calling screen as an
 * activity result. Each text change whose trimmed length is at least 3 sends a request to
 * "airport/airportlist", and shorter input clears the list. A response is applied only if the
 * field still holds the keyword that was sent, so late replies cannot overwrite newer ones.
 * Tapping a row puts the airport or city name, IATA code, city, country, coordinates and an "any"
 * flag into the result with RESULT_OK and closes the screen. When the intent extra
 * isFromCarryPackage is true, results with an empty airport name are dropped.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.veldelor.R;
import com.veldelor.databinding.ActivitySelectAirportBinding;
import com.veldelor.model.AirportListModel.AirportList;
import com.veldelor.model.AirportListModel.AirportListModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.adapter.AirportListAdapter;
import com.veldelor.utils.Constants;
import com.veldelor.utils.Logger;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class SelectAirportActivity extends BaseActivity {
    ActivitySelectAirportBinding binding;
    /**
     * True while the search icon shows the close image. Tapping the icon clears the text only in
     * this state.
     */
    Boolean searchActive = false;
    private ArrayList<AirportList> airportList = new ArrayList<>();

    private AirportListAdapter airportListAdapter;

    /**
     * Sent back as the string "true" or "false", and set again on every row tap.
     */
    private String isAny = "false";
    /**
     * Stays false when the extra is missing or the bundle is null.
     */
    private boolean isFromCarryAPackage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SelectAirportActivity.this, R.layout.activity_select_airport);

        Bundle bundle = getIntent().getExtras();
        handleBundleData(bundle);

        initViews();
    }

    private void handleBundleData(Bundle bundle) {
        if (bundle != null) {
            if(bundle.containsKey("isFromCarryPackage")){
                isFromCarryAPackage = bundle.getBoolean("isFromCarryPackage",false);
            }
        }
    }

    /*private method*/

    /*
     * initialization view
     * */
    private void initViews() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Logger.e(":-" + i2);
                Logger.e("2:-" + charSequence.toString().trim().length());
                // The length is counted after trimming. For example, "  ab " has length 2 and
                // clears the list, while "abc" sends a request. Every qualifying keystroke sends
                // its own request.
                if (charSequence.toString().trim().length() >= 3) {
                    binding.ivSearch.setImageDrawable(getResources().getDrawable(R.drawable.ic_close));
                    searchActive = true;
                    apiGetAirportData(charSequence.toString().trim());
                } else {
                    Logger.e("3:-" + charSequence.toString().trim().length());
                    searchActive = false;
                    binding.ivSearch.setImageDrawable(getResources().getDrawable(R.drawable.ic_vector_search_white));
                    airportList.clear();
                    setUpRecyclerView(airportList);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Also clears the list when the field ends up empty. The second check compares the
                // untrimmed text with "".
                if (editable.toString().trim().length() == 0 || binding.etSearch.getText().toString().equalsIgnoreCase("")) {
                    airportList.clear();
                    setUpRecyclerView(airportList);
                }
            }
        });

        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (searchActive) {
                    // Setting empty text fires onTextChanged with length 0, which resets the icon
                    // and clears the list.
                    binding.etSearch.setText("");
                    searchActive = false;
                }
            }
        });
        binding.ivBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closes without calling setResult, so the caller receives Android's default
                // RESULT_CANCELED.
                finish();
            }
        });
    }

    /*
     * apiGetAirportData
     * */
    private void apiGetAirportData(String keyword) {
        HashMap<String, String> params = new HashMap<>();
        // Kept final so the callback can compare the field against the exact keyword that was
        // sent.
        final String query = keyword.trim();
        params.put("keyword", query);

        NetworkCall.with(this)
                .setEndPoint("airport/airportlist")
                .setRequestParams(params)
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void onSuccess(int requestCode, JSONObject response, String message) {
                        AirportListModel airportListModel = new GsonBuilder().create().fromJson(String.valueOf(response), AirportListModel.class);
                        // A response for a keyword that no longer matches the field is ignored, so
                        // cleared or newer results are not replaced.
                        if (binding.etSearch.getText().toString().trim().equals(query)) {
                            airportList.clear();

                            if (isFromCarryAPackage) {
                                for (int i = 0; i < airportListModel.getAirportList().size(); i++) {
                                    // An entry with an empty airport name stands for a whole city,
                                    // and the click handler returns it as "(Any)". In
                                    // carry-a-package mode these entries are skipped.
                                    if(!airportListModel.getAirportList().get(i).getAirportName().equalsIgnoreCase("")){
                                        airportList.add(airportListModel.getAirportList().get(i));
                                    }
                                }
                            } else {
                                airportList.addAll(airportListModel.getAirportList());
                            }

                            setUpRecyclerView(airportList);
                        }
                    }

                    @Override
                    public void onError(int requestCode, ArrayList<String> errorList) {
                        // Errors clear the list whether or not the keyword still matches the
                        // field.
                        airportList.clear();
                        setUpRecyclerView(airportList);
                        errorHandleFromApi(errorList);
                    }


                }).makeCall();
    }

    /*
     * setUpRecyclerView
     * */
    private void setUpRecyclerView(ArrayList<AirportList> airportDataList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SelectAirportActivity.this, LinearLayoutManager.VERTICAL, false);
        if (airportListAdapter == null) {
            airportListAdapter = new AirportListAdapter(airportDataList, SelectAirportActivity.this);
            binding.rvCurrencyList.setLayoutManager(linearLayoutManager);
            binding.rvCurrencyList.setAdapter(airportListAdapter);
        } else {
            // The adapter created on the first call is reused, and it receives the airportList
            // field.
            airportListAdapter.setDataList(airportList);
        }

        // The click listener is replaced on each call. It reads rows from airportList, so that
        // list must match what the adapter shows.
        airportListAdapter.setOnItemClick(new AirportListAdapter.onItemClick() {
            @Override
            public void onItemClicked(Integer position) {
                Intent returnIntent = new Intent();
                // For a city entry, the result carries the city name plus " (Any)" and the city's
                // IATA code. For example, city "Paris" gives "Paris (Any)". Otherwise it carries
                // the airport name and the airport's IATA code.
                if (airportList.get(position).getAirportName().equalsIgnoreCase("")) {
                    isAny = "true";
                    returnIntent.putExtra(Constants.AIRPORT, airportList.get(position).getCityName().concat(" ").concat("(Any)"));
                    returnIntent.putExtra(Constants.AIRPORT_IATA, airportList.get(position).getCityIata());
                } else {
                    isAny = "false";
                    returnIntent.putExtra(Constants.AIRPORT, airportList.get(position).getAirportName());
                    returnIntent.putExtra(Constants.AIRPORT_IATA, airportList.get(position).getIata());
                }
                returnIntent.putExtra(Constants.CITY, airportList.get(position).getCityName());
                returnIntent.putExtra(Constants.COUNTRY, airportList.get(position).getCountryName());
                // The coordinates are sent as strings built with String.valueOf.
                returnIntent.putExtra(Constants.LATITUDE, String.valueOf(airportList.get(position).getLocation().getLat()));
                returnIntent.putExtra(Constants.LONGITUDE, String.valueOf(airportList.get(position).getLocation().getLon()));
                returnIntent.putExtra(Constants.IS_ANY, isAny);
                // The caller reads the Constants keys from this intent once the activity finishes.
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
    }
}
