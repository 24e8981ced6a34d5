/*
 * Runs a two-step form that creates a package shipment request or edits an existing one. Step one
 * takes photos, title, category, package size, weight, price and description. Step two takes the
 * pickup and drop-off airports and addresses, who hands over and receives the package, the
 * delivery date and a cost computed by the server. On start the screen fetches the category and
 * package size lists; in edit mode it then loads the stored item and fills every field from it.
 * Whenever airports, price, weight and size are all known, it asks the server for the cost again.
 * Done uploads each locally picked photo in turn, swapping its path for the uploaded URL, and only
 * then submits the item; the user may then offer it to carriers before the screen closes.
 */
package com.veldelor.ui.activities;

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
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;

import com.veldelor.AppConstants;
import com.veldelor.R;
import com.veldelor.databinding.ActivityShipPackageBinding;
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
 * The activity is its own click and checked-change listener, so onClick and onCheckedChanged pick
 * their action by the id of the view that fired. Most state lives in fields that the listeners,
 * the network callbacks and onActivityResult all read and write, so a new entry point must keep
 * those fields in step with the views.
 */
public class ShipPackageActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    ActivityShipPackageBinding binding;
    private CustomSpinnerAdapter itemCategoryAdapter;
    private CustomSpinnerAdapter packageSizeAdapter;
    private GetCategoryModel categoryModel;
    private PackageSizeInfoModel packageSizeInfoModel;
    private ImageListAdapter imageListAdapter;
    /**
     * Spinner data for categories: index 0 holds the hint string and index p holds the name of
     * categoryModel category p-1, so every spinner position must be shifted down by one before it
     * is used to look up an id.
     */
    private ArrayList<String> itemCategoryList = new ArrayList<>();
    /**
     * Spinner data for package sizes, built like itemCategoryList: the hint sits at index 0 and
     * the name of packageSizeInfoModel entry p-1 sits at index p.
     */
    private ArrayList<String> packageSizeList = new ArrayList<>();
    /**
     * Filled only by a successful contact list response, which clears it first; the contact
     * dialog's Done button reads the chosen row from this list by position.
     */
    ArrayList<Contact> contactList = new ArrayList<>();
    /**
     * One entry per photo in display order, shared with the image adapter. An entry is either a
     * local file path still waiting for upload or, after upload or when loaded for editing, a URL;
     * uploadFile tells the two apart by whether the text contains "http".
     */
    private ArrayList<String> imageUrl = new ArrayList<>();
    /**
     * Always four slots, filled in init. Slot i holds the compressed file for the photo at
     * imageUrl index i, or null when that photo has no local file, such as one already on the
     * server.
     */
    private ArrayList<File> selectedFiles;
    private String packageSizeID;
    /**
     * Stays empty until a real category is chosen in the spinner or restored by initData;
     * isFirstPartValid rejects the form while it is empty.
     */
    private String categoryId = "";
    private String pickUpLatitude;
    private String pickUpLongitude;
    private String dropOffLatitude;
    private String dropOffLongitude;
    /**
     * These seven flags together gate the cost request. Each listener that sets one checks all
     * seven and calls apiGetShipmentCost only when every flag is true. In the code shown, no flag
     * is ever set back to false.
     */
    private boolean isPickUpLatitudeSelected = false;
    private boolean isPickUpLongitudeSelected = false;
    private boolean isDropOffLatitudeSelected = false;
    private boolean isDroopOffLongitudeSelected = false;
    private boolean isItemPriceAdded = false;
    private boolean isPackageWeightAdded = false;
    private boolean isPackageSizeAdded = false;
    /**
     * Set to false by initData and not read anywhere else in this class.
     */
    private boolean isPriceSelectedFirstTime = true;
    /**
     * True while step one is shown. The Next/Done button and the toolbar back arrow both use it to
     * decide what to do.
     */
    private boolean isFirstPartOfScreen = true;
    /**
     * True from handleBundleData until initData finishes. While it is set, checking an "other"
     * radio button does not open the contact picker, so restoring saved data does not pop up
     * dialogs.
     */
    private boolean isEditDataInIt = false;
    /**
     * The slot the user tapped in the image list. onPhotosReturned overwrites it with the index of
     * the newly appended photo before storing the file there.
     */
    private int selectedImgPosition = 0;
    /**
     * The base cost value sent as shipment_cost. It comes either from the cost response or from
     * the loaded item, and can differ from the amount shown in tvShipmentCost.
     */
    private String shipmentCost;
    /**
     * Delivery date as Unix seconds in string form, the unit sent in the delivery_date parameter.
     */
    private String deliveryDateTimeStamp;
    private String pickUpAirport;
    private String dropOffAirport;
    private String pickUpAirportIata;
    private String pickUpCity;
    private String pickUpCountry;
    /**
     * Text returned by the airport picker under Constants.IS_ANY, or loaded from the item, and
     * passed on unchanged as is_pickup_any.
     */
    private String isPickUpAny;
    private String dropOffAirportIata;
    private String dropOffCity;
    private String dropOffCountry;
    /**
     * Drop-off counterpart of isPickUpAny, sent as is_dropoff_any.
     */
    private String isDropOffAny;
    /**
     * Id taken from the launch intent in edit mode and sent to item/getitemdetails; it stays empty
     * for a new request.
     */
    private String itemId = "";

    /**
     * Unlike isEditDataInIt, this stays true for the whole life of the screen once set. The list
     * callbacks use it to decide whether to load the item, and apiShipPackage uses it to decide
     * whether to send item_id.
     */
    private Boolean isEdit = false;
    /**
     * Intent extra key. Its presence in the extras is what switches the screen into edit mode.
     */
    public static final String itemIdIntentDataType = "item_id";

    /**
     * Opens the form empty, for a new shipment, with a slide-from-right transition.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ShipPackageActivity.class));
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Opens the form for an existing item. The id travels as a string extra that handleBundleData
     * reads back in the new activity.
     */
    public static void launchForEdit(Activity activity, String itemId) {
        Intent intent = new Intent(activity, ShipPackageActivity.class);
        intent.putExtra(itemIdIntentDataType, itemId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because every setup step there reaches its views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ship_package);

        init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Next runs the step-one checks, which switch to step two on success. Done runs the
            // step-two checks, which start the upload chain.
            case R.id.btnNext:
                if (isFirstPartOfScreen) {
                    isFirstPartValid();
                } else {
                    isSecondPartValid();
                }
                break;
            case R.id.ivClose:
                binding.llShipmentCostInfo.setVisibility(View.GONE);
                break;
            case R.id.ivInfo:
                String packetInfo = "";
                // The size list has not arrived yet, or its request failed, so there is nothing to
                // show and no dialog opens.
                if (packageSizeInfoModel == null) {
                    break;
                }
                // Builds one "size : info" line per package size, joined by newlines. For entries
                // S/"small box" and M/"medium box" the message is "S : small box\nM : medium box".
                for (int i = 0; i < packageSizeInfoModel.getPackageSizeList().size(); i++) {
                    if (packetInfo.isEmpty()) {
                        packetInfo = packageSizeInfoModel.getPackageSizeList().get(i).getPackageSize()
                                .concat(" : ").concat(packageSizeInfoModel.getPackageSizeList().get(i).getPackageSizeInfo());
                    } else {
                        packetInfo = packetInfo.concat("\n" + packageSizeInfoModel.getPackageSizeList().get(i).getPackageSize()
                                .concat(" : ").concat(packageSizeInfoModel.getPackageSizeList().get(i).getPackageSizeInfo()));
                    }
                }


                new MessageDialog(ShipPackageActivity.this)
                        .setTitle(getString(R.string.package_info))
                        .setMessage(packetInfo)
                        .setPositiveButton(getString(R.string.Okay), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();

                break;
            // Removes the chosen pickup contact and returns to the "me" option. Re-checking
            // rbPickUpMe also runs onCheckedChanged, which sets the same backgrounds again.
            case R.id.ivPickUpCancel:
                binding.rlPickUpContact.setVisibility(View.GONE);
                binding.llPickUpMe.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_pink));
                binding.llPickUpOther.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_light_gray));
                binding.rbPickUpOther.setChecked(false);
                binding.rbPickUpMe.setChecked(true);
                break;
            case R.id.ivDropOffCancel:
                binding.rlDropOffContact.setVisibility(View.GONE);
                binding.llDropOffMe.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_pink));
                binding.llDropOffOther.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_light_gray));
                binding.rbDropOffOther.setChecked(false);
                binding.rbDropOffMe.setChecked(true);
                break;
            case R.id.ivShipmentPriceInfo:
                // The cost explanation panel toggles between visible and gone; ivClose can only
                // hide it.
                if (binding.llShipmentCostInfo.getVisibility() == View.VISIBLE) {
                    binding.llShipmentCostInfo.setVisibility(View.GONE);
                } else {
                    binding.llShipmentCostInfo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.etAddress:
                // Each picker is started with its own request code so onActivityResult can tell
                // which field the returned address or airport belongs to.
                startActivityForResult(new Intent(ShipPackageActivity.this, MapActivity.class), dropOffLocationRequest);
                break;
            case R.id.etPickUpAddress:
                startActivityForResult(new Intent(ShipPackageActivity.this, MapActivity.class), pickUpLocationRequest);
                break;
            case R.id.etDropOffAirport:
                startActivityForResult(new Intent(ShipPackageActivity.this, SelectAirportActivity.class), dropOffAirportRequest);
                break;
            case R.id.etPickUpAirport:
                startActivityForResult(new Intent(ShipPackageActivity.this, SelectAirportActivity.class), pickUpAirportRequest);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // The "me" and "other" buttons of each side are kept exclusive by hand: checking one
        // unchecks its partner, which calls back here with isChecked false and repaints the same
        // two backgrounds.
        switch (buttonView.getId()) {
            case R.id.rbPickUpMe:
                if (isChecked) {
                    binding.llPickUpMe.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_pink));
                    binding.llPickUpOther.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_light_gray));
                    binding.rbPickUpOther.setChecked(false);
                    // Choosing "me" hides any contact card picked earlier. The stored pickUpUserId
                    // is kept, but apiShipPackage ignores it while "me" is checked.
                    binding.rlPickUpContact.setVisibility(View.GONE);
                } else {
                    binding.llPickUpMe.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_light_gray));
                    binding.llPickUpOther.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_pink));
                }
                break;
            case R.id.rbPickUpOther:
                if (isChecked) {
                    binding.llPickUpOther.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_pink));
                    binding.llPickUpMe.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_light_gray));
                    binding.rbPickUpMe.setChecked(false);
                    // Choosing "other" fetches the contact list and opens the picker, except while
                    // initData is restoring a saved item.
                    if (!isEditDataInIt) {
                        apiGetContactList("pickUp");
                    }
                } else {
                    binding.llPickUpOther.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_light_gray));
                    binding.llPickUpMe.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_pink));
                }
                break;
            case R.id.rbDropOffMe:
                if (isChecked) {
                    binding.llDropOffMe.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_pink));
                    binding.llDropOffOther.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_light_gray));
                    binding.rbDropOffOther.setChecked(false);
                    binding.rlDropOffContact.setVisibility(View.GONE);
                } else {
                    binding.llDropOffMe.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_light_gray));
                    binding.llDropOffOther.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_pink));
                }
                break;
            case R.id.rbDropOffOther:
                if (isChecked) {
                    binding.llDropOffOther.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_pink));
                    binding.llDropOffMe.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_light_gray));
                    binding.rbDropOffMe.setChecked(false);
                    if (!isEditDataInIt) {
                        // Same rule as for pickup: the list type string tells the contact dialog's
                        // buttons which side to update.
                        apiGetContactList("dropOff");
                    }
                } else {
                    binding.llDropOffOther.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_light_gray));
                    binding.llDropOffMe.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_pink));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a step indicator in the skip slot of the toolbar, starting at the one-of-two text.
     * isFirstPartValid and the back arrow switch it between steps.
     */
    public void setUpToolBar() {
        binding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.ship_a_package_title));
        binding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        binding.includeToolbar.tvSkip.setVisibility(View.VISIBLE);
        binding.includeToolbar.tvSkip.setText(getString(R.string.one_of_two));

        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        binding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On step two the back arrow returns to step one and keeps everything typed so
                // far. Only on step one does it leave the screen.
                if (isFirstPartOfScreen) {
                    onBackPressed();
                } else {
                    isFirstPartOfScreen = true;
                    binding.llSecondPart.setVisibility(View.GONE);
                    binding.llFirstPart.setVisibility(View.VISIBLE);
                    binding.includeToolbar.tvSkip.setText(getString(R.string.one_of_two));
                    binding.btnNext.setText(getString(R.string.next));
                }
            }
        });
    }

    /**
     * Must run after setupImageList, because it registers callbacks on imageListAdapter. The
     * spinner listeners read categoryModel and packageSizeInfoModel, which only exist once their
     * lists have loaded; before that, the spinners have no adapter and no items to select.
     */
    private void setupListener() {
        binding.ivClose.setOnClickListener(this);

        binding.spItemCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the hint row, which only greys the text. For a list of Books (id
                // 7) and Toys (id 9), position 2 yields categoryId "9".
                if (position != 0) {
                    itemCategoryAdapter.getTextView().setTextColor(ContextCompat.getColor(ShipPackageActivity.this, R.color.textPrimary));
                    categoryId = String.valueOf(categoryModel.getCategories().get(position - 1).getId());
                    binding.tillItemCategory.setHint(getString(R.string.item_category));
                    // A single space in the overlay edit text, with the hint moved to its label,
                    // makes the field look filled once a choice is made.
                    binding.etItemCategory.setText(" ");
                } else {
                    itemCategoryAdapter.getTextView().setTextColor(ContextCompat.getColor(ShipPackageActivity.this, R.color.textSecondary));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.spPackageSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // As with categories, position minus one indexes the size model. Choosing a size
                // also completes one of the seven cost conditions, so the cost may be requested
                // straight away.
                if (position != 0) {
                    packageSizeAdapter.getTextView().setTextColor(ContextCompat.getColor(ShipPackageActivity.this, R.color.textPrimary));
                    packageSizeID = String.valueOf(packageSizeInfoModel.getPackageSizeList().get(position - 1).getId());
                    binding.tillPackageSize.setHint(getString(R.string.packet_size));
                    binding.etPackageSize.setText(" ");
                    isPackageSizeAdded = true;
                    if (isPickUpLatitudeSelected && isPickUpLongitudeSelected && isDropOffLatitudeSelected &&
                            isDroopOffLongitudeSelected && isItemPriceAdded && isPackageWeightAdded && isPackageSizeAdded) {
                        apiGetShipmentCost();
                    }
                } else {
                    packageSizeAdapter.getTextView().setTextColor(ContextCompat.getColor(ShipPackageActivity.this, R.color.textSecondary));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.rbPickUpMe.setOnCheckedChangeListener(this);
        binding.rbPickUpOther.setOnCheckedChangeListener(this);
        binding.ivPickUpCancel.setOnClickListener(this);
        binding.rbDropOffMe.setOnCheckedChangeListener(this);
        binding.rbDropOffOther.setOnCheckedChangeListener(this);
        binding.ivDropOffCancel.setOnClickListener(this);
        binding.ivInfo.setOnClickListener(this);
        binding.ivShipmentPriceInfo.setOnClickListener(this);
        binding.etAddress.setOnClickListener(this);
        binding.etPickUpAddress.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.etPickUpAirport.setOnClickListener(this);
        binding.etDropOffAirport.setOnClickListener(this);

        binding.etItemPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing any non-empty price marks the price as present and may request the cost.
                // Each later edit requests it again with the current text, but clearing the field
                // does not reset the flag.
                if (!editable.toString().isEmpty()) {
                    isItemPriceAdded = true;
                    if (isPickUpLatitudeSelected && isPickUpLongitudeSelected && isDropOffLatitudeSelected &&
                            isDroopOffLongitudeSelected && isItemPriceAdded && isPackageWeightAdded && isPackageSizeAdded) {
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
                // Same rule as the price field: any non-empty weight sets the flag, and each
                // further edit may request the cost again.
                if (!editable.toString().isEmpty()) {
                    isPackageWeightAdded = true;
                    if (isPickUpLatitudeSelected && isPickUpLongitudeSelected && isDropOffLatitudeSelected &&
                            isDroopOffLongitudeSelected && isItemPriceAdded && isPackageWeightAdded && isPackageSizeAdded) {
                        apiGetShipmentCost();
                    }
                }
            }
        });

        imageListAdapter.setOnItemClick(new ImageListAdapter.onItemClick() {
            @Override
            public void onItemClicked(int pos) {
                // Remembers the tapped slot before the permission check and picker run;
                // onPhotosReturned then uses the slot of the newly appended photo instead.
                selectedImgPosition = pos;
                selectImageDialog();
            }
        });

        // Removes the image from both lists at the same position. Later slots shift down just as
        // imageUrl shifts, and an empty slot goes on the end so that four slots remain.
        imageListAdapter.setOnCancelClick(new ImageListAdapter.onCancelClick() {
            @Override
            public void onCancelClicked(int pos) {
                if (pos < selectedFiles.size()) {
                    selectedFiles.remove(pos);
                    selectedFiles.add(null);
                }
                imageUrl.remove(pos);
                setupImageList();
            }
        });
    }

    /**
     * Order matters. setupImageList creates imageListAdapter, and setupListener registers
     * callbacks on it, so swapping them would hit a null adapter. In edit mode (set by
     * handleBundleData) the item is loaded once both the category and package size lists arrived,
     * because initData looks up itemCategoryList and packageSizeList.
     */
    private void init() {
        // Four null slots give selectedFiles fixed positions that onPhotosReturned can fill with
        // set(index, file), in step with imageUrl.
        selectedFiles = new ArrayList<>();
        selectedFiles.add(null);
        selectedFiles.add(null);
        selectedFiles.add(null);
        selectedFiles.add(null);

        setUpToolBar();
        // Creates the adapter over the still-empty imageUrl, so that setupListener below can
        // attach its item and cancel callbacks.
        setupImageList();
        // The category and size requests run side by side. Whichever finishes second starts the
        // item load in edit mode, because each checks whether the other list is already filled.
        apiGetItemCategory();
        apiGetPackageSizeInfo();
        setupListener();
        datePicker();
        initBucket();
        // Reads the launch extras last. Edit mode is decided here, before either list response can
        // arrive and check isEdit.
        handleBundleData(getIntent().getExtras());
    }

    UploadSupportClasses imageUploader;

    /**
     * Creates the uploader once and links its callbacks to uploadFile. Each successful upload
     * calls uploadFile again, so the photos go up one after another rather than all at once.
     */
    private void initBucket() {

        // The completion callback below relies on uploadIndex still pointing at the photo that was
        // just sent.
        imageUploader = new UploadSupportClasses(this);
        imageUploader.setImageUploadS3Listener(new UploadSupportClasses.ImageUploadS3Listener() {
            @Override
            public void OnComplete(int code, String key) {
                // replace the local path with the uploaded image's URL, then continue with the next image
                imageUrl.remove(uploadIndex);
                // The public address of the uploaded object: the upload bucket followed by the key
                // returned by the uploader.
                imageUrl.add(uploadIndex, Util.getObjectUrl(key));
                uploadFile();
            }

            // A failure logs and stops the chain, so apiShipPackage is not reached. The next Done
            // scans again from the start, so the failed photo is uploaded again.
            @Override
            public void OnFailed(int code) {
                Log.e("Image upload Error>>", "Error");
                showErrorSnackBar(getString(R.string.could_not_reach_server));
                // Setting uploadIndex back to 0 makes the next uploadFile call scan from the start
                // instead of moving on to the next index.
                uploadIndex = 0;
            }

        });
    }

    /**
     * Wires the delivery date field to a date picker limited to today through 89 days ahead, and
     * keeps both the displayed date and the seconds value in step.
     */
    private void datePicker() {

        final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {

                // Starts from the current moment and replaces only year, month and day, so the
                // stored time keeps today's hour and minute.
                Calendar myCalendar = Calendar.getInstance();
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // Dividing milliseconds by 1000 gives Unix seconds, so a pick worth
                // 1,700,000,000,000 ms is stored as "1700000000".
                deliveryDateTimeStamp = String.valueOf(myCalendar.getTimeInMillis() / 1000);
                binding.etDeliveryBy.setText(TimeStamp.millisToFormat(myCalendar.getTimeInMillis(), "dd-MM-yyyy"));
            }

        };

        binding.etDeliveryBy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Calendar myCalendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(ShipPackageActivity.this, dateSetListener,
                        myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // The earliest date is now. Adding 89 days to the same calendar gives the latest
                // date, so the user can choose from 90 calendar days, today included.
                datePickerDialog.getDatePicker().setMinDate(myCalendar.getTimeInMillis());
                myCalendar.add(Calendar.DATE, 89);
                datePickerDialog.getDatePicker().setMaxDate(myCalendar.getTimeInMillis());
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
     * Checks the step-one fields in a fixed order and reports only the first problem, moving focus
     * to the matching field. Only when all pass does the screen switch to step two.
     */
    private void isFirstPartValid() {
        // At least one photo is required, which also means the upload loop in uploadFile always
        // has an entry to scan.
        if (imageUrl.size() == 0) {
            showErrorSnackBar(getString(R.string.validation_image));
        } else if (binding.etTitle.getText().toString().trim().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_title));
            binding.etTitle.requestFocus();
        } else if (categoryId.isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_category));
            binding.spItemCategory.requestFocus();
        } else if (!isPackageSizeAdded) {
            // Package size is checked through its flag because the spinner's hint row leaves
            // packageSizeID unset.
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
        } else {
            // Hides step one, turns the button into Done and shows the two-of-two step text.
            binding.includeToolbar.tvSkip.setText(getString(R.string.one_of_two));
            isFirstPartOfScreen = false;
            binding.btnNext.setText(getString(R.string.done));
            binding.llFirstPart.setVisibility(View.GONE);
            binding.llSecondPart.setVisibility(View.VISIBLE);
            binding.includeToolbar.tvSkip.setText(getString(R.string.two_of_two));
        }
    }

    /**
     * Checks step two in order and reports the first missing value. When everything is present it
     * starts the upload chain, which ends by submitting the form.
     */
    private void isSecondPartValid() {
        if (binding.etPickUpAirport.getText().toString().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_pick_up_airport));
            binding.etPickUpAirport.requestFocus();
        } else if (binding.etDropOffAirport.getText().toString().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_drop_off_airport));
            binding.etDropOffAirport.requestFocus();
        } else if (binding.etDeliveryBy.getText().toString().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_delivery_date));
            binding.etDeliveryBy.requestFocus();
        } else if (binding.tvShipmentCost.getText().toString().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_shipment_cost));
        } else {
            // uploadFile, not apiShipPackage, is called here so that every local photo is replaced
            // by its uploaded URL before the form is sent.
            uploadFile();
        }
    }

    /**
     * Extras are null when started through launch(). Only the item id key switches the screen into
     * edit mode, in which the item is loaded after the lists.
     */
    private void handleBundleData(Bundle bundle) {
        // Without the key, the screen stays in create mode with an empty itemId.
        if (bundle != null) {
            if (bundle.containsKey(itemIdIntentDataType)) {
                itemId = bundle.getString(itemIdIntentDataType, "");
                isEditDataInIt = true;
                isEdit = true;
            }
        }
    }

    /**
     * Runs after both spinner lists exist and fills the whole form from the loaded item, setting
     * the same fields and flags that user input would. It also stops the progress indicator that
     * apiGetItemDetail leaves running.
     */
    private void initData(ItemDetailModel model) {

        binding.etTitle.setText(model.getItemDetail().getItemName());
        // Category is matched by name, ignoring case, against the spinner list, so the row index
        // already includes the hint offset; the id comes from the item, not from categoryModel.
        for (int i = 0; i < itemCategoryList.size(); i++) {
            if (itemCategoryList.get(i).equalsIgnoreCase(model.getItemDetail().getCategory())) {
                binding.spItemCategory.setSelection(i);
                categoryId = String.valueOf(model.getItemDetail().getCategoryId());
                binding.tillItemCategory.setHint(getString(R.string.item_category));
                binding.etItemCategory.setText(" ");
            }
        }
        // Here i indexes the size model, which is one shorter than the spinner list. For sizes
        // with ids 3, 5 and 8 and an item size of 5, the match is at i = 1 and the spinner is set
        // to row 2.
        for (int i = 0; i < packageSizeList.size() - 1; i++) {
            if (packageSizeInfoModel.getPackageSizeList().get(i).getId() == model.getItemDetail().getPackageSize()) {
                binding.spPackageSize.setSelection(i + 1);
                packageSizeID = String.valueOf(model.getItemDetail().getPackageSize());
                binding.tillPackageSize.setHint(getString(R.string.packet_size));
                binding.etPackageSize.setText(" ");
                isPackageSizeAdded = true;
            }
        }

        // Setting these texts also fires the text watchers, but the price and weight flags are set
        // directly as well, so the state does not depend on watcher order.
        binding.etPackageWeight.setText(model.getItemDetail().getPackageWeight());
        isPackageWeightAdded = true;
        binding.etItemPrice.setText(model.getItemDetail().getBaseItemPrice());
        isItemPriceAdded = true;
        isPriceSelectedFirstTime = false;
        binding.etDescription.setText(model.getItemDetail().getDescription());

        binding.etPickUpAddress.setText(model.getItemDetail().getPickupLocation());
        binding.etMorePickUpAddressInfo.setText(model.getItemDetail().getPickupAddressinfo());
        binding.etAddress.setText(model.getItemDetail().getDeliverLocation());
        binding.etMoreAddressInfo.setText(model.getItemDetail().getDropoffAddressinfo());


        // Any value other than "y" means someone else handles pickup. Their name, id and picture
        // are restored without opening the picker, because isEditDataInIt is still true.
        if (model.getItemDetail().getPickupByMe().equalsIgnoreCase("y")) {
            binding.rbPickUpMe.setChecked(true);
            binding.rbPickUpOther.setChecked(false);
            binding.rlPickUpContact.setVisibility(View.GONE);
        } else {
            binding.rbPickUpOther.setChecked(true);
            binding.rbPickUpMe.setChecked(false);
            binding.rlPickUpContact.setVisibility(View.VISIBLE);
            binding.tvPickUpContactUserName.setText(model.getItemDetail().getPickupByName());
            pickUpUserId = model.getItemDetail().getPickupuserId();
            glideLoader.loadImageForUser(model.getItemDetail().getPickupByImage(), binding.ivPickUpContactUserPic);
        }

        if (model.getItemDetail().getDeliveryByMe().equalsIgnoreCase("y")) {
            binding.rbDropOffMe.setChecked(true);
            binding.rbDropOffOther.setChecked(false);
            binding.rlDropOffContact.setVisibility(View.GONE);
        } else {
            binding.rbDropOffOther.setChecked(true);
            binding.rbDropOffMe.setChecked(false);
            binding.rlDropOffContact.setVisibility(View.VISIBLE);
            binding.tvDropOffContactUserName.setText(model.getItemDetail().getDeliverByName());
            dropOffUserId = model.getItemDetail().getDeliveruserId();
            glideLoader.loadImageForUser(model.getItemDetail().getDeliverByImage(), binding.ivDropOffContactUserPic);
        }

        // The stored date is in seconds, so it is multiplied by 1000 for display, while the
        // seconds value is kept as it is for resubmission.
        binding.etDeliveryBy.setText(TimeStamp.millisToFormat(model.getItemDetail().getDeliveryDate().longValue() * 1000L, "dd-MM-yyyy"));
        deliveryDateTimeStamp = String.valueOf(model.getItemDetail().getDeliveryDate());
        binding.etSpecialNotes.setText(model.getItemDetail().getNotes());
        binding.tvShipmentCost.setText(String.valueOf(model.getItemDetail().getBaseShipmentCost()));
        shipmentCost = String.valueOf(model.getItemDetail().getBaseShipmentCost());
        // Stored photos enter imageUrl as server paths, and selectedFiles keeps nulls at those
        // slots, so uploadFile leaves them alone as long as each path contains "http".
        for (int i = 0; i < model.getItemDetail().getImageList().size(); i++)
            imageUrl.add(model.getItemDetail().getImageList().get(i).getImagePath());
        setupImageList();

        // The airport data is restored into the fields that apiShipPackage sends. The four
        // coordinate flags stay false, so no new cost is requested until both airports have been
        // picked again in this session.
        pickUpAirport = model.getItemDetail().getDepartureAiport();
        binding.etPickUpAirport.setText(pickUpAirport);
        pickUpAirportIata = model.getItemDetail().getPickupAirportIata();
        pickUpCity = model.getItemDetail().getPickupCity();
        pickUpCountry = model.getItemDetail().getPickupCountry();
        pickUpLatitude = model.getItemDetail().getPickupAirportLat();
        pickUpLongitude = model.getItemDetail().getPickupAirportLong();
        isPickUpAny = model.getItemDetail().getIsPickupAny();

        dropOffAirport = model.getItemDetail().getArrivalAirpot();
        binding.etDropOffAirport.setText(dropOffAirport);
        dropOffAirportIata = model.getItemDetail().getDropoffAirportIata();
        dropOffCity = model.getItemDetail().getDeliverCity();
        dropOffCountry = model.getItemDetail().getDeliverCountry();
        dropOffLatitude = model.getItemDetail().getDropoffAirportLat();
        dropOffLongitude = model.getItemDetail().getDropoffAirportLong();
        isDropOffAny = model.getItemDetail().getIsDropoffAny();
        // Clearing the flag means that from now on, ticking an "other" button opens the contact
        // picker as usual.
        isEditDataInIt = false;
        stopProgress();
    }

    /**
     * Asks for camera and storage permission on every tap; only when both are granted does it
     * offer camera or gallery, with index 0 for camera and 1 for gallery.
     */
    public void selectImageDialog() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        Logger.e("show Rationale");
                        // The request goes on without any extra explanation screen.
                        token.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {

                            final CharSequence[] items = {
                                    getString(R.string.check_in_detail_option_camera),
                                    getString(R.string.check_in_detail_option_gallery)
                            };
                            AlertDialog.Builder builder = new AlertDialog.Builder(ShipPackageActivity.this);
                            builder.setTitle(getString(R.string.check_option));
                            builder.setItems(items, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int item) {
                                    if (item == 0) {
                                        EasyImage.openCamera(ShipPackageActivity.this, 0);
                                    } else if (item == 1) {
                                        EasyImage.openGallery(ShipPackageActivity.this, 0);
                                    }
                                }
                            });
                            builder.show();

                        } else if (!report.areAllPermissionsGranted()) {
                            // A permanent denial can only be undone in system settings, so that
                            // dialog is offered. Otherwise the retry dialog simply runs the
                            // permission check again.
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                showPermissionSettingDialog(getResources().getString(R.string.permission_never_ask_message));
                            } else {
                                showPermissionDeniedDialog(getResources().getString(R.string.permission_denied_message));
                            }

                        } else if (report.isAnyPermissionPermanentlyDenied()) {
                            showPermissionSettingDialog(getResources().getString(R.string.permission_never_ask_message));
                        }
                    }
                })
                .check();
    }

    /**
     * Retry starts selectImageDialog again, and with it the whole permission check; the other
     * button just closes the dialog.
     */
    public void showPermissionDeniedDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.permission_required);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.re_try, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectImageDialog();
            }
        });

        builder.setNegativeButton(R.string.i_am_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Opens this app's details page in system settings, where permissions can be granted by hand.
     */
    public void showPermissionSettingDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.permission_required);
        builder.setMessage(msg);

        builder.setPositiveButton(R.string.app_settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent in = new Intent();
                in.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                in.addCategory(Intent.CATEGORY_DEFAULT);
                // The "package:" scheme with this app's package name points the settings screen at
                // this app.
                in.setData(Uri.parse("package:" + getPackageName()));
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                in.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                in.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(in);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                stopProgress();
            }
        });
        builder.create().show();
    }

    /**
     * Only the first returned file is used. Its path is appended to imageUrl, which marks it for
     * upload. Its compressed copy goes into selectedFiles at the same index.
     */
    private void onPhotosReturned(List<File> returnedPhotos) {
        Logger.Error("Path : " + returnedPhotos.get(0).getAbsolutePath());
        try {
            // Compression runs before anything is recorded. If it throws, neither list changes and
            // the photo is silently dropped.
            File compressedFile = new Compressor(this).compressToFile(returnedPhotos.get(0));
            imageUrl.add(returnedPhotos.get(0).getPath());
            // The new photo always goes at the end of imageUrl, and its compressed file goes into
            // the selectedFiles slot with the same index.
            selectedImgPosition = imageUrl.size() - 1;
            selectedFiles.set(selectedImgPosition, compressedFile);
            setupImageList();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter and the RecyclerView are set up once; later calls hand the same imageUrl list to
     * the adapter again so it can show additions and removals.
     */
    private void setupImageList() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        if (imageListAdapter == null) {
            imageListAdapter = new ImageListAdapter(this, imageUrl);
            binding.rvImageList.setLayoutManager(manager);
            binding.rvImageList.setAdapter(imageListAdapter);
        } else {
            imageListAdapter.setDataList(imageUrl);
        }
    }

    /**
     * Sends the chosen trips for the item just saved. Success and failure both close the screen
     * after one second, so the message stays visible briefly.
     */
    private void apiSendOfferToCarries(String jsOnString, String itemId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("trip_selection_json", jsOnString);
        params.put("item_id", itemId);
        // The item type sent here is the literal "p", while other calls in this class use
        // AppConstants.TYPE_SHIPMENT.
        params.put("item_type", "p");

        NetworkCall.with(this).setRequestParams(params)
                .setEndPoint("offer/offerfromcarrierlist")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int status_code, JSONObject response, String message) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        OnlyMessageModel data = gson.fromJson(String.valueOf(response), OnlyMessageModel.class);
                        showSnackBar(data.getMessage());

                        // Delaying finish by 1000 ms gives the snackbar time to show before the
                        // activity closes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                    }

                    @Override
                    public void onError(int status_code, ArrayList<String> message) {
                        stopProgress();
                        errorHandleFromApi(message);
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
     * Fetches the categories and builds the category spinner with a greyed, disabled hint row at
     * position 0.
     */
    private void apiGetItemCategory() {
        NetworkCall.with(this)
                .setEndPoint("common/getcategory")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int status_code, JSONObject response, String message) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        categoryModel = gson.fromJson(String.valueOf(response), GetCategoryModel.class);
                        // The hint goes in first, which is what makes spinner position p match
                        // category p-1.
                        itemCategoryList.add(getString(R.string.item_category));
                        for (int i = 0; i < categoryModel.getCategories().size(); i++) {
                            itemCategoryList.add(categoryModel.getCategories().get(i).getName());
                        }
                        itemCategoryAdapter = new CustomSpinnerAdapter(ShipPackageActivity.this, android.R.layout.simple_dropdown_item_1line, itemCategoryList) {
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
                        };
                        itemCategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        binding.spItemCategory.setAdapter(itemCategoryAdapter);
                        // initData matches against both lists, so the item loads once both are in.
                        if (isEdit && !packageSizeList.isEmpty()) {
                            apiGetItemDetail();
                        }
                    }

                    @Override
                    public void onError(int status_code, ArrayList<String> message) {
                        stopProgress();
                        errorHandleFromApi(message);
                    }
                }).makeCall();
    }

    /**
     * Loads the user's saved contacts and opens a picker for the side named by contactType, either
     * "pickUp" or "dropOff". Done fills that side's contact card, Cancel turns it back to "me",
     * and Add New opens AddContactActivity with request code 100.
     */
    private void apiGetContactList(final String contactType) {
        NetworkCall.with(this)
                .setEndPoint("usercontact/getlist")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int status_code, JSONObject response, String message) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        GetContactListModel data = gson.fromJson(String.valueOf(response), GetContactListModel.class);
                        // Replacing the contents, rather than the list itself, keeps the same
                        // contactList instance that the dialog and its Done button use.
                        contactList.clear();
                        contactList.addAll(data.getContact());
                        new ContactDialog(ShipPackageActivity.this)
                                .setActivity(ShipPackageActivity.this)
                                .setContactList(contactList)
                                .setAddNewButton(getString(R.string.add_new), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(ShipPackageActivity.this, AddContactActivity.class);
                                        // The side is kept in AppConstants so that
                                        // onActivityResult knows which picker to reopen once the
                                        // new contact is saved.
                                        AppConstants.contactType = contactType;
                                        startActivityForResult(intent, 100);
                                    }
                                })
                                .setPositiveButton(getString(R.string.done), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        if (contactType.equalsIgnoreCase("pickUp")) {
                                            binding.rlPickUpContact.setVisibility(View.VISIBLE);
                                            // The row comes from ContactDialog's static selected
                                            // position, which indexes into contactList as it
                                            // stands now.
                                            binding.tvPickUpContactUserName.setText(contactList.get(ContactDialog.getSelectedContactPosition()).
                                                    getContactName());
                                            pickUpUserId = contactList.get(ContactDialog.getSelectedContactPosition()).getContactId();
                                        } else {
                                            binding.rlDropOffContact.setVisibility(View.VISIBLE);
                                            binding.tvDropOffContactUserName.setText(contactList.get(ContactDialog.getSelectedContactPosition()).
                                                    getContactName());
                                            dropOffUserId = contactList.get(ContactDialog.getSelectedContactPosition()).getContactId();
                                        }
                                    }
                                })
                                .setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Cancelling moves the selection back to "me", and
                                        // onCheckedChanged hides the contact card.
                                        if (contactType.equalsIgnoreCase("pickUp")) {
                                            binding.rbPickUpMe.setChecked(true);
                                            binding.rbPickUpOther.setChecked(false);
                                        } else {
                                            binding.rbDropOffMe.setChecked(true);
                                            binding.rbDropOffOther.setChecked(false);
                                        }
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onError(int status_code, ArrayList<String> message) {
                        stopProgress();
                        // On error the dialog still opens, showing whatever contactList holds from
                        // the last successful load, which may be empty.
                        new ContactDialog(ShipPackageActivity.this)
                                .setActivity(ShipPackageActivity.this)
                                .setContactList(contactList)
                                .setAddNewButton(getString(R.string.add_new), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // As on the success path: the result reloads the list and
                                        // reopens the picker.
                                        dialog.dismiss();
                                        AppConstants.contactType = contactType;
                                        startActivityForResult(new Intent(ShipPackageActivity.this, AddContactActivity.class), 100);
                                    }
                                })
                                .setPositiveButton(getString(R.string.done), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        if (contactType.equalsIgnoreCase("pickUp")) {
                                            binding.rlPickUpContact.setVisibility(View.VISIBLE);
                                            binding.tvPickUpContactUserName.setText(contactList.get(ContactDialog.getSelectedContactPosition()).
                                                    getContactName());
                                            pickUpUserId = contactList.get(ContactDialog.getSelectedContactPosition()).getContactId();
                                        } else {
                                            binding.rlDropOffContact.setVisibility(View.VISIBLE);
                                            binding.tvDropOffContactUserName.setText(contactList.get(ContactDialog.getSelectedContactPosition()).
                                                    getContactName());
                                            dropOffUserId = contactList.get(ContactDialog.getSelectedContactPosition()).getContactId();
                                        }
                                    }
                                })
                                .setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        if (contactType.equalsIgnoreCase("pickUp")) {
                                            binding.rbPickUpMe.setChecked(true);
                                            binding.rbPickUpOther.setChecked(false);
                                        } else {
                                            binding.rbDropOffMe.setChecked(true);
                                            binding.rbDropOffOther.setChecked(false);
                                        }
                                    }
                                })
                                .show();
                    }
                }).makeCall();
    }

    /**
     * Requests the stored item for editing. Only the error path stops the progress here; on
     * success, initData stops it once the form is filled.
     */
    private void apiGetItemDetail() {

        HashMap<String, String> params = new HashMap<>();
        params.put("item_id", itemId);
        // This uses the shipment type constant, unlike the offer request's literal "p".
        params.put("item_type", AppConstants.TYPE_SHIPMENT);

        NetworkCall.with(this).setRequestParams(params).setEndPoint("item/getitemdetails").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int status_code, JSONObject response, String message) {
                Gson gson = new GsonBuilder().create();
                ItemDetailModel model = gson.fromJson(String.valueOf(response), ItemDetailModel.class);

                // Runs only after both spinner lists are in place, because the callers check that
                // the other list is non-empty before calling this method.
                initData(model);

            }

            @Override
            public void onError(int status_code, ArrayList<String> message) {
                stopProgress();
                errorHandleFromApi(message);
            }
        }).makeCall();
    }

    /**
     * Fetches the package sizes, keeps the full model for the info dialog and for looking up ids,
     * and builds the size spinner with its hint row.
     */
    private void apiGetPackageSizeInfo() {
        NetworkCall.with(this)
                .setEndPoint("common/getpackagesizeinfo")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int status_code, JSONObject response, String message) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        packageSizeInfoModel = gson.fromJson(String.valueOf(response), PackageSizeInfoModel.class);

                        // The hint goes in first, matching the position minus one rule in the size
                        // spinner listener.
                        packageSizeList.add(getString(R.string.packet_size));
                        for (int i = 0; i < packageSizeInfoModel.getPackageSizeList().size(); i++) {
                            packageSizeList.add(packageSizeInfoModel.getPackageSizeList().get(i).getPackageSize());
                        }

                        packageSizeAdapter = new CustomSpinnerAdapter(ShipPackageActivity.this, android.R.layout.simple_spinner_item, packageSizeList) {
                            @Override
                            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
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
                        };
                        packageSizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        binding.spPackageSize.setAdapter(packageSizeAdapter);
                        // Mirror of the category check: whichever list arrives second starts the
                        // item load.
                        if (isEdit && !itemCategoryList.isEmpty()) {
                            apiGetItemDetail();
                        }
                    }

                    @Override
                    public void onError(int status_code, ArrayList<String> message) {
                        stopProgress();
                        errorHandleFromApi(message);
                    }
                }).makeCall();
    }

    /**
     * Sends the airport coordinates, price, weight and size to the server and shows the returned
     * cost. Callers only run it when all seven input flags are true.
     */
    private void apiGetShipmentCost() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pickup_latitude", pickUpLatitude);
        params.put("pickup_longitude", pickUpLongitude);
        params.put("dropoff_latitude", dropOffLatitude);
        params.put("dropoff_longitude", dropOffLongitude);
        params.put("item_price", binding.etItemPrice.getText().toString().trim());
        params.put("package_weight", binding.etPackageWeight.getText().toString().trim());
        params.put("package_size", packageSizeID);


        NetworkCall.with(this).setRequestParams(params)
                .setEndPoint("item/shipmentcostcalc")
                .setResponseListener(new RetrofitResponseListener() {
                    // No progress indicator is shown, so recalculating while the user types does
                    // not block the screen; stopProgress on success has nothing of its own to
                    // close.
                    @Override
                    public void onPreExecute() {
                    }

                    @Override
                    public void onSuccess(int status_code, JSONObject response, String message) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        ShipmentCostModel data = gson.fromJson(String.valueOf(response), ShipmentCostModel.class);
                        // The base amount is saved for submission, while the label shows the other
                        // returned amount with its currency through the amount_new format string.
                        shipmentCost = data.getBaseShipmentcost();
                        binding.tvShipmentCost.setText(Html.fromHtml(getResources().getString(
                                R.string.amount_new, data.getCurrency(), String.valueOf(data.getShipmentcost()))));
                    }

                    @Override
                    public void onError(int status_code, ArrayList<String> message) {
                        errorHandleFromApi(message);
                    }
                }).makeCall();
    }

    /**
     * Builds the full request from fields and views and submits it. Reaching this method means
     * every photo entry already holds an uploaded URL, and it is reached only from uploadFile.
     */
    private void apiShipPackage() {
        // Resets the upload cursor, so that a later Done starts scanning from the first photo
        // again.
        uploadIndex = 0;
        HashMap<String, String> params = new HashMap<>();
        params.put("item_name", binding.etTitle.getText().toString().trim());
        params.put("category_id", categoryId);
        params.put("package_size", packageSizeID);
        params.put("package_weight", binding.etPackageWeight.getText().toString().trim());
        params.put("shipment_cost", shipmentCost);
        // Photos are numbered from 1 in list order, so three entries become image1, image2 and
        // image3.
        for (int i = 0; i < imageUrl.size(); i++) {
            params.put("image" + String.valueOf(i + 1), imageUrl.get(i));
        }

        // "me" sends pickup_by_me "true". "other" requires a contact id, and without one the
        // method stops here with an error and sends nothing.
        if (binding.rbPickUpMe.isChecked()) {
            params.put("pickup_by_me", "true");
        } else {
            if (pickUpUserId != null && !pickUpUserId.equalsIgnoreCase("")) {
                params.put("pickupuser_id", pickUpUserId);
            } else {
                showErrorSnackBar(getString(R.string.validation_empty_other_info_pickUp));
                return;
            }
        }

        // Drop-off always sends deliver_by_me, "true" or "false", and also requires a contact id
        // for the "other" case.
        if (binding.rbDropOffMe.isChecked()) {
            params.put("deliver_by_me", "true");
        } else {
            params.put("deliver_by_me", "false");
            if (dropOffUserId != null && !dropOffUserId.equalsIgnoreCase("")) {
                params.put("deliveruser_id", dropOffUserId);
            } else {
                showErrorSnackBar(getString(R.string.validation_empty_other_info));
                return;
            }
        }
        params.put("delivery_date", deliveryDateTimeStamp);
        params.put("notes", binding.etSpecialNotes.getText().toString().trim());
        params.put("item_price", binding.etItemPrice.getText().toString().trim());

        params.put("dropoff_location", binding.etAddress.getText().toString().trim());
        params.put("dropoff_city", dropOffCity);
        params.put("dropoff_country", dropOffCountry);
        params.put("dropoff_addressinfo", binding.etMoreAddressInfo.getText().toString().trim());
        // The "(Any)" marker is removed from the airport name, so "X(Any)" is sent as "X";
        // is_dropoff_any carries that choice separately.
        params.put("arrival_airpot", dropOffAirport.replace("(Any)", ""));
        params.put("dropoff_airport_iata", dropOffAirportIata);
        params.put("dropoff_airport_lat", dropOffLatitude);
        params.put("dropoff_airport_long", dropOffLongitude);
        params.put("is_dropoff_any", isDropOffAny);


        params.put("pickup_location", binding.etPickUpAddress.getText().toString().trim());
        params.put("pickup_addressinfo", binding.etMorePickUpAddressInfo.getText().toString().trim());
        params.put("pickup_city", pickUpCity);
        params.put("pickup_country", pickUpCountry);
        params.put("departure_aiport", pickUpAirport.replace("(Any)", ""));
        params.put("pickup_airport_iata", pickUpAirportIata);
        params.put("pickup_airport_lat", pickUpLatitude);
        params.put("pickup_airport_long", pickUpLongitude);
        params.put("is_pickup_any", isPickUpAny);

        params.put("description", binding.etDescription.getText().toString().trim());

        // The item id is sent only when editing an item that is not marked as cancelled. It is
        // taken from AppConstants.itemID rather than from the itemId field read from the intent.
        if (isEdit)
            if (!AppConstants.isCancelledItem)
                params.put("item_id", AppConstants.itemID);

        NetworkCall.with(this).setRequestParams(params)
                .setEndPoint("item/shippackage")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int status_code, JSONObject response, String message) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        final ItemRequestModel data = gson.fromJson(String.valueOf(response), ItemRequestModel.class);
                        // When trips are returned, the user can offer the item to carriers: a trip
                        // selection dialog leads to apiSendOfferToCarries. Every other choice
                        // closes the screen.
                        if (data.getTripList().size() > 0) {
                            new MessageDialog(ShipPackageActivity.this)
                                    .setTitle(getString(R.string.shipment_request_title))
                                    .setMessage(data.getMessage().concat("\n\n")
                                            .concat(getString(R.string.do_you_want_to_an_offer_to_a_carrier)))
                                    .setPositiveButton(getString(R.string.offer_to_carrier), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // The dialog uses the id returned by the server, so a
                                            // newly created item can be offered at once.
                                            new SelectTripDialog(ShipPackageActivity.this)
                                                    .setActivity(ShipPackageActivity.this, sessionManager)
                                                    .setID(data.getItemId())
                                                    .setItemType(AppConstants.TYPE_SHIPMENT)
                                                    .setPositiveButton(getString(R.string.send), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            apiSendOfferToCarries(SelectTripDialog.getTripSelectionJson(), data.getItemId());
                                                        }
                                                    })
                                                    .setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            finish();
                                                        }
                                                    })
                                                    .show();

                                        }
                                    })
                                    .setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            finish();
                                        }
                                    })
                                    .show();
                        } else {
                            // With no trips, a single OK dialog shows the server message and
                            // closes the screen.
                            new MessageDialog(ShipPackageActivity.this)
                                    .setTitle(getString(R.string.shipment_request_title))
                                    .setMessage(data.getMessage())
                                    .setPositiveButton(getString(R.string.str_Ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            finish();
                                        }
                                    })
                                    .show();
                        }
                    }

                    @Override
                    public void onError(int status_code, ArrayList<String> message) {
                        stopProgress();
                        errorHandleFromApi(message);
                    }
                }).makeCall();
    }

    /**
     * Request codes for the map and airport pickers. The contact screen uses the literal 100, and
     * photo results are left to EasyImage.
     */
    private final int dropOffLocationRequest = 1;
    private final int pickUpLocationRequest = 2;
    private final int dropOffAirportRequest = 3;
    private final int pickUpAirportRequest = 4;

    /**
     * The ids of the chosen "other" contacts. They are checked for null or empty only when the
     * matching "other" button is checked at submit time.
     */
    String pickUpUserId, dropOffUserId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch below checks its own request code separately, and EasyImage still sees every
        // result at the end.
        if (requestCode == dropOffLocationRequest) {
            if (data != null) {
                // Address results only fill the text field; addresses take no part in the cost
                // flags.
                if (data.getStringExtra(Constants.ADDRESS) != null) {
                    binding.etAddress.setText(data.getStringExtra(Constants.ADDRESS));
                }
            }
        }

        if (requestCode == pickUpLocationRequest) {
            if (data != null) {
                if (data.getStringExtra(Constants.ADDRESS) != null) {
                    binding.etPickUpAddress.setText(data.getStringExtra(Constants.ADDRESS));
                }
            }
        }

        // Each returned extra is copied only if present, so a value missing from the result keeps
        // the earlier one. Coordinates also set their cost flags.
        if (requestCode == dropOffAirportRequest) {
            if (data != null) {
                if (data.getStringExtra(Constants.AIRPORT) != null) {
                    dropOffAirport = data.getStringExtra(Constants.AIRPORT);
                    binding.etDropOffAirport.setText(dropOffAirport);
                }
                if (data.getStringExtra(Constants.AIRPORT_IATA) != null) {
                    dropOffAirportIata = data.getStringExtra(Constants.AIRPORT_IATA);
                }
                if (data.getStringExtra(Constants.LATITUDE) != null) {
                    dropOffLatitude = data.getStringExtra(Constants.LATITUDE);
                    isDropOffLatitudeSelected = true;
                }
                if (data.getStringExtra(Constants.LONGITUDE) != null) {
                    dropOffLongitude = data.getStringExtra(Constants.LONGITUDE);
                    isDroopOffLongitudeSelected = true;
                }
                if (data.getStringExtra(Constants.CITY) != null) {
                    dropOffCity = data.getStringExtra(Constants.CITY);
                }
                if (data.getStringExtra(Constants.COUNTRY) != null) {
                    dropOffCountry = data.getStringExtra(Constants.COUNTRY);
                }
                if (data.getStringExtra(Constants.IS_ANY) != null) {
                    isDropOffAny = data.getStringExtra(Constants.IS_ANY);
                }
            }
            // Runs even when the picker was closed without a result, so with all flags already
            // set, returning from the picker requests the cost again.
            if (isPickUpLatitudeSelected && isPickUpLongitudeSelected && isDropOffLatitudeSelected &&
                    isDroopOffLongitudeSelected && isItemPriceAdded && isPackageWeightAdded && isPackageSizeAdded) {
                apiGetShipmentCost();
            }
        }

        if (requestCode == pickUpAirportRequest) {
            if (data != null) {
                if (data.getStringExtra(Constants.AIRPORT) != null) {
                    pickUpAirport = data.getStringExtra(Constants.AIRPORT);
                    binding.etPickUpAirport.setText(pickUpAirport);
                }
                if (data.getStringExtra(Constants.AIRPORT_IATA) != null) {
                    pickUpAirportIata = data.getStringExtra(Constants.AIRPORT_IATA);
                }
                if (data.getStringExtra(Constants.LATITUDE) != null) {
                    pickUpLatitude = data.getStringExtra(Constants.LATITUDE);
                    isPickUpLatitudeSelected = true;
                }
                if (data.getStringExtra(Constants.LONGITUDE) != null) {
                    pickUpLongitude = data.getStringExtra(Constants.LONGITUDE);
                    isPickUpLongitudeSelected = true;
                }
                if (data.getStringExtra(Constants.CITY) != null) {
                    pickUpCity = data.getStringExtra(Constants.CITY);
                }
                if (data.getStringExtra(Constants.COUNTRY) != null) {
                    pickUpCountry = data.getStringExtra(Constants.COUNTRY);
                }
                if (data.getStringExtra(Constants.IS_ANY) != null) {
                    isPickUpAny = data.getStringExtra(Constants.IS_ANY);
                }
            }
            if (isPickUpLatitudeSelected && isPickUpLongitudeSelected && isDropOffLatitudeSelected &&
                    isDroopOffLongitudeSelected && isItemPriceAdded && isPackageWeightAdded && isPackageSizeAdded) {
                apiGetShipmentCost();
            }
        }

        // A new contact was saved, so the list is fetched again and the picker reopens for the
        // side stored in AppConstants.contactType.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                apiGetContactList(AppConstants.contactType);
            }
        }

        // Every result is offered to EasyImage, which calls onImagesPicked only for its own camera
        // or gallery requests.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                e.printStackTrace();
            }

            @Override
            public void onImagesPicked(@NonNull List<File> imageFiles, EasyImage.ImageSource source, int type) {
                onPhotosReturned(imageFiles);

            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                // remove the taken photo if it was canceled
                if (source == EasyImage.ImageSource.CAMERA) {
                    // A photo file created for a cancelled camera capture is deleted, so unused
                    // files do not pile up.
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(ShipPackageActivity.this);
                    if (photoFile != null) photoFile.delete();
                }
            }
        });
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Index of the photo being uploaded. 0 means both "start a fresh scan" and "the first photo",
     * which is why an upload of photo 0 leads to a rescan instead of a step to index 1.
     */
    int uploadIndex = 0;

    /**
     * Called once from Done and again after each successful upload. With uploadIndex at 0 it scans
     * from the start for the first entry without "http"; otherwise it moves to the next index.
     * When no local entry remains, it submits through apiShipPackage.
     */
    private void uploadFile() {
        int files = 0;
        // files counts the non-null slots, meaning the photos picked locally. It is passed to the
        // uploader together with uploadIndex plus one.
        for (int i = 0; i < selectedFiles.size(); i++) {
            if (selectedFiles.get(i) != null) {
                files++;
            }
        }

        // A fresh scan also serves after photo 0 has been uploaded: for "/a" and "/b", the upload
        // of index 0 completes, the rescan finds index 0 now holds a URL and starts index 1.
        if (uploadIndex == 0) {
            for (int i = 0; i < imageUrl.size(); i++) {
                if (!imageUrl.get(i).contains("http")) {
                    uploadIndex = i;
                    imageUploader.beginUpload(selectedFiles.get(uploadIndex), uploadIndex + 1, files);
                    return;
                } else {
                    // Reaching the last entry with every item a URL means there is nothing to
                    // upload, so the form is submitted at once.
                    if (i == imageUrl.size() - 1) {
                        apiShipPackage();
                    }
                }
            }
        } else {
            uploadIndex += 1;
            if (uploadIndex < imageUrl.size()) {
                if (!imageUrl.get(uploadIndex).contains("http")) {
                    imageUploader.beginUpload(selectedFiles.get(uploadIndex), uploadIndex + 1, files);
                } else {
                    if (uploadIndex == imageUrl.size() - 1) {
                        apiShipPackage();
                    } else {
                        // An entry that is already a URL but not the last one is skipped by
                        // calling this method again, which advances the index once more.
                        uploadFile();
                    }
                }
            } else {
                // The cursor has passed the last entry, so every photo is now a URL and the form
                // can be sent.
                apiShipPackage();
            }
        }
    }
}
