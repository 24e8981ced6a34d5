/*
 * Drives a form for requesting delivery of an item bought from a local store. It loads the
 * category and package size lists, collects photos, store and drop-off details, airports and a
 * delivery date, gets a shipment cost quote, then uploads the photos and submits the request. The
 * two list requests fill spinners that begin with a hint entry; when an existing item is being
 * edited, whichever request finishes second fetches the item, and initData fills the form from it.
 * Seven flags record the inputs the cost quote needs, and each input handler calls
 * apiGetShipmentCost once all seven are true. Submit runs isValid, then uploadFile uploads local
 * photos one at a time through the S3 listener, and finally apiItemRequest posts the form and may
 * offer the item to carriers.
 */
package com.veldelor.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;

import com.veldelor.AppConstants;
import com.veldelor.R;
import com.veldelor.databinding.FragmentLocalStoreBinding;
import com.veldelor.model.CountryListModel.CountryListModel;
import com.veldelor.model.GetCategoryModel.GetCategoryModel;
import com.veldelor.model.GetContactListModel.Contact;
import com.veldelor.model.GetContactListModel.GetContactListModel;
import com.veldelor.model.ItemDetailModel.ItemDetailModel;
import com.veldelor.model.ItemRequestModel;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.model.PackageSizeInfoModel.PackageSizeInfoModel;
import com.veldelor.model.ShipmentCostModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.activities.AddContactActivity;
import com.veldelor.ui.activities.ContactDialog;
import com.veldelor.ui.activities.MapActivity;
import com.veldelor.ui.activities.SelectAirportActivity;
import com.veldelor.ui.activities.SelectTripDialog;
import com.veldelor.ui.adapter.CustomSpinnerAdapter;
import com.veldelor.ui.adapter.ImageListAdapter;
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

/**
 * Serves as its own listener for the two delivery radio buttons and for the clickable fields and
 * icons registered in setupListener.
 */
public class LocalStoreFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Set in onCreateView before init runs; every view access in this class goes through it.
     */
    FragmentLocalStoreBinding binding;

    /**
     * Created in initBucket; its listener drives the one-at-a-time upload chain in uploadFile.
     */
    UploadSupportClasses uploadSupport;
    /**
     * Request codes for the map and airport pickers, routed by onActivityResult; request code 100
     * is used separately for AddContactActivity, so these four must stay distinct from it.
     */
    private final int dropOffLocationRequest = 1;
    private final int pickUpLocationRequest = 2;
    private final int dropOffAirportRequest = 3;
    private final int pickUpAirportRequest = 4;
    private ArrayAdapter<String> countryAdapter;
    private ArrayList<String> countryList = new ArrayList<>();
    private CountryListModel countryListModel;
    private GetCategoryModel categoryModel;
    private PackageSizeInfoModel packageSizeInfoModel;
    /**
     * Both adapters are built when their list request succeeds; the spinner listeners call
     * getTextView on them, so a selection before the list loads has no adapter to use.
     */
    private CustomSpinnerAdapter itemCategoryAdapter, packageSizeAdapter;
    private ArrayList<String> itemCategoryList = new ArrayList<>();
    private ArrayList<String> packageSizeList = new ArrayList<>();
    /**
     * Replaced on each successful contact fetch; ContactDialog's selected position is used as an
     * index into this list.
     */
    private ArrayList<Contact> contactList = new ArrayList<>();
    /**
     * One entry per chosen photo: a local file path until the photo is uploaded, then its object
     * URL. uploadFile tells the two apart by whether the entry contains "http", and pairs entry i
     * with selectedFiles slot i.
     */
    private ArrayList<String> imageUrl = new ArrayList<>();
    /**
     * categoryId starts empty so that isValid can tell no category was picked;
     * deliveryDateTimeStamp holds seconds since the epoch, as text.
     */
    private String deliveryDateTimeStamp, categoryId = "", packageSizeID, deliverUserId;
    private ImageListAdapter imageListAdapter;
    /**
     * Coordinates come from the airport picker or from the edited item; shipmentCost is the base
     * cost sent on submit, not the figure on screen.
     */
    private String pickUpLatitude, pickUpLongitude, dropOffLatitude, dropOffLongitude, shipmentCost;
    /**
     * Together with the three flags on the next line, these gate apiGetShipmentCost: a quote is
     * requested only when all seven are true. Each flag is only ever set to true in this class, so
     * after an input has been given once, clearing it does not stop later quotes.
     */
    private boolean isPickUpLatitudeSelected = false, isPickUpLongitudeSelected = false, isDropOffLatitudeSelected = false, isDroopOffLongitudeSelected = false;
    private boolean isItemPriceAdded = false, isPackageWeightAdded = false, isPackageSizeAdded = false;
    /**
     * Lets the price confirmation dialog appear once, at the first change to the price field.
     */
    private boolean isPriceSelectedFirstTime = true;
    /**
     * True while an edited item is being loaded; it stops the rbOther check made by initData from
     * opening the contact picker.
     */
    private boolean isEditDataInIt = false;
    /**
     * The any-airport values are kept as the text returned by the airport picker or the item
     * detail, and are sent back unchanged.
     */
    private String pickUpAirport, pickUpAirportIata, dropOffAirport, dropOffAirportIata,
            pickUpCity,pickUpCountry,dropOffCity, dropOffCountry,isPickUpAny,isDropOffAny;

    /**
     * Four photo slots, where null means empty; each compressed photo is stored in the slot the
     * user tapped.
     */
    private ArrayList<File> selectedFiles;
    /**
     * Index of the imageUrl entry being uploaded; 0 also means "start a fresh scan" in uploadFile.
     */
    int uploadIndex = 0;
    /**
     * Set when a photo slot is tapped and read when the picker returns the image.
     */
    private int selectedImgPostion = 0;

    /**
     * Takes no arguments; edit mode and the item id are read from AppConstants statics instead.
     */
    public static Fragment newInstance() {
        LocalStoreFragment itemFragment = new LocalStoreFragment();
        return itemFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation must come first, because init and every handler reach views through binding.
        binding = (FragmentLocalStoreBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_local_store, container, false);
        init();
        return binding.getRoot();
    }

    /**
     * Order matters here: setupImageList must create imageListAdapter before setupListener
     * registers click handlers on it, and initBucket must run before any upload. The two list
     * requests started here run in parallel.
     */
    private void init() {
        sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar");

        // Fills four null slots so that set(position, file) in onPhotosReturned and the
        // remove-then-add in the cancel handler always work on a list of size four.
        selectedFiles = new ArrayList<>();
        selectedFiles.add(null);
        selectedFiles.add(null);
        selectedFiles.add(null);
        selectedFiles.add(null);
        setupImageList();

        apiGetItemCategory();
        apiGetPackageSizeInfo();
        setupListener();
        datePicker();
        initBucket();
        // Both flags are set before the detail request, which runs once both lists arrived. Filling
        // the form then fires neither the contact dialog nor the price confirmation.
        if (AppConstants.isLocalItemRequestEdit) {
            isEditDataInIt = true;
            isPriceSelectedFirstTime = false;
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == dropOffLocationRequest) {
            if (data != null && data.getStringExtra(Constants.ADDRESS) != null) {
                binding.etAddress.setText(data.getStringExtra(Constants.ADDRESS));
            }
        } else if (requestCode == pickUpLocationRequest) {
            if (data != null && data.getStringExtra(Constants.ADDRESS) != null) {
                binding.etStoreAddress.setText(data.getStringExtra(Constants.ADDRESS));
            }
        } else if (requestCode == dropOffAirportRequest) {

            if (data != null) {
                if (data.getStringExtra(Constants.AIRPORT) != null) {
                    dropOffAirport = data.getStringExtra(Constants.AIRPORT);
                    binding.etDropOffAirport.setText(dropOffAirport);

                }
                if (data.getStringExtra(Constants.AIRPORT_IATA) != null) {
                    dropOffAirportIata = data.getStringExtra(Constants.AIRPORT_IATA);
                }
                if (data.getStringExtra(Constants.LATITUDE)!=null){
                    dropOffLatitude = data.getStringExtra(Constants.LATITUDE);
                    isDropOffLatitudeSelected = true;
                }
                if(data.getStringExtra(Constants.LONGITUDE)!=null){
                    dropOffLongitude = data.getStringExtra(Constants.LONGITUDE);
                    isDroopOffLongitudeSelected = true;
                }
                if(data.getStringExtra(Constants.CITY)!=null){
                    dropOffCity = data.getStringExtra(Constants.CITY);
                }
                if (data.getStringExtra(Constants.COUNTRY)!=null){
                    dropOffCountry = data.getStringExtra(Constants.COUNTRY);
                }
                if(data.getStringExtra(Constants.IS_ANY)!=null){
                    isDropOffAny = data.getStringExtra(Constants.IS_ANY);
                }
            }
            // An airport choice may complete the inputs for a quote, so the cost is requested here
            // as well as from the text and spinner handlers.
            if (isPickUpLatitudeSelected && isPickUpLongitudeSelected && isDropOffLatitudeSelected && isDroopOffLongitudeSelected && isItemPriceAdded && isPackageWeightAdded && isPackageSizeAdded) {
                apiGetShipmentCost();
            }

        } else if (requestCode == pickUpAirportRequest) {
            if (data != null) {
                if (data.getStringExtra(Constants.AIRPORT) != null) {
                    pickUpAirport = data.getStringExtra(Constants.AIRPORT);
                    binding.etPickUpAirport.setText(pickUpAirport);


                }
                if (data.getStringExtra(Constants.AIRPORT_IATA) != null) {
                    pickUpAirportIata = data.getStringExtra(Constants.AIRPORT_IATA);
                }
                if (data.getStringExtra(Constants.LATITUDE)!=null) {
                    pickUpLatitude = data.getStringExtra(Constants.LATITUDE);
                    isPickUpLatitudeSelected = true;
                }
                if (data.getStringExtra(Constants.LONGITUDE)!=null) {
                    pickUpLongitude = data.getStringExtra(Constants.LONGITUDE);
                    isPickUpLongitudeSelected = true;
                }
                if (data.getStringExtra(Constants.CITY)!=null) {
                    pickUpCity = data.getStringExtra(Constants.CITY);
                }
                if (data.getStringExtra(Constants.COUNTRY)!=null) {
                    pickUpCountry = data.getStringExtra(Constants.COUNTRY);
                }
                if (data.getStringExtra(Constants.IS_ANY)!=null){
                    isPickUpAny = data.getStringExtra(Constants.IS_ANY);
                }
            }
            if (isPickUpLatitudeSelected && isPickUpLongitudeSelected && isDropOffLatitudeSelected && isDroopOffLongitudeSelected && isItemPriceAdded && isPackageWeightAdded && isPackageSizeAdded) {
                apiGetShipmentCost();
            }
        }

        // 100 is the AddContactActivity request; on success the contact list is fetched again,
        // which reopens the contact dialog with the new entry.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK){
            apiGetContactList();
        }

        // Every result, whatever its request code, is also passed to EasyImage, whose callback
        // hands picked photos to onPhotosReturned.
        EasyImage.handleActivityResult(requestCode, resultCode, data, mActivity, new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                e.printStackTrace();
            }

            @Override
            public void onImagesPicked(List<File> list, EasyImage.ImageSource source, int type) {
                //Handle the images
                onPhotosReturned(list);
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                // A cancelled camera capture can still leave a file behind; it is deleted here. A
                // cancelled gallery pick needs no cleanup.
                if (source == EasyImage.ImageSource.CAMERA) {
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(mActivity);
                    if (photoFile != null) photoFile.delete();
                }
            }
        });
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Keeps rbMe and rbOther mutually exclusive by unchecking the other button, which calls
        // back here with b false. Example: checking rbOther paints llOther pink and llMe gray,
        // then rbMe.setChecked(false) enters the rbMe false branch, which paints the same two
        // colours, so the result stays consistent.
        switch (compoundButton.getId()) {
            case R.id.rbMe:
                if (b) {
                    binding.llMe.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_pink));
                    binding.llOther.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_light_gray));
                    binding.rbOther.setChecked(false);
                    // Delivering oneself needs no contact, so the chosen contact row is hidden.
                    binding.rlContact.setVisibility(View.GONE);

                } else {
                    binding.llMe.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_light_gray));
                    binding.llOther.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_pink));


                }
                break;
            case R.id.rbOther:
                if (b) {
                    binding.llOther.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_pink));
                    binding.llMe.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_light_gray));
                    binding.rbMe.setChecked(false);
                    // During initData the stored contact is shown directly, so no contact list is
                    // fetched.
                    if(!isEditDataInIt){
                        apiGetContactList();
                    }

                } else {
                    binding.llOther.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_light_gray));
                    binding.llMe.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_pink));


                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Map fields open MapActivity and airport fields open SelectAirportActivity, each with its
        // own request code; the results come back through onActivityResult.
        switch (view.getId()) {
            case R.id.etAddress:
                Intent pin = new Intent(mActivity, MapActivity.class);
                startActivityForResult(pin, dropOffLocationRequest);
                break;
            case R.id.btnSubmit:
                // Submit starts with validation; only if every check passes does it go on to
                // upload the photos and send the request.
                isValid();
                break;
            case R.id.etStoreAddress:
                Intent storePin = new Intent(mActivity, MapActivity.class);
                startActivityForResult(storePin, pickUpLocationRequest);
                break;
            case R.id.etPickUpAirport:
                // The local variable named dropOffAirport is started with pickUpAirportRequest, so
                // its result fills the pick-up airport fields.
                Intent dropOffAirport = new Intent(mActivity, SelectAirportActivity.class);
                startActivityForResult(dropOffAirport, pickUpAirportRequest);
                break;
            case R.id.etDropOffAirport:
                Intent airport = new Intent(mActivity, SelectAirportActivity.class);
                startActivityForResult(airport, dropOffAirportRequest);
                break;
            case R.id.ivCancel:
                // Removing the contact falls back to self-delivery; checking rbMe also runs
                // onCheckedChanged, which unchecks rbOther again.
                binding.rlContact.setVisibility(View.GONE);
                binding.llMe.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_pink));
                binding.llOther.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_light_gray));
                binding.rbOther.setChecked(false);
                binding.rbMe.setChecked(true);
                break;
            case R.id.ivInfo:
                // The package size list has not arrived yet, so there is nothing to show.
                if (packageSizeInfoModel == null) {
                    break;
                }
                // Builds one line per package size in the form "size : info", joined by newlines
                // with no trailing newline. Example: sizes S and M give "S : infoS\nM : infoM".
                String packetInfo = "";
                for (int i = 0; i < packageSizeInfoModel.getPackageSizeList().size(); i++) {
                    if (packetInfo.isEmpty()) {
                        packetInfo = packetInfo.concat(packageSizeInfoModel.getPackageSizeList().get(i)
                                .getPackageSize())
                                .concat(" : ")
                                .concat(packageSizeInfoModel.getPackageSizeList().get(i)
                                        .getPackageSizeInfo());
                    } else {
                        packetInfo = packetInfo
                                .concat("\n" + packageSizeInfoModel.getPackageSizeList().get(i)
                                        .getPackageSize()
                                        .concat(" : ")
                                        .concat(packageSizeInfoModel.getPackageSizeList().get(i)
                                                .getPackageSizeInfo()));
                    }

                }
                new MessageDialog(getActivity()).setTitle(getString(R.string.package_info)).setMessage(packetInfo)
                        .setPositiveButton(getString(R.string.Okay), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).show();
                break;
            case R.id.ivShipmentPriceInfo:
                // Toggles the shipment cost explanation panel; ivCloseInfo only hides it.
                if (binding.llShipmentCostInfo.getVisibility() == View.VISIBLE) {
                    binding.llShipmentCostInfo.setVisibility(View.GONE);
                } else {
                    binding.llShipmentCostInfo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivCloseInfo:
                binding.llShipmentCostInfo.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fetches the categories and fills the category spinner with a hint at position 0, followed by
     * the category names in server order, so spinner position i maps to category i - 1.
     */
    private void apiGetItemCategory() {
        NetworkCall.with(mActivity)
                .setEndPoint("common/getcategory")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int responseCode, JSONObject responseBody, String baseResponse) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        categoryModel = gson.fromJson(responseBody + "", GetCategoryModel.class);
                        // Appends rather than replaces, so each successful call adds another hint;
                        // init calls this method once.
                        itemCategoryList.add(getString(R.string.item_category));
                        for (int i = 0; i < categoryModel.getCategories().size(); i++) {
                            itemCategoryList.add(categoryModel.getCategories().get(i).getName());
                        }
                        itemCategoryAdapter = new CustomSpinnerAdapter(mActivity, R.layout.row_spinner_item,
                                itemCategoryList) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View View = super.getDropDownView(position, convertView, parent);
                                TextView tv = (TextView) View;
                                if (position == 0) {
                                    // Set the hint text color gray
                                    tv.setTextColor(getResources().getColor(R.color.textSecondary));
                                } else {
                                    tv.setTextColor(getResources().getColor(R.color.textPrimary));
                                }
                                return View;
                            }

                            // Position 0 is the hint and cannot be picked from the dropdown.
                            @Override
                            public boolean isEnabled(int position) {
                                if (position == 0) {
                                    return false;
                                } else {
                                    return true;
                                }
                            }
                        };
                        itemCategoryAdapter
                                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        binding.spItemCategory.setAdapter(itemCategoryAdapter);
                        // initData matches against both lists, so the item loads once both are in.
                        if (AppConstants.isLocalItemRequestEdit && !packageSizeList.isEmpty()) {
                            apiGetItemDetail();
                        }

                    }

                    @Override
                    public void onError(int errorCode, ArrayList<String> errorMessage) {
                        stopProgress();
                        errorHandleFromApi(errorMessage);
                    }
                }).makeCall();
    }

    /**
     * Wires the spinners, radio buttons, clickable fields, text watchers and image list callbacks;
     * imageListAdapter must already exist when this runs.
     */
    private void setupListener() {
        binding.spItemCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    itemCategoryAdapter.getTextView()
                            .setTextColor(ContextCompat.getColor(mActivity, R.color.textPrimary));
                    // Skips the hint at position 0. Example: spinner position 3 reads
                    // categories.get(2), the third category.
                    categoryId = String.valueOf(categoryModel.getCategories().get(i - 1).getId());
                    binding.tillItemCategory.setHint(getString(R.string.item_category));
                    binding.etItemCategory.setText(" ");
                } else {
                    itemCategoryAdapter.getTextView()
                            .setTextColor(ContextCompat.getColor(mActivity, R.color.textSecondary));

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.spPackageSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    packageSizeAdapter.getTextView()
                            .setTextColor(ContextCompat.getColor(mActivity, R.color.textPrimary));
                    // Same i - 1 mapping as the category spinner, here into the package size
                    // model.
                    packageSizeID = String.valueOf(packageSizeInfoModel.getPackageSizeList().get(i - 1).getId());
                    binding.tillPackageSize.setHint(getString(R.string.packet_size));
                    binding.etPackageSize.setText(" ");
                    // Picking a size sets the last of its quote flags and may complete the inputs
                    // for a quote.
                    isPackageSizeAdded = true;
                    if (isPickUpLatitudeSelected && isPickUpLongitudeSelected && isDropOffLatitudeSelected && isDroopOffLongitudeSelected && isItemPriceAdded && isPackageWeightAdded && isPackageSizeAdded) {
                        apiGetShipmentCost();
                    }
                } else {
                    packageSizeAdapter.getTextView()
                            .setTextColor(ContextCompat.getColor(mActivity, R.color.textSecondary));

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.rbMe.setOnCheckedChangeListener(this);
        binding.rbOther.setOnCheckedChangeListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.ivInfo.setOnClickListener(this);
        binding.ivShipmentPriceInfo.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.etAddress.setOnClickListener(this);
        binding.etStoreAddress.setOnClickListener(this);
        binding.etPickUpAirport.setOnClickListener(this);
        binding.etDropOffAirport.setOnClickListener(this);
        binding.ivCloseInfo.setOnClickListener(this);
        binding.etItemPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs before the first edit, so the confirmation appears as soon as the user
                // starts typing a price, and only once because the flag is cleared first. Setting
                // the text in code also triggers it, which is why edit mode and initData clear the
                // flag beforehand.
                if (isPriceSelectedFirstTime) {
                    isPriceSelectedFirstTime = false;
                    new MessageDialog(getActivity())
                            .setTitle(getString(R.string.price_confirmation))
                            .setMessage(getString(R.string.price_confirmation_message))
                            .setPositiveButton(getString(R.string.Okay), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).show();
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text leaves isItemPriceAdded as it was; only non-empty text sets it and
                // may trigger a quote.
                if (editable.toString().isEmpty()) {
                } else {
                    isItemPriceAdded = true;
                    if (isPickUpLatitudeSelected && isPickUpLongitudeSelected && isDropOffLatitudeSelected && isDroopOffLongitudeSelected && isItemPriceAdded && isPackageWeightAdded && isPackageSizeAdded) {
                        apiGetShipmentCost();
                    }
                }
            }
        });
        binding.etPackageWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule as the price field: only non-empty weight text sets the flag and may
                // trigger a quote.
                if (editable.toString().isEmpty()) {
                } else {
                    isPackageWeightAdded = true;
                    if (isPickUpLatitudeSelected && isPickUpLongitudeSelected && isDropOffLatitudeSelected && isDroopOffLongitudeSelected && isItemPriceAdded && isPackageWeightAdded && isPackageSizeAdded) {
                        apiGetShipmentCost();
                    }
                }
            }
        });

        imageListAdapter.setOnItemClick(new ImageListAdapter.onItemClick() {
            @Override
            public void onItemClicked(int position) {
                // The picked photo comes back through onActivityResult after this handler has
                // returned, so selectedImgPostion is set in time even though it is assigned after
                // selectImageDialog.
                selectImageDialog();
                selectedImgPostion = position;
            }
        });
        imageListAdapter.setOnCancelClick(new ImageListAdapter.onCancelClick() {
            @Override
            public void onCancelClicked(int position) {
                // imageUrl is removed at the same index, so later entries in both lists move down
                // together; an empty slot goes on the end so that four slots remain.
                if (position < selectedFiles.size()) {
                    selectedFiles.remove(position);
                    selectedFiles.add(null);
                }
                // This removal runs even when position lies beyond the four selectedFiles slots.
                imageUrl.remove(position);
                setupImageList();
            }
        });
    }

    /**
     * Requests camera and storage write permission; when both are granted it offers a choice of
     * camera or gallery. A permanent denial leads to the app settings dialog, and any other denial
     * leads to a dialog whose Retry runs this method again.
     */
    public void selectImageDialog() {
        Dexter.withActivity(mActivity).withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            CharSequence[] items = {getString(R.string.check_in_detail_option_camera),
                                    getString(R.string.check_in_detail_option_gallery)};
                            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                            builder.setTitle(getString(R.string.check_option));
                            builder.setItems(items, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int item) {

                                    if (item == 0) {
                                        EasyImage.openCamera(LocalStoreFragment.this, 0);
                                    } else if (item == 1) {
                                        EasyImage.openGallery(LocalStoreFragment.this, 0);
                                    }

                                }
                            });
                            builder.show();
                        }

                        // check for permanent denial of any permission
                        else if (!report.areAllPermissionsGranted()) {
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                // show alert dialog navigating to Settings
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
                        // The request goes on without showing a rationale of its own.
                        token.continuePermissionRequest();

                    }
                }).check();

    }

    /**
     * Retry re-runs the whole permission check; the negative button only closes the dialog.
     */
    public void showPermissionDeniedDialog(String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
        alertDialog.setTitle(R.string.permission_required);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(R.string.re_try, (dialog, idx) -> {
            selectImageDialog();
        });
        alertDialog.setNegativeButton(R.string.i_am_sure, (dialog, i) -> {
            dialog.dismiss();
        });
        alertDialog.create().show();
    }

    /**
     * The positive button opens this app's details page in system settings, where the user can
     * grant permissions that can no longer be requested from inside the app.
     */
    public void showPermissionSettingDialog(String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
        alertDialog.setTitle(R.string.permission_required);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(R.string.app_settings, (dialog, idx) -> {
            Intent i = new Intent();
            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            i.addCategory(Intent.CATEGORY_DEFAULT);
            i.setData(Uri.parse("package:" + mActivity.getPackageName()));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(i);
            dialog.dismiss();
        });
        alertDialog.setNegativeButton(R.string.cancel, (dialog, i) -> {
            dialog.dismiss();
            stopProgress();
        });
        alertDialog.create().show();
    }

    /**
     * Uses only the first returned file. The compressed copy goes into the slot the user tapped,
     * and the original path is appended to imageUrl; uploadFile later uploads selectedFiles entry
     * i for imageUrl entry i. If compression throws, neither list changes, because both writes are
     * inside the try.
     */
    private void onPhotosReturned(List<File> returnedPhotos) {

        Logger.Error("Path : " + returnedPhotos.get(0).getAbsolutePath());
        try {
            selectedFiles.set(selectedImgPostion, new Compressor(mActivity).compressToFile(returnedPhotos.get(0)));
            imageUrl.add(returnedPhotos.get(0).getPath());
            setupImageList();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates the adapter and its horizontal layout on the first call only; later calls hand the
     * current imageUrl to the existing adapter.
     */
    private void setupImageList() {
        LinearLayoutManager mCategoryManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        if (imageListAdapter == null) {
            imageListAdapter = new ImageListAdapter(mActivity, imageUrl);
            binding.rvImageList.setLayoutManager(mCategoryManager);
            binding.rvImageList.setAdapter(imageListAdapter);
        } else {
            imageListAdapter.setDataList(imageUrl);
        }

    }

    /**
     * Loads the item named by AppConstants.itemID, with the item type constant, and fills the
     * form; it is called only once both spinner lists have loaded.
     */
    private void apiGetItemDetail() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("item_id", AppConstants.itemID);
        params.put("item_type", AppConstants.TYPE_ITEM);

        NetworkCall.with(mActivity)
                .setRequestParams(params)
                .setEndPoint("item/getitemdetails")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int responseCode, JSONObject responseBody, String baseResponse) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        ItemDetailModel itemDetailModel = gson.fromJson(responseBody + "", ItemDetailModel.class);
                        initData(itemDetailModel);
                    }

                    @Override
                    public void onError(int errorCode, ArrayList<String> errorMessage) {
                        stopProgress();
                        errorHandleFromApi(errorMessage);
                    }
                }).makeCall();

    }

    /**
     * Fills every field from the fetched item while isEditDataInIt is true, then clears the flag
     * at the end.
     */
    private void initData(ItemDetailModel itemDetailModel) {
        binding.etTitle.setText(itemDetailModel.getItemDetail().getItemName());
        // Matches by category name against the category list, loaded before the detail. Index 0
        // holds the hint text.
        for (int i = 0; i < itemCategoryList.size(); i++) {
            // Names are compared ignoring case. If none matches, the spinner stays on the hint and
            // categoryId stays empty, so isValid asks for a category.
            if (itemCategoryList.get(i).equalsIgnoreCase(itemDetailModel.getItemDetail().getCategory())) {
                binding.spItemCategory.setSelection(i);
                categoryId = String.valueOf(itemDetailModel.getItemDetail().getCategoryId());
                binding.tillItemCategory.setHint(getString(R.string.item_category));
                binding.etItemCategory.setText(" ");
            }
        }
        // packageSizeList has the hint at 0, so size() - 1 equals the number of sizes, and model
        // index i sits at spinner position i + 1. Example: with three sizes the loop checks i = 0
        // to 2, and a match at i = 1 selects position 2.
        for (int i = 0; i < packageSizeList.size() - 1; i++) {
            if (packageSizeInfoModel.getPackageSizeList().get(i).getId() == itemDetailModel.getItemDetail().getPackageSize()) {
                binding.spPackageSize.setSelection(i + 1);
                packageSizeID = String.valueOf(itemDetailModel.getItemDetail().getPackageSize());
                binding.tillPackageSize.setHint(getString(R.string.packet_size));
                binding.etPackageSize.setText(" ");
                isPackageSizeAdded = true;
            }
        }
        // Setting these texts runs the text watchers, which set the same flags; no quote is
        // requested, because the four location flags are still false at this point.
        binding.etPackageWeight.setText(itemDetailModel.getItemDetail().getPackageWeight());
        isPackageWeightAdded = true;
        isItemPriceAdded = true;
        // Cleared before setText so that the price confirmation dialog is not shown for the loaded
        // price.
        isPriceSelectedFirstTime = false;
        binding.etItemPrice.setText(itemDetailModel.getItemDetail().getBaseItemPrice());
        binding.etDescription.setText(itemDetailModel.getItemDetail().getNotes());
        binding.etAddress.setText(itemDetailModel.getItemDetail().getDeliverLocation());
        binding.etMoreAddressInfo.setText(itemDetailModel.getItemDetail().getDropoffAddressinfo());
        binding.etItemStoreOrName.setText(itemDetailModel.getItemDetail().getStoreName());
        binding.etStoreContact.setText(itemDetailModel.getItemDetail().getStoreContact());
        // Removes "+" and parses the rest as an int, so "+44" becomes 44; any other non-digit
        // character makes parseInt throw.
        binding.countryCode.setCountryForPhoneCode(Integer.parseInt(itemDetailModel.getItemDetail().getStoreCountryCode().replace("+", "")));
        binding.etStoreAddress.setText(itemDetailModel.getItemDetail().getStoreLocation());
        binding.etMoreStoreAddressInfo.setText(itemDetailModel.getItemDetail().getStoreAddressinfo());
        // "y", in any case, means delivery by the user; otherwise the stored contact's name, id
        // and photo are shown. Checking rbOther here calls onCheckedChanged, which skips the
        // contact fetch because isEditDataInIt is still true.
        if (itemDetailModel.getItemDetail().getDeliveryByMe().equalsIgnoreCase("y")){
            binding.rbMe.setChecked(true);
            binding.rbOther.setChecked(false);
            binding.rlContact.setVisibility(View.GONE);
        }else{
            binding.rbOther.setChecked(true);
            binding.rbMe.setChecked(false);
            binding.rlContact.setVisibility(View.VISIBLE);
            binding.tvContactUserName.setText(itemDetailModel.getItemDetail().getDeliverByName());
            deliverUserId = itemDetailModel.getItemDetail().getDeliveruserId();
            glideLoader.loadImageForUser(itemDetailModel.getItemDetail().getDeliverByImage(),binding.ivContactUserPic);
        }

        // The stored date is in seconds, so it is multiplied by 1000 for formatting, while
        // deliveryDateTimeStamp keeps the seconds value that is sent on submit.
        binding.etDeliveryBy.setText(TimeStamp.millisToFormat(itemDetailModel.getItemDetail().getDeliveryDate() * 1000L, "dd-MM-yyyy"));
        deliveryDateTimeStamp = String.valueOf(itemDetailModel.getItemDetail().getDeliveryDate());
        // The displayed cost is rounded to a whole number, so 12.6 shows as 13; the unrounded base
        // cost is kept separately for submit.
        binding.tvShipmentCost.setText(String.valueOf((int) Math.round(itemDetailModel.getItemDetail().getShipmentCost())));
        shipmentCost = String.valueOf(itemDetailModel.getItemDetail().getBaseShipmentCost());
        // Loaded images are appended to imageUrl while their selectedFiles slots stay null;
        // uploadFile uploads only entries that do not contain "http".
        for (int i = 0; i < itemDetailModel.getItemDetail().getImageList().size(); i++) {
            imageUrl.add(itemDetailModel.getItemDetail().getImageList().get(i).getImagePath());
        }

        // Restores the airport data without setting the location flags, so a new quote is
        // requested only after both airports have been picked again.
        pickUpAirport = itemDetailModel.getItemDetail().getDepartureAiport();
        binding.etPickUpAirport.setText(pickUpAirport);
        pickUpAirportIata = itemDetailModel.getItemDetail().getPickupAirportIata();
        pickUpCity = itemDetailModel.getItemDetail().getStoreCity();
        pickUpCountry = itemDetailModel.getItemDetail().getStoreCountry();
        pickUpLatitude = itemDetailModel.getItemDetail().getPickupAirportLat();
        pickUpLongitude = itemDetailModel.getItemDetail().getPickupAirportLong();
        isPickUpAny = itemDetailModel.getItemDetail().getIsPickupAny();

        dropOffAirport = itemDetailModel.getItemDetail().getArrivalAirpot();
        binding.etDropOffAirport.setText(dropOffAirport);
        dropOffAirportIata = itemDetailModel.getItemDetail().getDropoffAirportIata();
        dropOffCity = itemDetailModel.getItemDetail().getDeliverCity();
        dropOffCountry = itemDetailModel.getItemDetail().getDeliverCountry();
        dropOffLatitude = itemDetailModel.getItemDetail().getDropoffAirportLat();
        dropOffLongitude = itemDetailModel.getItemDetail().getDropoffAirportLong();
        isDropOffAny = itemDetailModel.getItemDetail().getIsDropoffAny();

        setupImageList();
        isEditDataInIt = false;

    }

    /**
     * Attaches a date picker to etDeliveryBy that allows today through 89 days ahead; the chosen
     * date is stored as seconds and shown as dd-MM-yyyy.
     */
    private void datePicker() {
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // The Calendar starts from now and only year, month and day are changed, so the
                // stamp keeps the current time of day.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Seconds since the epoch, the same unit that initData reads from the server.
                deliveryDateTimeStamp = String.valueOf(cal.getTimeInMillis() / 1000L);
                binding.etDeliveryBy.setText(TimeStamp.millisToFormat(cal.getTimeInMillis(),
                        "dd-MM-yyyy"));
            }

        };

        // Handle date picker
        binding.etDeliveryBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, date, year, month,
                        day);
                // The minimum is the current moment; adding 89 days to the same calendar gives the
                // maximum. Example: counting today as day 1, the last day that can be picked is
                // day 90.
                datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
                c.add(Calendar.DAY_OF_MONTH, 89);
                datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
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
     * Works like apiGetItemCategory but for package sizes: a hint at position 0 and the sizes
     * after it, so spinner position i maps to size i - 1.
     */
    private void apiGetPackageSizeInfo() {
        NetworkCall.with(mActivity)
                .setEndPoint("common/getpackagesizeinfo")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int responseCode, JSONObject responseBody, String baseResponse) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        packageSizeInfoModel = gson.fromJson(responseBody + "", PackageSizeInfoModel.class);
                        packageSizeList.add(getString(R.string.packet_size));
                        for (int i = 0; i < packageSizeInfoModel.getPackageSizeList().size(); i++) {
                            packageSizeList.add(packageSizeInfoModel.getPackageSizeList().get(i).getPackageSize());
                        }
                        packageSizeAdapter = new CustomSpinnerAdapter(mActivity, android.R
                                .layout.simple_spinner_item,
                                packageSizeList) {
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View View = super.getDropDownView(position, convertView, parent);
                                TextView tv = (TextView) View;
                                if (position == 0) {
                                    // Set the hint text color gray
                                    tv.setTextColor(getResources().getColor(R.color.textSecondary));
                                } else {
                                    tv.setTextColor(getResources().getColor(R.color.textPrimary));
                                }
                                return View;
                            }

                            @Override
                            public boolean isEnabled(int position) {
                                if (position == 0) {
                                    return false;
                                } else {
                                    return true;
                                }
                            }
                        };
                        packageSizeAdapter
                                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        binding.spPackageSize.setAdapter(packageSizeAdapter);
                        // If the category request fails, itemCategoryList stays empty and the item
                        // detail is never fetched.
                        if (AppConstants.isLocalItemRequestEdit && !itemCategoryList.isEmpty()) {
                            apiGetItemDetail();
                        }

                    }

                    @Override
                    public void onError(int errorCode, ArrayList<String> errorMessage) {
                        stopProgress();
                        errorHandleFromApi(errorMessage);
                    }
                }).makeCall();
    }

    /**
     * Sends both airports' coordinates, the trimmed price and weight, and the package size id,
     * then shows the returned cost. It runs only when all seven input flags are true, and again
     * after each later change to any of those inputs.
     */
    private void apiGetShipmentCost() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pickup_latitude", pickUpLatitude);
        params.put("pickup_longitude", pickUpLongitude);
        params.put("dropoff_latitude", dropOffLatitude);
        params.put("dropoff_longitude", dropOffLongitude);
        params.put("item_price", binding.etItemPrice.getText().toString().trim());
        params.put("package_weight", binding.etPackageWeight.getText().toString().trim());
        params.put("package_size", packageSizeID);
        NetworkCall.with(mActivity)
                .setRequestParams(params)
                .setEndPoint("item/shipmentcostcalc")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                    }

                    @Override
                    public void onSuccess(int responseCode, JSONObject responseBody, String baseResponse) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        ShipmentCostModel shipmentCostModel = gson.fromJson(responseBody + "", ShipmentCostModel.class);
                        // The base cost is kept for submit; the displayed text combines the
                        // currency and the full cost through the amount_new string, rendered as
                        // HTML.
                        shipmentCost = shipmentCostModel.getBaseShipmentcost();
                        binding.tvShipmentCost.setText(Html.fromHtml(getResources()
                                .getString(R.string.amount_new,
                                        shipmentCostModel.getCurrency(),
                                        String.valueOf(shipmentCostModel.getShipmentcost()))));
                    }

                    @Override
                    public void onError(int errorCode, ArrayList<String> errorMessage) {

                        errorHandleFromApi(errorMessage);
                    }
                }).makeCall();
    }

    /**
     * Checks the fields in order and stops at the first failure, showing its message and focusing
     * that field; only when every check passes does submit go on to uploadFile.
     */
    private void isValid() {
        if (imageUrl.size() == 0) {
            showErrorSnackBar(getString(R.string.validation_image));
        } else if (binding.etTitle.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_title));
            binding.etTitle.requestFocus();
        } else if (categoryId.isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_category));
            binding.spItemCategory.requestFocus();
        } else if (!isPackageSizeAdded) {
            showErrorSnackBar(getString(R.string.validation_package_size));
            binding.spPackageSize.requestFocus();
        } else if (binding.etPackageWeight.getText().toString().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_package_weight));
            binding.etPackageWeight.requestFocus();
        } else if (binding.etPackageWeight.getText().toString().equalsIgnoreCase("0")) {
            showErrorSnackBar(getString(R.string.validation_invalid_package_weight));
            binding.etPackageWeight.requestFocus();
        } else if (binding.etItemPrice.getText().toString().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_item_price));
            binding.etItemPrice.requestFocus();
        } else if (binding.etItemPrice.getText().toString().equalsIgnoreCase("0")) {
            showErrorSnackBar(getString(R.string.validation_invalid_item_price));
            binding.etItemPrice.requestFocus();
        } else if (binding.etDescription.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_description));
            binding.etDescription.requestFocus();
        } else if (binding.etItemStoreOrName.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_store_name));
            binding.etItemStoreOrName.requestFocus();
        } else if (binding.countryCode.getSelectedCountryCodeWithPlus().isEmpty()){
            showErrorSnackBar(getString(R.string.validation_empty_country_code));
            binding.countryCode.requestFocus();
        }
        else if (binding.etStoreContact.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_store_contact_no));
            binding.etStoreContact.requestFocus();
        } else if (binding.etDeliveryBy.getText().toString().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_delivery_date));
            binding.etDeliveryBy.requestFocus();
        } else if (binding.tvShipmentCost.getText().toString().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_shipment_cost));
        }else {
            uploadFile();
        }
    }

    /**
     * Sends the whole form, with imageUrl by now holding uploaded URLs, then shows the server
     * message and offers to send the item to carriers when trips come back.
     */
    private void apiItemRequest() {
        // Reset first so that a later submit starts a fresh scan; every entry already holds a URL,
        // so uploadFile comes straight back here.
        uploadIndex = 0;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("is_store_online", "false");
        params.put("item_name", binding.etTitle.getText().toString().trim());
        params.put("notes", binding.etDescription.getText().toString().trim());
        params.put("package_size", packageSizeID);
        params.put("package_weight", binding.etPackageWeight.getText().toString().trim());
        params.put("category_id", categoryId);
        params.put("item_price", binding.etItemPrice.getText().toString().trim());

        params.put("shipment_cost", shipmentCost);

        // Photos are sent as image1, image2 and so on, in imageUrl order; three photos fill image1
        // to image3.
        for (int i = 0; i < imageUrl.size(); i++) {
            params.put("image" + (i + 1), imageUrl.get(i));
        }
        params.put("store_name", binding.etItemStoreOrName.getText().toString().trim());
        params.put("store_location", binding.etStoreAddress.getText().toString().trim());
        params.put("store_contact", binding.etStoreContact.getText().toString().trim());
        params.put("store_country_code", binding.countryCode.getSelectedCountryCodeWithPlus());
        params.put("store_addressinfo", binding.etMoreStoreAddressInfo.getText().toString().trim());
        params.put("store_city", pickUpCity);
        params.put("store_country", pickUpCountry);
        // The text "(Any)" is removed from both airport names before sending.
        params.put("departure_aiport", pickUpAirport.replace("(Any)", ""));
        params.put("pickup_airport_iata", pickUpAirportIata);
        params.put("pickup_airport_lat", pickUpLatitude);
        params.put("pickup_airport_long", pickUpLongitude);
        params.put("is_pickup_any",isPickUpAny);

        params.put("dropoff_location", binding.etAddress.getText().toString().trim());
        params.put("dropoff_city",dropOffCity);
        params.put("dropoff_country",dropOffCountry);
        params.put("arrival_airpot", dropOffAirport.replace("(Any)", ""));
        params.put("dropoff_airport_iata",dropOffAirportIata);
        params.put("dropoff_airport_lat", dropOffLatitude);
        params.put("dropoff_airport_long", dropOffLongitude);
        params.put("is_dropoff_any",isDropOffAny);
        params.put("dropoff_addressinfo", binding.etMoreAddressInfo.getText().toString().trim());
        params.put("delivery_date", deliveryDateTimeStamp);
        // When someone else delivers, a contact must have been picked; otherwise a message is
        // shown and nothing is sent. The photos were already uploaded by then, so the next submit
        // goes straight to this request.
        if (binding.rbMe.isChecked()) {
            params.put("deliver_by_me", "true");
        } else {
            params.put("deliver_by_me", "false");
            if (deliverUserId != null) {
                params.put("deliveruser_id", deliverUserId);
            } else {
                showErrorSnackBar(getString(R.string.validation_empty_other_info));
                return;
            }

        }
        // The item id is sent only when editing an item that is not cancelled; in every other case
        // the request carries no item id.
        if (AppConstants.isLocalItemRequestEdit && !AppConstants.isCancelledItem) {
            params.put("item_id", AppConstants.itemID);
        }
        NetworkCall.with(mActivity)
                .setRequestParams(params)
                .setEndPoint("item/itemrequest")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int responseCode, JSONObject responseBody, String baseResponse) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        ItemRequestModel itemRequest = gson.fromJson(responseBody + "", ItemRequestModel.class);
                        // Trips in the response mean carriers are available. The user can pick
                        // trips in SelectTripDialog and send offers, or cancel, which closes the
                        // activity.
                        if (itemRequest.getTripList().size() > 0) {
                            new MessageDialog(mActivity)
                                    .setTitle(getString(R.string.item_request))
                                    .setMessage(itemRequest.getMessage()
                                            .concat("\n\n").concat(getString(R.string.do_you_want_to_an_offer_to_a_carrier)))
                                    .setPositiveButton(getString(R.string.offer_to_carrier), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                            new SelectTripDialog(mActivity)
                                                    .setActivity(mActivity, sessionManager)
                                                    .setID(itemRequest.getItemId())
                                                    .setItemType(AppConstants.TYPE_ITEM)
                                                    .setPositiveButton(getString(R.string.send), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface sendDialog, int i) {
                                                            sendDialog.dismiss();
                                                            // The trip selection is read from SelectTripDialog
                                                            // through a static method after its dialog has been
                                                            // dismissed.
                                                            apiSendOfferToCarries(SelectTripDialog.getTripSelectionJson(), itemRequest.getItemId());
                                                        }
                                                    })
                                                    .setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialogInterface, int i) {
                                                            dialogInterface.dismiss();
                                                            mActivity.finish();
                                                        }
                                                    })
                                                    .show();
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            mActivity.finish();
                                            dialogInterface.dismiss();
                                        }
                                    }).show();
                        } else {
                            new MessageDialog(mActivity)
                                    .setTitle(getString(R.string.item_request))
                                    .setMessage(itemRequest.getMessage())
                                    .setPositiveButton(getString(R.string.str_Ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                            mActivity.finish();

                                        }
                                    }).show();
                        }
                    }

                    @Override
                    public void onError(int errorCode, ArrayList<String> errorMessage) {
                        stopProgress();
                        errorHandleFromApi(errorMessage);
                    }
                }).makeCall();
    }

    /**
     * Posts the selected trips for the new item with item type "i" and shows the result. The
     * activity closes one second later, after success and after an error alike.
     */
    private void apiSendOfferToCarries(String tripSelectionJson, String itemID) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("trip_selection_json", tripSelectionJson);
        params.put("item_id", itemID);
        params.put("item_type", "i");
        NetworkCall.with(mActivity)
                .setRequestParams(params)
                .setEndPoint("offer/offerfromcarrierlist")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int responseCode, JSONObject responseBody, String baseResponse) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        OnlyMessageModel message = gson.fromJson(responseBody + "", OnlyMessageModel.class);
                        showSnackBar(message.getMessage());

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                mActivity.finish();
                            }
                        }, 1000);


                    }

                    @Override
                    public void onError(int errorCode, ArrayList<String> errorMessage) {
                        stopProgress();
                        errorHandleFromApi(errorMessage);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                mActivity.finish();
                            }
                        }, 1000);

                    }
                }).makeCall();
    }

    /**
     * Replaces contactList with the server list and shows ContactDialog. Done stores the selected
     * contact's id as deliverUserId and shows its name; Cancel checks rbMe again; Add New opens
     * AddContactActivity with request 100, and its OK result calls this method again.
     */
    private void apiGetContactList(){
        NetworkCall.with(mActivity)
                .setEndPoint("usercontact/getlist")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int responseCode, JSONObject responseBody, String baseResponse) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        GetContactListModel contactModel = gson.fromJson(responseBody + "", GetContactListModel.class);
                        contactList.clear();
                        contactList.addAll(contactModel.getContact());

                        new ContactDialog(mActivity)
                                .setActivity(mActivity)
                                .setContactList(contactList)
                                .setAddNewButton(getString(R.string.add_new), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface sendDialog, int i) {
                                        sendDialog.dismiss();
                                        Intent addContact=new Intent(mActivity, AddContactActivity.class);
                                        startActivityForResult(addContact,100);
                                    }
                                })
                                .setPositiveButton(getString(R.string.done), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface sendDialog, int i) {
                                        sendDialog.dismiss();
                                        binding.rlContact.setVisibility(View.VISIBLE);
                                        // The selected position is read from ContactDialog through
                                        // a static method and used as an index into contactList.
                                        binding.tvContactUserName.setText(contactList.get(ContactDialog.getSelectedContactPosition()).getContactName());
                                        deliverUserId = contactList.get(ContactDialog.getSelectedContactPosition()).getContactId();

                                    }
                                })
                                .setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Checking rbMe unchecks rbOther through onCheckedChanged,
                                        // restoring the self-delivery state.
                                        binding.rbMe.setChecked(true);
                                        dialogInterface.dismiss();
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onError(int errorCode, ArrayList<String> errorMessage) {
                        // On failure the dialog still opens, using whatever contactList held
                        // before, which is empty if no fetch has succeeded yet.
                        stopProgress();
                        new ContactDialog(mActivity)
                                .setActivity(mActivity)
                                .setContactList(contactList)
                                .setAddNewButton(getString(R.string.add_new), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface sendDialog, int i) {
                                        sendDialog.dismiss();
                                        startActivityForResult(new Intent(mActivity, AddContactActivity.class), 100);
                                    }
                                })
                                .setPositiveButton(getString(R.string.done), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface sendDialog, int i) {
                                        sendDialog.dismiss();
                                        binding.rlContact.setVisibility(View.VISIBLE);
                                        binding.tvContactUserName.setText(contactList.get(ContactDialog.getSelectedContactPosition()).getContactName());
                                        deliverUserId = contactList.get(ContactDialog.getSelectedContactPosition()).getContactId();

                                    }
                                })
                                .setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        binding.rbMe.setChecked(true);
                                        dialogInterface.dismiss();
                                    }
                                })
                                .show();
                    }
                }).makeCall();
    }

    /**
     * Creates the uploader and its listener; each completion replaces the imageUrl entry at
     * uploadIndex with the object URL and calls uploadFile again, so uploads run one after
     * another.
     */
    private void initBucket() {
        uploadSupport = new UploadSupportClasses(mActivity);
        uploadSupport.setImageUploadS3Listener(new UploadSupportClasses.ImageUploadS3Listener() {
            @Override
            public void OnComplete(int errorCode, String savedUrl) {
                // Removing and then adding at the same index keeps the list's length and order.
                imageUrl.remove(uploadIndex);
                imageUrl.add(uploadIndex, Util.getObjectUrl(savedUrl));
                uploadFile();

            }

            @Override
            public void OnFailed(int errorCode) {
                Log.e("Image upload Error>>","Error");
                showErrorSnackBar(getString(R.string.could_not_reach_server));
                // The next Submit scans again from the start and uploads the failed photo again.
                uploadIndex = 0;
            }
        });
    }

    /**
     * Called from isValid and after each finished upload. With uploadIndex 0 it scans imageUrl for
     * the first entry without "http" and uploads it; otherwise it steps to the next index. When no
     * entry is left to upload, it calls apiItemRequest.
     */
    private void uploadFile() {
        // Number of filled photo slots, passed to the uploader along with the 1-based position of
        // the photo being uploaded.
        int mFileCount = 0;
        for (int i = 0; i < selectedFiles.size(); i++) {
            if (selectedFiles.get(i) != null) {
                mFileCount++;
            }
        }
        // Example: imageUrl holds [url, path, path]. The scan skips 0 and uploads 1; on completion
        // uploadIndex becomes 2 and that path is uploaded; then 3 is past the end, so the request
        // is sent. If index 0 was the one uploaded, uploadIndex stays 0 and the next scan skips it
        // because it now holds a URL.
        if (uploadIndex == 0) {
            for (int i = 0; i < imageUrl.size(); i++) {
                if (!imageUrl.get(i).contains("http")) {
                    uploadIndex = i;
                    uploadSupport.beginUpload(selectedFiles.get(uploadIndex), uploadIndex + 1, mFileCount);
                    break;
                } else if (i == imageUrl.size() - 1) {
                    apiItemRequest();
                }
            }

        } else {
            ++uploadIndex;
            // An entry containing "http" is skipped: at the last index the request is sent;
            // otherwise the method calls itself to step to the next index.
            if (uploadIndex < imageUrl.size()) {
                if (!imageUrl.get(uploadIndex).contains("http")) {
                    uploadSupport.beginUpload(selectedFiles.get(uploadIndex), uploadIndex + 1, mFileCount);
                } else if (uploadIndex == imageUrl.size() - 1){
                    apiItemRequest();
                } else {
                    uploadFile();
                }
            } else {
                apiItemRequest();
            }
        }

    }


}
