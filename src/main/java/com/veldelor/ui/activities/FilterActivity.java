/*
 * Lets the user build a search filter for one of three lists and hands it back to the calling
 * screen as a "filterModel" extra with RESULT_OK. init reads the incoming extras and shows the
 * sections for view_pager_position: 0 is item, 1 is shipment and any other value is carrier. It
 * then wires the listeners, puts the incoming FilterModel into the widgets and loads the
 * countries; picking a country loads its cities through the getcitylist endpoint. Widget
 * listeners, date pickers, airport replies from SelectAirportActivity and range bars all write
 * into shared fields, and the Apply button's position-specific method copies those fields and
 * widget texts into filterModel before finishing. Listeners must be registered before stored
 * values are applied, because the text watchers are what seed the min/max fields.
 */
package com.veldelor.ui.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import com.veldelor.R;
import com.veldelor.databinding.ActivityFilterBinding;
import com.veldelor.model.CityListModel.CityListModel;
import com.veldelor.model.CountryListModel.CountryListModel;
import com.veldelor.model.FilterModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.adapter.FruitAdapter;
import com.veldelor.utils.Constants;
import com.veldelor.utils.TimeStamp;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Implements View.OnFocusChangeListener through onFocusChange below, which clears country and city
 * text by the selected-from-list flags; setUpFilterData also gives those fields their own
 * anonymous focus listeners.
 */
public class FilterActivity extends BaseActivity implements View.OnFocusChangeListener {

    ActivityFilterBinding binding;
    private Calendar myCalendar;
    private FruitAdapter countryAdapter;
    private ArrayAdapter<String> pickUpCityAdapter;
    private ArrayAdapter<String> dropOffCityAdapter;

    /**
     * Chooses both the visible sections and the Apply path: 0 is the item filter, 1 the shipment
     * filter and 2 the carrier filter. It stays 0 when the extra is absent.
     */
    int viewPagerPosition;
    /**
     * Request codes passed to startActivityForResult for SelectAirportActivity and matched in
     * onActivityResult; they are compile-time constants, so they can serve as switch case labels.
     */
    private final int dropOffAirportRequest = 3;
    private final int pickUpAirportRequest = 4;

    private String pickUpAirport;
    /**
     * The IATA codes and is-any values come either from the incoming FilterModel in
     * setUpFilterData or from SelectAirportActivity replies, and Apply copies them back into
     * filterModel.
     */
    private String pickUpAirportIata;
    private String isPickUpAny;
    private String dropOffAirport;
    private String dropOffAirportIata;
    private String isDropOffAny;

    /**
     * Filled once the country list call succeeds; both country item-click handlers search it to
     * turn a picked name into an id.
     */
    private CountryListModel countryListModel;
    /**
     * Shared by the pick-up and drop-off city calls, so it holds whichever response arrived last;
     * only the local city lists built from it feed the adapters.
     */
    private CityListModel cityListModel;
    /**
     * Set to true on a list pick and never reset in this class; only onFocusChange reads them.
     */
    private boolean isPickUpCountrySelectedFromList = false;
    private boolean isPickUpCitySelectedFromList = false;
    private boolean isDropOffCountrySelectedFromList = false;
    private boolean isDropOffCitySelectedFromList = false;
    /**
     * Comes from the is_from_my_request extra; when true, setupFilterView hides the filter-by-my
     * block.
     */
    private boolean isFromMyRequest = false;

    /**
     * Delivery bounds in seconds since the epoch (picker millis divided by 1000), where 0 means no
     * date; the result methods send 0 as an empty string.
     */
    private long deliveryForm;
    private long deliveryTo;

    /**
     * Sent as the country_id parameter of getcitylist; set by a list pick or from the incoming
     * model, and cleared to "" by clearAllFilter.
     */
    private String pickUpCountryId;
    private String dropOffCountryId;

    /**
     * Names last taken from the lists or the incoming model. The delayed focus-loss checks in
     * setUpFilterData clear a field whose text no longer matches its name, ignoring case.
     */
    private String pickUpCountryName;
    private String pickUpCityName;
    private String dropOffCountryName;
    private String dropOffCityName;

    /**
     * Comma-joined codes built on Apply from the check boxes; for example, small and large give
     * packageSize "1,3".
     */
    private String storeType = "";
    private String packageSize = "";
    private String verification = "";
    /**
     * Range values as text, written both by the range-bar callbacks and by the min/max text
     * watchers, so whichever changed last is what Apply sends.
     */
    private String weightMin = "";
    private String weightMax = "";
    private String itemPriceMin = "";
    private String itemPriceMax = "";
    private String offerValueMin = "";
    private String offerValueMax = "";
    private FilterModel filterModel;


    /**
     * Holds every getName value followed by every getCountryNameAr value, so n countries give 2n
     * entries; it is only appended to, never cleared.
     */
    private ArrayList<String> countryList = new ArrayList<>();
    /**
     * Guards that make each range-bar listener ignore its first two valueChanged calls; the trace
     * is in the item price listener.
     */
    private Boolean isWeightMinRangeFirstTime = true;
    private Boolean isWeightMaxRangeFirstTime = true;
    private Boolean isItemMinPriceRangeFirstTime = true;
    private Boolean isItemMaxPriceRangeFirstTime = true;
    private Boolean isOfferMinValueRangeFirstTime = true;
    private Boolean isOfferMaxValueRangeFirstTime = true;


    /*--------------------------API CALL-------------------*/

    private void apiGetCountryList() {
        // Fetches the country list and backs both country fields with one adapter; it runs once
        // from init, after the stored filter is already in the widgets.
        NetworkCall.with(this)
                .setEndPoint("common/countrylist")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();

                    }

                    @Override
                    public void onSuccess(int requestCode, JSONObject response, String message) {
                        stopProgress();
                        // Parses the JSON reply into CountryListModel through its string form.
                        Gson gson = new GsonBuilder().create();
                        countryListModel = gson.fromJson(String.valueOf(response), CountryListModel.class);

                        // Two passes, names first and then getCountryNameAr values, so both forms
                        // are in the list given to the adapter; the item-click handlers map either
                        // form back to the same country.
                        for (int i = 0; i < countryListModel.getCountries().size(); i++) {
                            countryList.add(countryListModel.getCountries().get(i).getName());
                        }

                        for (int i = 0; i < countryListModel.getCountries().size(); i++) {
                            countryList.add(countryListModel.getCountries().get(i).getCountryNameAr());
                        }


                        // One adapter instance serves both the pick-up and the drop-off country
                        // fields.
                        countryAdapter = new FruitAdapter(FilterActivity.this, R.layout.fruit_item, countryList);
                        countryAdapter.setNotifyOnChange(true);
                        binding.etPickUpCountry.setAdapter(countryAdapter);
                        binding.etPickUpCountry.setTextColor(Color.BLACK);

                        binding.etDropOffCountry.setAdapter(countryAdapter);
                        binding.etDropOffCountry.setTextColor(Color.BLACK);

                        countryAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(int requestCode, ArrayList<String> message) {
                        stopProgress();
                        // On failure the messages go to errorHandleFromApi and the country fields
                        // get no adapter.
                        errorHandleFromApi(message);
                    }
                })

                .makeCall();
    }

    // --------------------------API-CALL----------------------

    private void apiGetPickUpCityList() {
        // The id must already be set: the callers are the pick-up country item click and
        // setUpFilterData, which first checks that the id is non-empty.
        HashMap<String, String> params = new HashMap<>();
        params.put("country_id", pickUpCountryId);

        NetworkCall.with(this)
                .setRequestParams(params)
                .setEndPoint("common/getcitylist")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();

                    }

                    @Override
                    public void onSuccess(int requestCode, JSONObject response, String message) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        cityListModel = gson.fromJson(String.valueOf(response), CityListModel.class);
                        // A fresh list per call, so cities of an earlier country are dropped; like
                        // the country list, it holds names followed by getCityNameAr values.
                        ArrayList<String> cityList = new ArrayList<>();
                        for (int i = 0; i < cityListModel.getCity().size(); i++) {
                            cityList.add(cityListModel.getCity().get(i).getCityName());
                        }
                        for (int i = 0; i < cityListModel.getCity().size(); i++) {
                            cityList.add(cityListModel.getCity().get(i).getCityNameAr());
                        }
                        // Replacing the adapter does not clear the city text; the country click
                        // handler clears it, and only when the country id changes.
                        pickUpCityAdapter = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_dropdown_item_1line, cityList);
                        pickUpCityAdapter.setNotifyOnChange(true);
                        binding.etPickUpCity.setAdapter(pickUpCityAdapter);
                        binding.etPickUpCity.setTextColor(Color.BLACK);
                        pickUpCityAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int requestCode, ArrayList<String> message) {
                        stopProgress();
                        errorHandleFromApi(message);
                    }
                })

                .makeCall();
    }

    // --------------------------API-CALL----------------------
    private void apiGetDropOffCityList() {
        HashMap<String, String> params = new HashMap<>();
        // Same flow as the pick-up city call, keyed by dropOffCountryId and filling the drop-off
        // city field.
        params.put("country_id", dropOffCountryId);

        NetworkCall.with(this)
                .setRequestParams(params)
                .setEndPoint("common/getcitylist")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();

                    }

                    @Override
                    public void onSuccess(int requestCode, JSONObject response, String message) {
                        stopProgress();


                        Gson gson = new GsonBuilder().create();
                        // Overwrites the shared cityListModel, the same field the pick-up call
                        // writes.
                        cityListModel = gson.fromJson(String.valueOf(response), CityListModel.class);
                        ArrayList<String> cityList = new ArrayList<>();
                        for (int i = 0; i < cityListModel.getCity().size(); i++) {
                            cityList.add(cityListModel.getCity().get(i).getCityName());
                        }
                        for (int i = 0; i < cityListModel.getCity().size(); i++) {
                            cityList.add(cityListModel.getCity().get(i).getCityNameAr());
                        }


                        dropOffCityAdapter = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_dropdown_item_1line, cityList);
                        dropOffCityAdapter.setNotifyOnChange(true);
                        binding.etDropOffCity.setAdapter(dropOffCityAdapter);
                        binding.etDropOffCity.setTextColor(Color.BLACK);
                        dropOffCityAdapter.notifyDataSetChanged();


                    }

                    @Override
                    public void onError(int requestCode, ArrayList<String> message) {
                        stopProgress();
                        errorHandleFromApi(message);
                    }
                })

                .makeCall();
    }


    /**
     * Resets the widgets and the location and date state without finishing, so the user still
     * presses Apply to return the cleared filter. The name fields used by the focus-loss checks
     * and the range-bar first-time flags keep their values.
     */
    private void clearAllFilter() {
        binding.cbOnline.setChecked(false);
        binding.cbOffline.setChecked(false);

        binding.cbSmall.setChecked(false);
        binding.cbMedium.setChecked(false);
        binding.cbLarge.setChecked(false);

        binding.cbId.setChecked(false);
        binding.cbTicket.setChecked(false);

        binding.etPickUpAirport.setText("");

        binding.etPickUpCountry.setText("");
        pickUpCountryId = dropOffCountryId = "";

        binding.etPickUpCity.setText("");

        binding.etDropOffAirport.setText("");
        // IATA codes and is-any values for both airports are emptied, so Apply sends empty strings
        // for them.
        pickUpAirportIata = dropOffAirportIata = "";
        isPickUpAny = isDropOffAny = "";

        binding.etDropOffCountry.setText("");

        binding.etDropOffCity.setText("");

        binding.etDeliveryForm.setText("");
        binding.etDeliveryTo.setText("");
        binding.swFilterByMyTrips.setChecked(false);

        // 0 is the no-date value, so Apply sends empty delivery dates. With both at 0, the
        // from-picker has no max date and the to-picker's min date falls back to the current time.
        deliveryForm = 0;
        deliveryTo = 0;

        // The 0 start values take effect only through the apply calls below.
        binding.rangeBarWeight.setMinStartValue(0);
        binding.rangeBarWeight.setMaxStartValue(0);

        binding.rangeBarItemPrice.setMinStartValue(0);
        binding.rangeBarItemPrice.setMaxStartValue(0);

        binding.rangeBarOfferValue.setMinStartValue(0);
        binding.rangeBarOfferValue.setMaxStartValue(0);


        // The min/max text boxes are not cleared here, so weightMin and the other range strings
        // keep their last text unless a bar callback rewrites them.
        binding.rangeBarWeight.apply();
        binding.rangeBarItemPrice.apply();
        binding.rangeBarOfferValue.apply();


    }

    /*function for the date picker when delivery date is from parameters*/
    private void deliveryFromDatePicker() {

        // Sets up the from-date field: a tap opens a picker, and a picked date goes into both
        // myCalendar and deliveryForm.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Only year, month and day are set, so the time of day already in myCalendar stays
                // in the value. In millis-to-seconds terms, 1,234,567,000 ms is stored as
                // 1,234,567.
                deliveryForm = myCalendar.getTimeInMillis() / 1000;

                binding.etDeliveryForm.setText(TimeStamp.millisToFormat(myCalendar.getTimeInMillis(), "dd/MM/yyyy"));
            }

        };
        binding.etDeliveryForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens at myCalendar's date, which is the last date picked in either
                // field, or today.
                DatePickerDialog datePicker = new DatePickerDialog(FilterActivity.this, date, myCalendar.get(Calendar.YEAR), myCalendar
                        .get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                // Once a to-date is picked, the from-date cannot be later than it.
                if (deliveryTo != 0) datePicker.getDatePicker().setMaxDate(deliveryTo * 1000);
                datePicker.show();
                // Cancelling leaves the field text and deliveryForm as they were.
                datePicker.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });
            }
        });


    }

    /*function for the date picker when delivery date is to parameters*/
    private void deliveryToDatePicker() {
        // Sets up the to-date field the same way as the from-date field, storing into deliveryTo.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Seconds as well, with 0 meaning no date. The same myCalendar is shared with the
                // from-picker, so that picker opens at this date.
                deliveryTo = myCalendar.getTimeInMillis() / 1000;

                // Picked dates are shown as dd/MM/yyyy, while dates restored in setUpFilterData
                // are shown as dd-MM-yyyy.
                binding.etDeliveryTo.setText(TimeStamp.millisToFormat(myCalendar.getTimeInMillis(), "dd/MM/yyyy"));
            }

        };
        binding.etDeliveryTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Locale locale = new Locale("en");
                DatePickerDialog datePicker = new DatePickerDialog(FilterActivity.this, date, myCalendar.get(Calendar.YEAR), myCalendar
                        .get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                // The to-date cannot be earlier than today, or than the from-date once one is
                // picked.
                datePicker.getDatePicker().setMinDate(deliveryForm != 0 ? deliveryForm * 1000 : System.currentTimeMillis());
                int d = myCalendar.get(Calendar.DAY_OF_MONTH);
                datePicker.show();

                datePicker.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });
            }
        });


    }

    /**
     * Reads the three extras. A null bundle or a missing filterModel key gives an empty
     * FilterModel, and a missing position or flag leaves 0 and false.
     */
    private void handleBundleData(Bundle bundle) {
        if (bundle != null && bundle.containsKey("is_from_my_request")) {
            this.isFromMyRequest = bundle.getBoolean("is_from_my_request", false);
        }
        if (bundle != null && bundle.containsKey("view_pager_position")) {
            this.viewPagerPosition = bundle.getInt("view_pager_position", 0);
        }
        if (bundle != null && bundle.containsKey("filterModel")) {
            // This deserialized instance is what the Apply methods fill and return.
            this.filterModel = (FilterModel) bundle.getSerializable("filterModel");
        } else {
            this.filterModel = new FilterModel();
        }

    }

    /**
     * Order matters. The extras must be read before setupFilterView and setupListners use
     * viewPagerPosition and filterModel. setupListners registers the watchers and range-bar
     * listeners before it calls setUpFilterData, which applies the stored values.
     */
    private void init() {
        handleBundleData(getIntent().getExtras());
        setupFilterView();
        setUpToolBar();
        setupListners();
        // Runs after the stored country text is set; the country adapter arrives only when the
        // call succeeds.
        apiGetCountryList();
        // Suggestions are offered after one typed character.
        binding.etPickUpCountry.setThreshold(1);
        binding.etDropOffCountry.setThreshold(1);
        binding.etPickUpCity.setThreshold(1);
        binding.etDropOffCity.setThreshold(1);
        // Created after setUpFilterData has restored the dates, so the pickers start at the
        // current date rather than at a restored one.
        myCalendar = Calendar.getInstance();
        deliveryFromDatePicker();
        deliveryToDatePicker();


    }

    /**
     * Puts the incoming filterModel into the widgets and state fields, decoding the same codes the
     * Apply methods write, and then adds the delayed focus-loss checks.
     */
    private void setUpFilterData() {
        // Reads the my-trips value for positions 0 and 1 and the my-request value otherwise,
        // matching what each Apply method writes; Boolean.parseBoolean gives false for null or "".
        if (viewPagerPosition == 1 || viewPagerPosition == 0) {
            binding.swFilterByMyTrips.setChecked(Boolean.parseBoolean(filterModel.getFilterByMyTrips()));
        } else {
            binding.swFilterByMyTrips.setChecked(Boolean.parseBoolean(filterModel.getFilterByMyRequest()));
        }

        // Codes are matched with contains: "o" checks online, "f" checks offline and "b" checks
        // both.
        if (filterModel.getStoreType().contains("o")) {
            binding.cbOnline.setChecked(true);
        }
        if (filterModel.getStoreType().contains("f")) {
            binding.cbOffline.setChecked(true);
        }
        if (filterModel.getStoreType().contains("b")) {
            binding.cbOnline.setChecked(true);
            binding.cbOffline.setChecked(true);
        }

        // "1", "2" and "3" check small, medium and large; for example, "1,3" checks small and
        // large.
        if (filterModel.getPackageSize().contains("1") ) {
            binding.cbSmall.setChecked(true);
        }
        if (filterModel.getPackageSize().contains("2")) {
            binding.cbMedium.setChecked(true);
        }
        if (filterModel.getPackageSize().contains("3")) {
            binding.cbLarge.setChecked(true);
        }


        // "t" checks ticket and "i" checks id, so "i,t" checks both.
        if (filterModel.getVerification().contains("t")) {
            binding.cbTicket.setChecked(true);
        }
        if (filterModel.getVerification().contains("i")) {
            binding.cbId.setChecked(true);
        }

        // An empty weight resets the bar to 0; a non-empty value that is not a number makes
        // Float.parseFloat throw NumberFormatException.
        if(!filterModel.getPackageWeightMin().equalsIgnoreCase("")) {
            binding.rangeBarWeight.setMinStartValue(Float.parseFloat(filterModel.getPackageWeightMin()));
        }else {
            binding.rangeBarWeight.setMinStartValue(0);
        }
       if(!filterModel.getPackageWeightMax().equalsIgnoreCase("")) {
           binding.rangeBarWeight.setMaxStartValue(Float.parseFloat(filterModel.getPackageWeightMax()));
       }else {
           binding.rangeBarWeight.setMaxStartValue(0);
       }
       binding.rangeBarWeight.apply();

       // Unlike weight, an empty price or offer value leaves that bar's start value untouched.
       if(!filterModel.getPriceValueMin().equalsIgnoreCase("")) {
           binding.rangeBarItemPrice.setMinStartValue(Float.parseFloat(filterModel.getPriceValueMin()));
       }
       if(!filterModel.getPriceValueMax().equalsIgnoreCase("")) {
           binding.rangeBarItemPrice.setMaxStartValue(Float.parseFloat(filterModel.getPriceValueMax()));
       }
       binding.rangeBarItemPrice.apply();

       if(!filterModel.getOfferValueMin().equalsIgnoreCase("")) {
           binding.rangeBarOfferValue.setMinStartValue(Float.parseFloat(filterModel.getOfferValueMin()));
       }
       if(!filterModel.getOfferValueMax().equalsIgnoreCase("")) {
           binding.rangeBarOfferValue.setMaxStartValue(Float.parseFloat(filterModel.getOfferValueMax()));
       }
       binding.rangeBarOfferValue.apply();

       // These setText calls fire the text watchers registered in setupListners, which copy the
       // stored strings into weightMin, weightMax and the price and offer fields.
       binding.etMinWeight.setText(filterModel.getPackageWeightMin());
       binding.etMaxWeight.setText(filterModel.getPackageWeightMax());
       binding.etMinItemPrice.setText(filterModel.getPriceValueMin());
       binding.etMaxItemPrice.setText(filterModel.getPriceValueMax());
       binding.etMinOfferValue.setText(filterModel.getOfferValueMin());
       binding.etMaxOfferValue.setText(filterModel.getOfferValueMax());


       binding.etPickUpCountry.setText(filterModel.getPickupCountry());
       pickUpCountryId = filterModel.getPickupCountryId();
       pickUpCountryName = filterModel.getPickupCountry();
       // Cities are fetched only for a non-null, non-empty id; without one, the city field gets no
       // adapter.
       if(pickUpCountryId!=null && !pickUpCountryId.equalsIgnoreCase("")) {
           apiGetPickUpCityList();
       }

       // The stored city text is restored before its city list arrives.
       binding.etPickUpCity.setText(filterModel.getPickupCity());
       pickUpCityName = filterModel.getPickupCity();

       binding.etDropOffCountry.setText(filterModel.getDropOffCountry());
       dropOffCountryId = filterModel.getDropOffCountryId();
        dropOffCountryName = filterModel.getDropOffCountry();
        if(dropOffCountryId!=null && !dropOffCountryId.equalsIgnoreCase("")) {
            apiGetDropOffCityList();
        }
       binding.etDropOffCity.setText(filterModel.getDropOffCity());
       dropOffCityName = filterModel.getDropOffCity();

        binding.etDropOffAirport.setText(filterModel.getDropOffAirport());
        dropOffAirportIata = filterModel.getDropOffAirportIata();
        isDropOffAny = filterModel.getIsDropOffAny();

        binding.etPickUpAirport.setText(filterModel.getPickUpAirport());
        pickUpAirportIata = filterModel.getPickUpAirportIata();
        isPickUpAny = filterModel.getIsPickUpAny();


        // Stored dates are in seconds, hence the multiplication by 1000 for formatting; an empty
        // string leaves the field blank and deliveryForm at 0.
        if(filterModel.getDeliveryDateFrom().equalsIgnoreCase("")) {
            binding.etDeliveryForm.setText("");
        }else {
            binding.etDeliveryForm.setText(TimeStamp.millisToFormat(Long.parseLong(filterModel.getDeliveryDateFrom()) * 1000, "dd-MM-yyyy"));
            deliveryForm = Long.parseLong(filterModel.getDeliveryDateFrom());

        }

        if(filterModel.getDeliveryDateTo().equalsIgnoreCase("")) {
            binding.etDeliveryTo.setText("");
        }else {
            binding.etDeliveryTo.setText(TimeStamp.millisToFormat(Long.parseLong(filterModel.getDeliveryDateTo()) * 1000, "dd-MM-yyyy"));
            deliveryTo=Long.parseLong(filterModel.getDeliveryDateTo());
        }

       // When a field loses focus, a check posted 500 ms later empties it if its text differs,
       // ignoring case, from the last chosen name. A null name always empties it, since
       // equalsIgnoreCase(null) returns false.
       binding.etDropOffCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
           @Override
           public void onFocusChange(View v, boolean hasFocus) {
               if(!hasFocus){
                   new Handler().postDelayed( new Runnable(){
                       public void run(){
                           if(!binding.etDropOffCountry.getText().toString().equalsIgnoreCase(dropOffCountryName)) {
                               binding.etDropOffCountry.setText("");
                           }
                       }
                   }, 500);
               }
           }
       });
       // Same delayed check for the pick-up country against pickUpCountryName.
       binding.etPickUpCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
           @Override
           public void onFocusChange(View v, boolean hasFocus) {
               if(!hasFocus){
                   new Handler().postDelayed( new Runnable(){
                       public void run(){
                           if(!binding.etPickUpCountry.getText().toString().equalsIgnoreCase(pickUpCountryName)) {
                               binding.etPickUpCountry.setText("");
                           }
                       }
                   }, 500);
               }
           }
       });
       // Same delayed check for the drop-off city against dropOffCityName.
       binding.etDropOffCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
           @Override
           public void onFocusChange(View v, boolean hasFocus) {
               if(!hasFocus){
                   new Handler().postDelayed( new Runnable(){
                       public void run(){
                           if(!binding.etDropOffCity.getText().toString().equalsIgnoreCase(dropOffCityName)) {
                               binding.etDropOffCity.setText("");
                           }
                       }
                   }, 500);
               }
           }
       });
       // Same delayed check for the pick-up city against pickUpCityName.
       binding.etPickUpCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
           @Override
           public void onFocusChange(View v, boolean hasFocus) {
               if(!hasFocus){
                   new Handler().postDelayed( new Runnable(){
                       public void run(){
                           if(!binding.etPickUpCity.getText().toString().equalsIgnoreCase(pickUpCityName)) {
                               binding.etPickUpCity.setText("");
                           }
                       }
                   }, 500);
               }
           }
       });

    }

    /**
     * Apply path for position 2. It writes verification, location and date data and empties store
     * type and package size. Weight, price and offer values stay as the model arrived with them.
     */
    private void setUpResultForCarrierFilter() {
        Intent resultData = new Intent();
        storeType = "";
        packageSize = "";
        // verification starts empty, so the two boxes give "i", "t" or "i,t".
        if (binding.cbId.isChecked()) {
            if (verification.isEmpty()) {
                verification = "i";
            } else {
                verification = verification.concat(",").concat("i");
            }
        }
        if (binding.cbTicket.isChecked()) {
            if (verification.isEmpty()) {
                verification = "t";
            } else {
                verification = verification.concat(",").concat("t");
            }
        }

        filterModel.setStoreType(storeType);
        filterModel.setPackageSize("");
        filterModel.setVerification(verification);
        filterModel.setPickupCountry(binding.etPickUpCountry.getText().toString().trim());
        filterModel.setPickupCountryId(pickUpCountryId);
        filterModel.setPickupCity(binding.etPickUpCity.getText().toString().trim());
        filterModel.setDropOffCountry(binding.etDropOffCountry.getText().toString().trim());
        filterModel.setDropOffCountryId(dropOffCountryId);
        filterModel.setDropOffCity(binding.etDropOffCity.getText().toString().trim());
        // A deliveryForm of 0 means no date and is sent as "".
        if (String.valueOf(deliveryForm).equalsIgnoreCase("0")) {
            filterModel.setDeliveryDateFrom("");
        } else {
            filterModel.setDeliveryDateFrom(String.valueOf(deliveryForm));
        }
        if (String.valueOf(deliveryTo).equalsIgnoreCase("0")) {
            filterModel.setDeliveryDateTo("");
        } else {
            filterModel.setDeliveryDateTo(String.valueOf(deliveryTo));
        }
        filterModel.setPickUpAirport(binding.etPickUpAirport.getText().toString().trim());
        filterModel.setDropOffAirport(binding.etDropOffAirport.getText().toString().trim());
        filterModel.setPickUpAirportIata(pickUpAirportIata);
        filterModel.setDropOffAirportIata(dropOffAirportIata);
        filterModel.setIsPickUpAny(isPickUpAny);
        filterModel.setIsDropOffAny(isDropOffAny);
        // The switch is saved as filter-by-my-request here, which setUpFilterData reads back for
        // positions other than 0 and 1.
        filterModel.setFilterByMyRequest(String.valueOf(binding.swFilterByMyTrips.isChecked()));

        // The model is returned under the "filterModel" key with RESULT_OK, and the screen closes.
        Intent intent = new Intent();
        intent.putExtra("filterModel", filterModel);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Apply path for position 0: it writes every section the item view shows and empties
     * verification.
     */
    private void setUpResultForItemFilter() {
        // Both boxes give "b" and one box gives "o" or "f"; neither leaves storeType at its
        // starting empty value.
        if (binding.cbOnline.isChecked() && binding.cbOffline.isChecked()) {
            storeType = "b";
        } else {
            if (binding.cbOnline.isChecked()) {
                storeType = "o";

            } else if (binding.cbOffline.isChecked()) {
                storeType = "f";
            }
        }
        // Each checked size is appended after a comma; for example, medium and large give "2,3".
        if (binding.cbSmall.isChecked()) {
            if (packageSize.isEmpty()) {
                packageSize = "1";
            } else {
                packageSize = packageSize.concat(",").concat("1");
            }
        }
        if (binding.cbMedium.isChecked()) {
            if (packageSize.isEmpty()) {
                packageSize = "2";
            } else {
                packageSize = packageSize.concat(",").concat("2");
            }
        }
        if (binding.cbLarge.isChecked()) {
            if (packageSize.isEmpty()) {
                packageSize = "3";
            } else {
                packageSize = packageSize.concat(",").concat("3");
            }
        }

        filterModel.setStoreType(storeType);
        filterModel.setPackageSize(packageSize);
        filterModel.setPackageWeightMin(weightMin);
        filterModel.setPackageWeightMax(weightMax);
        filterModel.setPriceValueMin(itemPriceMin);
        filterModel.setPriceValueMax(itemPriceMax);
        filterModel.setOfferValueMin(offerValueMin);
        filterModel.setOfferValueMax(offerValueMax);
        filterModel.setPickupCountry(binding.etPickUpCountry.getText().toString().trim());
        filterModel.setPickupCountryId(pickUpCountryId);
        filterModel.setPickupCity(binding.etPickUpCity.getText().toString().trim());
        filterModel.setDropOffCountry(binding.etDropOffCountry.getText().toString().trim());
        filterModel.setDropOffCountryId(dropOffCountryId);
        filterModel.setDropOffCity(binding.etDropOffCity.getText().toString().trim());
        // Only this path strips "(Any)" from the airport text. trim runs first, so "X (Any)"
        // becomes "X " with a trailing space.
        filterModel.setPickUpAirport(binding.etPickUpAirport.getText().toString().trim().replace("(Any)",""));
        filterModel.setDropOffAirport(binding.etDropOffAirport.getText().toString().trim().replace("(Any)",""));
        filterModel.setPickUpAirportIata(pickUpAirportIata);
        filterModel.setDropOffAirportIata(dropOffAirportIata);
        filterModel.setIsPickUpAny(isPickUpAny);
        filterModel.setIsDropOffAny(isDropOffAny);
        if (String.valueOf(deliveryForm).equalsIgnoreCase("0")) {
            filterModel.setDeliveryDateFrom("");
        } else {
            filterModel.setDeliveryDateFrom(String.valueOf(deliveryForm));
        }
        if (String.valueOf(deliveryTo).equalsIgnoreCase("0")) {
            filterModel.setDeliveryDateTo("");
        } else {
            filterModel.setDeliveryDateTo(String.valueOf(deliveryTo));
        }
        // The switch is saved as filter-by-my-trips, which setUpFilterData reads back for
        // positions 0 and 1.
        filterModel.setFilterByMyTrips(String.valueOf(binding.swFilterByMyTrips.isChecked()));
        filterModel.setVerification("");

        Intent intent = new Intent();
        intent.putExtra("filterModel", filterModel);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Apply path for position 1. It is like the item path but without store type and verification,
     * and it does not write the item price min/max, so the model keeps the prices it arrived with.
     */
    private void setUpResultForShipmentFilter() {
        Intent resultData = new Intent();
        storeType = "";
        // packageSize is built the same way as in the item path; for example, small alone gives
        // "1".
        if (binding.cbSmall.isChecked()) {
            if (packageSize.isEmpty()) {
                packageSize = "1";
            } else {
                packageSize = packageSize.concat(",").concat("1");
            }
        }
        if (binding.cbMedium.isChecked()) {
            if (packageSize.isEmpty()) {
                packageSize = "2";
            } else {
                packageSize = packageSize.concat(",").concat("2");
            }
        }
        if (binding.cbLarge.isChecked()) {
            if (packageSize.isEmpty()) {
                packageSize = "3";
            } else {
                packageSize = packageSize.concat(",").concat("3");
            }
        }

        filterModel.setStoreType(storeType);
        filterModel.setPackageSize(packageSize);
        filterModel.setPackageWeightMin(weightMin);
        filterModel.setPackageWeightMax(weightMax);
        filterModel.setOfferValueMin(offerValueMin);
        filterModel.setOfferValueMax(offerValueMax);
        filterModel.setPickupCountry(binding.etPickUpCountry.getText().toString().trim());
        filterModel.setPickupCountryId(pickUpCountryId);
        filterModel.setPickupCity(binding.etPickUpCity.getText().toString().trim());
        filterModel.setDropOffCountry(binding.etDropOffCountry.getText().toString().trim());
        filterModel.setDropOffCountryId(dropOffCountryId);
        filterModel.setDropOffCity(binding.etDropOffCity.getText().toString().trim());
        if (String.valueOf(deliveryForm).equalsIgnoreCase("0")) {
            filterModel.setDeliveryDateFrom("");
        } else {
            filterModel.setDeliveryDateFrom(String.valueOf(deliveryForm));
        }
        if (String.valueOf(deliveryTo).equalsIgnoreCase("0")) {
            filterModel.setDeliveryDateTo("");
        } else {
            filterModel.setDeliveryDateTo(String.valueOf(deliveryTo));
        }
        filterModel.setFilterByMyTrips(String.valueOf(binding.swFilterByMyTrips.isChecked()));
        filterModel.setVerification("");
        filterModel.setPickUpAirport(binding.etPickUpAirport.getText().toString().trim());
        filterModel.setDropOffAirport(binding.etDropOffAirport.getText().toString().trim());
        filterModel.setPickUpAirportIata(pickUpAirportIata);
        filterModel.setDropOffAirportIata(dropOffAirportIata);
        filterModel.setIsPickUpAny(isPickUpAny);
        filterModel.setIsDropOffAny(isDropOffAny);

        Intent intent = new Intent();
        intent.putExtra("filterModel", filterModel);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Shows only the verification section and relabels the date heading and the my-filter switch
     * for the carrier list.
     */
    private void setupCarrierFilters() {

        binding.tvStoreType.setVisibility(View.GONE);
        binding.tvPackageSize.setVisibility(View.GONE);
        binding.tvVerification.setVisibility(View.VISIBLE);
        binding.tvWeight.setVisibility(View.GONE);
        binding.tvItemPrice.setVisibility(View.GONE);
        binding.tvOfferValue.setVisibility(View.GONE);
        binding.tvDeliveryDate.setText(getString(R.string.trip_date));

        binding.llStoreType.setVisibility(View.GONE);
        binding.llPackageSize.setVisibility(View.GONE);
        binding.llVerification.setVisibility(View.VISIBLE);
        binding.llWeight.setVisibility(View.GONE);
        binding.llItemPrice.setVisibility(View.GONE);
        binding.llOfferValue.setVisibility(View.GONE);
        binding.tvFilterByMyTrips.setText(getString(R.string.filter_carrier_by_my_request));

    }

    /**
     * Hides the filter-by-my block when opened from my-request, then picks the section set by
     * position. Any value other than 0 and 1 gets the carrier set, while Apply handles only 0, 1
     * and 2.
     */
    private void setupFilterView() {
        if (isFromMyRequest) {
            binding.llFilterByMyValue.setVisibility(View.GONE);
        } else {
            binding.llFilterByMyValue.setVisibility(View.VISIBLE);
        }

        if (viewPagerPosition == 0) {
            setupItemFilters();
        } else if (viewPagerPosition == 1) {
            setupShipmentFilters();
        } else {
            setupCarrierFilters();
        }

    }

    /**
     * Item view: every section except verification.
     */
    private void setupItemFilters() {
        binding.tvStoreType.setVisibility(View.VISIBLE);
        binding.tvPackageSize.setVisibility(View.VISIBLE);
        binding.tvVerification.setVisibility(View.GONE);
        binding.tvWeight.setVisibility(View.VISIBLE);
        binding.tvItemPrice.setVisibility(View.VISIBLE);
        binding.tvOfferValue.setVisibility(View.VISIBLE);
        binding.tvDeliveryDate.setText(getString(R.string.delivery_date));
        binding.llStoreType.setVisibility(View.VISIBLE);
        binding.llPackageSize.setVisibility(View.VISIBLE);
        binding.llVerification.setVisibility(View.GONE);
        binding.llWeight.setVisibility(View.VISIBLE);
        binding.llItemPrice.setVisibility(View.VISIBLE);
        binding.llOfferValue.setVisibility(View.VISIBLE);
        binding.tvFilterByMyTrips.setText(getString(R.string.filter_items_by_my_trips));

    }

    /**
     * Registers every listener and sets the range-bar limits, then calls setUpFilterData last so
     * the restored values pass through the listeners.
     */
    private void setupListners() {

        // Maps the picked text, in either name form, to its country id, then reloads the pick-up
        // cities.
        binding.etPickUpCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String sourceCountry = (String) parent.getItemAtPosition(position);
                // The first country whose getName or getCountryNameAr equals the picked text,
                // ignoring case, wins. With no match the id stays as it was, but the flag is still
                // set and the city call still runs.
                for (int i = 0; i < countryListModel.getCountries().size(); i++) {
                    if (countryListModel.getCountries().get(i).getName().equalsIgnoreCase(sourceCountry) ||
                            countryListModel.getCountries().get(i).getCountryNameAr().equalsIgnoreCase(sourceCountry)) {
                        // Changing country, for example from id 5 to id 7, empties the city text;
                        // picking the same country in its other name form keeps the city.
                        if (!countryListModel.getCountries().get(i).getId().toString().equals(pickUpCountryId)) {
                            binding.etPickUpCity.setText("");
                        }
                        pickUpCountryId = countryListModel.getCountries().get(i).getId().toString();
                        pickUpCountryName = parent.getItemAtPosition(position).toString();

                        break;
                    }
                }
                isPickUpCountrySelectedFromList = true;
                apiGetPickUpCityList();

            }
        });

        // Same mapping for the drop-off field, writing dropOffCountryId and dropOffCountryName and
        // reloading the drop-off cities.
        binding.etDropOffCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String destinationCountry = (String) parent.getItemAtPosition(position);
                for (int i = 0; i < countryListModel.getCountries().size(); i++) {
                    if (countryListModel.getCountries().get(i).getName().equalsIgnoreCase(destinationCountry) ||
                            countryListModel.getCountries().get(i).getCountryNameAr().equalsIgnoreCase(destinationCountry)) {
                        if (!countryListModel.getCountries().get(i).getId().toString().equals(dropOffCountryId)) {
                            binding.etDropOffCity.setText("");
                        }
                        dropOffCountryId = countryListModel.getCountries().get(i).getId().toString();
                        dropOffCountryName = parent.getItemAtPosition(position).toString();
                        break;
                    }
                }

                isDropOffCountrySelectedFromList = true;
                apiGetDropOffCityList();
            }
        });
        binding.etPickUpCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The picked row comes from this field's own city list.
                isPickUpCitySelectedFromList = true;
                pickUpCityName = parent.getItemAtPosition(position).toString();
            }
        });

        binding.etDropOffCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The picked row comes from this field's own city list.
                isDropOffCitySelectedFromList = true;
                dropOffCityName = parent.getItemAtPosition(position).toString();
            }
        });


        // Routes Apply to the result method for the position; any other position does nothing and
        // the screen stays open.
        binding.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPagerPosition == 0) {
                    setUpResultForItemFilter();

                } else if (viewPagerPosition == 1) {
                    setUpResultForShipmentFilter();

                } else if (viewPagerPosition == 2) {
                    setUpResultForCarrierFilter();

                }
            }
        });

        // Range limits: weight runs from 0 to 100, item price and offer value from 0 to 1000.
        binding.rangeBarWeight.setMinValue(0f);
        binding.rangeBarWeight.setMaxValue(100f);

        binding.rangeBarItemPrice.setMinValue(0f);
        binding.rangeBarItemPrice.setMaxValue(1000f);

        binding.rangeBarOfferValue.setMinValue(0f);
        binding.rangeBarOfferValue.setMaxValue(1000f);

        // the first callbacks come from applying the start values, so they are skipped
        binding.rangeBarItemPrice.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {

                // Trace: the first call sees the min flag true, skips everything and clears that
                // flag. The second call sees only the max flag true, skips the update and clears
                // it. From the third call on, both values are copied to the fields and shown in
                // the text boxes.
                if (!isItemMinPriceRangeFirstTime) {
                    if (!isItemMaxPriceRangeFirstTime) {
                        itemPriceMin = String.valueOf(minValue);
                        itemPriceMax = String.valueOf(maxValue);
                        binding.etMinItemPrice.setText(String.valueOf(minValue));
                        binding.etMaxItemPrice.setText(String.valueOf(maxValue));
                    }
                    isItemMaxPriceRangeFirstTime = false;
                }
                isItemMinPriceRangeFirstTime = false;



            }
        });
        // Same two-call skip for the weight bar, feeding weightMin and weightMax.
        binding.rangeBarWeight.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                if (!isWeightMinRangeFirstTime) {
                    if (!isWeightMaxRangeFirstTime) {
                        weightMin = String.valueOf(minValue);
                        weightMax = String.valueOf(maxValue);
                        binding.etMinWeight.setText(String.valueOf(minValue));
                        binding.etMaxWeight.setText(String.valueOf(maxValue));
                    }
                    isWeightMaxRangeFirstTime = false;
                }
                isWeightMinRangeFirstTime = false;


            }
        });


        // Same two-call skip for the offer bar, feeding offerValueMin and offerValueMax.
        binding.rangeBarOfferValue.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                if (!isOfferMinValueRangeFirstTime) {
                    if (!isOfferMaxValueRangeFirstTime) {
                        offerValueMin = String.valueOf(minValue);
                        offerValueMax = String.valueOf(maxValue);
                        binding.etMinOfferValue.setText(String.valueOf(minValue));
                        binding.etMaxOfferValue.setText(String.valueOf(maxValue));

                    }
                    isOfferMaxValueRangeFirstTime = false;
                }
                isOfferMinValueRangeFirstTime = false;

            }
        });

        // Opens SelectAirportActivity; its reply comes back to onActivityResult under
        // pickUpAirportRequest.
        binding.etPickUpAirport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(FilterActivity.this, SelectAirportActivity.class);

                // The carrier filter (position 2) asks for airports only, as trips are posted.
                if (viewPagerPosition == 2) {
                    mIntent.putExtra("isFromCarryPackage", true);
                }
                startActivityForResult(mIntent, pickUpAirportRequest);


            }
        });
        // Drop-off counterpart; its reply is matched under dropOffAirportRequest, and position 2
        // adds the same isFromCarryPackage extra.
        binding.etDropOffAirport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(FilterActivity.this, SelectAirportActivity.class);

                if (viewPagerPosition == 2) {
                    mIntent.putExtra("isFromCarryPackage", true);
                }
                startActivityForResult(mIntent, dropOffAirportRequest);


            }
        });
        // Each watcher copies the trimmed text into its field on every change, including the
        // setText calls made by the range bars and by setUpFilterData.
        binding.etMinWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                weightMin = binding.etMinWeight.getText().toString().trim();

            }
        });
        binding.etMaxWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                weightMax = binding.etMaxWeight.getText().toString().trim();
            }
        });
        binding.etMinItemPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                itemPriceMin = binding.etMinItemPrice.getText().toString().trim();
            }
        });
        binding.etMaxItemPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                itemPriceMax = binding.etMaxItemPrice.getText().toString().trim();
            }
        });
        binding.etMinOfferValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                offerValueMin = binding.etMinOfferValue.getText().toString().trim();
            }
        });
        binding.etMaxOfferValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                offerValueMax = binding.etMaxOfferValue.getText().toString().trim();
            }
        });
// Must stay after the listener setup above, so the restored texts and range values reach the
// watchers and listeners.
setUpFilterData();

    }

    /**
     * Shipment view: package size, weight and offer value, without store type, verification or
     * item price.
     */
    private void setupShipmentFilters() {
        binding.tvStoreType.setVisibility(View.GONE);
        binding.tvPackageSize.setVisibility(View.VISIBLE);
        binding.tvVerification.setVisibility(View.GONE);
        binding.tvWeight.setVisibility(View.VISIBLE);
        binding.tvItemPrice.setVisibility(View.GONE);
        binding.tvOfferValue.setVisibility(View.VISIBLE);
        binding.tvDeliveryDate.setText(getString(R.string.delivery_date));
        binding.llStoreType.setVisibility(View.GONE);
        binding.llPackageSize.setVisibility(View.VISIBLE);
        binding.llVerification.setVisibility(View.GONE);
        binding.llWeight.setVisibility(View.VISIBLE);
        binding.llItemPrice.setVisibility(View.GONE);
        binding.llOfferValue.setVisibility(View.VISIBLE);
        binding.tvFilterByMyTrips.setText(getString(R.string.filter_shipment_by_my_trips));

    }

    /**
     * Fills the airport text, IATA code and is-any value for whichever request returned. Each is
     * replaced only when its extra is non-null, and the outcome depends only on the extras
     * present, not on resultCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent leaves all airport state unchanged.
        if (data != null) {
            switch (requestCode) {
                case dropOffAirportRequest:
                    if (data.getStringExtra(Constants.AIRPORT) != null) {
                        binding.etDropOffAirport.setText(data.getStringExtra(Constants.AIRPORT));
                    }
                    if (data.getStringExtra(Constants.AIRPORT_IATA) != null) {
                        dropOffAirportIata = data.getStringExtra(Constants.AIRPORT_IATA);
                    }
                    if (data.getStringExtra(Constants.IS_ANY) != null) {
                        isDropOffAny = data.getStringExtra(Constants.IS_ANY);
                    }
                    break;
                case pickUpAirportRequest:
                    if (data.getStringExtra(Constants.AIRPORT) != null) {
                        binding.etPickUpAirport.setText(data.getStringExtra(Constants.AIRPORT));
                    }
                    if (data.getStringExtra(Constants.AIRPORT_IATA) != null) {
                        pickUpAirportIata = data.getStringExtra(Constants.AIRPORT_IATA);
                    }
                    if (data.getStringExtra(Constants.IS_ANY) != null) {
                        isPickUpAny = data.getStringExtra(Constants.IS_ANY);
                    }
                    break;
            }
        }
        // super runs after the local handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The binding must exist before init, which reads and writes views through it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        init();
    }

    /**
     * Clears a country or city field that loses focus while its selected-from-list flag is still
     * false; once a pick has set the flag, this method never clears that field again.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {

            case R.id.etPickUpCountry:
                if (!hasFocus) {
                    if (!isPickUpCountrySelectedFromList) {
                        binding.etPickUpCountry.setText("");
                    }
                }
                break;

            case R.id.etDropOffCountry:
                if (!hasFocus) {
                    if (!isDropOffCountrySelectedFromList) {
                        binding.etDropOffCountry.setText("");
                    }
                }
                break;
            case R.id.etPickUpCity:
                if (!hasFocus) {
                    if (!isPickUpCitySelectedFromList) {
                        binding.etPickUpCity.setText("");
                    }
                }
                break;

            case R.id.etDropOffCity:
                if (!hasFocus) {
                    if (!isDropOffCitySelectedFromList) {
                        binding.etDropOffCity.setText("");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets the toolbar title and a close icon, and relabels the skip view as clear-all.
     */
    public void setUpToolBar() {
        binding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.filter));
        binding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_close_white);
        binding.includeToolbar.tvSkip.setVisibility(View.VISIBLE);
        binding.includeToolbar.tvSkip.setText(getString(R.string.clear_all));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);

        }
        // Close finishes without setResult, so the caller gets RESULT_CANCELED and no filterModel.
        binding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clear-all only resets the widgets; nothing is returned until Apply.
        binding.includeToolbar.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearAllFilter();
            }
        });

    }

}
