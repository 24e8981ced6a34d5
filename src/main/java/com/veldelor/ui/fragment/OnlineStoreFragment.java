/*
 * Drives a form where the user asks for an item bought from an online store to be delivered, and
 * sends it to the server as a new request or, when AppConstants.isOnlineItemRequestEdit is set, as
 * an edit of a stored one. onCreateView inflates the binding and calls init, which starts the
 * country, category and package-size lookups and wires every listener. In edit mode the stored
 * item is fetched only after both spinner lists are filled, and initData copies it into the form.
 * Listeners on price, weight, size, country and the airport result keep seven flags and ask the
 * server for a shipment cost once all are true. Submit runs isValid, which either shows the first
 * failing rule or posts the request, which may then be offered to carriers before the activity
 * finishes.
 */
package com.veldelor.ui.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.veldelor.AppConstants;
import com.veldelor.R;
import com.veldelor.databinding.FragmentOnlineStoreBinding;
import com.veldelor.model.CountryListModel.Country;
import com.veldelor.model.CountryListModel.CountryListModel;
import com.veldelor.model.GetCategoryModel.Category;
import com.veldelor.model.GetCategoryModel.GetCategoryModel;
import com.veldelor.model.GetContactListModel.Contact;
import com.veldelor.model.GetContactListModel.GetContactListModel;
import com.veldelor.model.ItemDetailModel.ItemDetailModel;
import com.veldelor.model.ItemRequestModel;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.model.PackageSizeInfoModel.PackageSizeInfoModel;
import com.veldelor.model.PackageSizeInfoModel.PackageSizeList;
import com.veldelor.model.ShipmentCostModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.activities.AddContactActivity;
import com.veldelor.ui.activities.ContactDialog;
import com.veldelor.ui.activities.MapActivity;
import com.veldelor.ui.activities.SelectAirportActivity;
import com.veldelor.ui.activities.SelectTripDialog;
import com.veldelor.ui.adapter.CustomSpinnerAdapter;
import com.veldelor.ui.adapter.FruitAdapter;
import com.veldelor.utils.Constants;
import com.veldelor.utils.MessageDialog;
import com.veldelor.utils.TimeStamp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Fragment to requrest online store
 */
public class OnlineStoreFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Request code for the map screen; onActivityResult uses it to read back only the address
     * text.
     */
    private final int dropOffLocationRequest = 1;
    /**
     * Request code for the airport picker; its result fills the drop-off airport name, code,
     * coordinates, city, country and the any-airport value.
     */
    private final int dropOffAirportRequest = 2;
    /**
     * Set in onCreateView before init runs; every listener and network callback reaches the views
     * through it, so none of them may run before inflation.
     */
    FragmentOnlineStoreBinding binding;
    private FruitAdapter countryAdapter;
    private CountryListModel countryListModel;
    /**
     * Filled with every English country name followed by every Arabic one, so it holds twice as
     * many entries as the country model and the suggestions match typing in either language.
     */
    private ArrayList<String> countryList = new ArrayList<>();
    /**
     * Index 0 holds the hint text and entries 1..n follow the category model in order, so spinner
     * position p maps to model index p - 1.
     */
    private ArrayList<String> itemCategoryList = new ArrayList<>();
    /**
     * Built like itemCategoryList: the hint sits at index 0 and package sizes follow in model
     * order, so position p maps to model index p - 1.
     */
    private ArrayList<String> packageSizeList = new ArrayList<>();
    /**
     * Replaced on each successful contact fetch; the contact dialog is built over it and its
     * selected position indexes into it.
     */
    private ArrayList<Contact> contactList = new ArrayList<>();
    private CustomSpinnerAdapter itemCategoryAdapter;
    private GetCategoryModel categoryModel;
    /**
     * Empty until a category is picked from the spinner or restored by initData; isValid rejects
     * the form while it is still empty.
     */
    private String categoryId = "";
    private PackageSizeInfoModel packageSizeInfoModel;
    private CustomSpinnerAdapter packageSizeAdapter;
    private Calendar myCalendar;
    /**
     * contryName holds the English country name, deliverUserId the chosen contact,
     * deliveryDateTimeStamp the delivery date in whole seconds and shipmentCost the base cost from
     * the last cost reply; apiItemRequest sends each of them as it stands.
     */
    private String contryName, deliverUserId, packageSizeID, deliveryDateTimeStamp, shipmentCost;
    /**
     * Coordinates kept as strings; pick-up comes from geocoding the chosen country, drop-off from
     * the airport picker or from the stored item.
     */
    private String pickUpLatitude, pickUpLongitude, dropOffLatitude, dropOffLongitude;
    /**
     * The first seven flags each mark one shipment-cost input, and the cost is fetched only when
     * all seven are true. isCountrySelectedFromList records instead that the country text came
     * from the suggestion list, and any typing clears it.
     */
    private boolean isPickUpLatitudeSelected = false, isPickUpLongitudeSelected = false, isDropOffLatitudeSelected = false, isDroopOffLongitudeSelected = false, isItemPriceAdded = false, isPackageWeightAdded = false, isPackageSizeAdded = false, isCountrySelectedFromList = false;
    /**
     * Drop-off airport details from the airport picker or the stored item; dropOffAirport may
     * carry the text (Any), which apiItemRequest removes before sending.
     */
    private String dropOffAirport, dropOffAirportIata, dropOffCity, dropOffCountry, isDropOffAny;
    /**
     * True until the first edit of the price field, whose watcher then shows a one-time
     * confirmation dialog; initData clears it before filling the price so loading an item shows no
     * dialog.
     */
    private boolean isPriceSelectedFirstTime = true;
    /**
     * True only while edit data is being restored; it keeps the rbOther check made by initData
     * from opening the contact picker.
     */
    private boolean isEditDataInIt = false;

    private String itemId;

    public OnlineStoreFragment() {

    }

    /**
     * Fetches the user's contacts and opens a picker over them. Done shows the chosen contact and
     * stores its id as deliverUserId, Add New opens the add-contact screen with request code 100,
     * and Cancel switches the choice back to rbMe.
     */
    private void apiGetContactList() {
        // The endpoint is called with no request parameters; progress is shown in onPreExecute and
        // hidden in both outcomes.
        NetworkCall.with(mActivity).setEndPoint("usercontact/getlist").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onError(int requestCode, ArrayList<String> errorMessage) {
                // On failure the same picker still opens, over whatever contactList held from an
                // earlier fetch, so the user can still add a contact or cancel.
                stopProgress();
                new ContactDialog(mActivity).setActivity(mActivity).setContactList(contactList).setAddNewButton(getString(R.string.add_new), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActivityForResult(new Intent(mActivity, AddContactActivity.class), 100);
                    }
                }).setPositiveButton(getString(R.string.done), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        binding.rlContact.setVisibility(View.VISIBLE);
                        // ContactDialog exposes the selected index statically; it indexes into
                        // contactList, the same list the dialog was given.
                        binding.tvContactUserName.setText(contactList.get(ContactDialog.getSelectedContactPosition()).getContactName());
                        deliverUserId = contactList.get(ContactDialog.getSelectedContactPosition()).getContactId();
                    }
                })
                        .setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Checking rbMe runs onCheckedChanged, which unchecks rbOther,
                                // hides the contact row and swaps the row borders back.
                                binding.rbMe.setChecked(true);
                            }
                        })
                        .show();
            }

            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int requestCode, JSONObject result, String message) {
                stopProgress();
                Gson gson = new GsonBuilder().create();
                GetContactListModel getContactListModel = gson.fromJson(String.valueOf(result), GetContactListModel.class);
                // Clearing first keeps repeated fetches, such as the one after a new contact is
                // added, from doubling the list.
                contactList.clear();
                contactList.addAll(getContactListModel.getContact());

                // The success path builds the same picker as the failure path, now over the
                // freshly loaded contacts.
                new ContactDialog(mActivity).setActivity(mActivity).setContactList(contactList).setAddNewButton(getString(R.string.add_new), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(mActivity, AddContactActivity.class);
                        startActivityForResult(intent, 100);
                    }
                }).setPositiveButton(getString(R.string.done), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        binding.rlContact.setVisibility(View.VISIBLE);
                        binding.tvContactUserName.setText(contactList.get(ContactDialog.getSelectedContactPosition()).getContactName());
                        deliverUserId = contactList.get(ContactDialog.getSelectedContactPosition()).getContactId();
                    }
                }).setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        binding.rbMe.setChecked(true);
                        dialog.dismiss();
                    }
                }).show();
            }
        }).makeCall();

    }

    /**
     * Loads the country names into the suggestion adapter of etCountry; countryListModel is kept
     * so onItemClick can map a chosen name back to its English form.
     */
    private void apiGetCountryList() {
        NetworkCall.with(mActivity).setEndPoint("common/countrylist").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onError(int requestCode, ArrayList<String> errorMessage) {
                stopProgress();
                errorHandleFromApi(errorMessage);
            }

            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int requestCode, JSONObject result, String message) {
                stopProgress();
                Gson gson = new GsonBuilder().create();
                countryListModel = gson.fromJson(String.valueOf(result), CountryListModel.class);

                // English names go in first and the second loop appends the Arabic names in the
                // same order, so 200 countries give the adapter 400 entries.
                for (int i = 0; i < countryListModel.getCountries().size(); i++) {
                    countryList.add(countryListModel.getCountries().get(i).getName());
                }
                for (int i = 0; i < countryListModel.getCountries().size(); i++) {
                    countryList.add(countryListModel.getCountries().get(i).getCountryNameAr());
                }


                // The adapter wraps countryList directly; setThreshold(1) in setupListener makes
                // suggestions appear after one typed character.
                countryAdapter = new FruitAdapter(mActivity, R.layout.fruit_item, countryList);
                countryAdapter.setNotifyOnChange(true);
                binding.etCountry.setAdapter(countryAdapter);
                binding.etCountry.setTextColor(Color.BLACK);

                countryAdapter.notifyDataSetChanged();
            }
        }).makeCall();
    }

    /**
     * Loads the categories, prepends the hint and attaches the adapter to spItemCategory;
     * categoryModel is kept so the spinner listener can turn a position into a category id.
     */
    private void apiGetItemCategory() {
        NetworkCall.with(mActivity).setEndPoint("common/getcategory").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onError(int requestCode, ArrayList<String> errorMessage) {
                stopProgress();
                errorHandleFromApi(errorMessage);
            }

            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int requestCode, JSONObject result, String message) {
                stopProgress();
                Gson gson = new GsonBuilder().create();
                categoryModel = gson.fromJson(String.valueOf(result), GetCategoryModel.class);
                // The hint is added before the names so spinner position p lines up with category
                // model index p - 1.
                itemCategoryList.add(getString(R.string.item_category));
                for (int i = 0; i < categoryModel.getCategories().size(); i++) {
                    itemCategoryList.add(categoryModel.getCategories().get(i).getName());
                }
                itemCategoryAdapter = new CustomSpinnerAdapter(mActivity, android.R.layout.simple_dropdown_item_1line, itemCategoryList) {
                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View mView = super.getDropDownView(position, convertView, parent);
                        TextView mTextView = (TextView) mView;
                        // Position 0 is the hint: it is drawn in the secondary color and reported
                        // as disabled so it can't be picked from the drop-down.
                        if (position == 0) {
                            // Set the hint text color gray
                            mTextView.setTextColor(getResources().getColor(R.color.textSecondary));
                        } else {
                            mTextView.setTextColor(getResources().getColor(R.color.textPrimary));
                        }
                        return mView;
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
                // The collapsed spinner uses simple_dropdown_item_1line while the open list uses
                // the spinner drop-down layout.
                itemCategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.spItemCategory.setAdapter(itemCategoryAdapter);
                // initData matches against both lists, so the item loads once both are in.
                if (AppConstants.isOnlineItemRequestEdit && !packageSizeList.isEmpty()) {
                    apiGetItemDetail();
                }
            }
        }).makeCall();
    }

    /**
     * Loads the item named by AppConstants.itemID and hands it to initData; it must run only after
     * both spinner lists are filled, because initData looks up the stored category and size in
     * them.
     */
    private void apiGetItemDetail() {
        HashMap<String, String> param = new HashMap<>();
        param.put("item_id", AppConstants.itemID);
        param.put("item_type", AppConstants.TYPE_ITEM);
        NetworkCall.with(mActivity).setRequestParams(param).
                setEndPoint("item/getitemdetails").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onError(int requestCode, ArrayList<String> errorMessage) {
                stopProgress();
                errorHandleFromApi(errorMessage);
            }

            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int requestCode, JSONObject result, String message) {
                stopProgress();
                Gson gson = new GsonBuilder().create();
                // The reply is parsed into ItemDetailModel and copied into the form in one step;
                // initData also ends the edit-restore phase.
                ItemDetailModel itemDetailModel = gson.fromJson(String.valueOf(result), ItemDetailModel.class);
                initData(itemDetailModel);
            }
        }).makeCall();
    }

    /**
     * Loads package sizes, prepends the hint and attaches the adapter to spPackageSize;
     * packageSizeInfoModel is kept for id lookups, for initData and for the size info dialog.
     */
    private void apiGetPackageSizeInfo() {
        NetworkCall.with(mActivity).setEndPoint("common/getpackagesizeinfo").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onError(int requestCode, ArrayList<String> errorMessage) {
                stopProgress();
                errorHandleFromApi(errorMessage);
            }

            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int requestCode, JSONObject result, String message) {
                stopProgress();
                Gson gson = new GsonBuilder().create();
                packageSizeInfoModel = gson.fromJson(String.valueOf(result), PackageSizeInfoModel.class);
                // The hint goes in first, so position p in the spinner matches size model index p
                // - 1.
                packageSizeList.add(getString(R.string.packet_size));
                for (int i = 0; i < packageSizeInfoModel.getPackageSizeList().size(); i++) {
                    packageSizeList.add(packageSizeInfoModel.getPackageSizeList().get(i).getPackageSize());
                }
                packageSizeAdapter = new CustomSpinnerAdapter(mActivity, android.R.layout.simple_spinner_item, packageSizeList) {
                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View mView = super.getDropDownView(position, convertView, parent);
                        TextView mTextView = (TextView) mView;
                        // Same hint handling as the category spinner: position 0 is gray and
                        // cannot be selected.
                        if (position == 0) {
                            // Set the hint text color gray
                            mTextView.setTextColor(getResources().getColor(R.color.textSecondary));
                        } else {
                            mTextView.setTextColor(getResources().getColor(R.color.textPrimary));
                        }
                        return mView;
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
                packageSizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.spPackageSize.setAdapter(packageSizeAdapter);
                // Each list stays empty until its own request succeeds, so whichever of the two
                // lookups finishes second loads the item; if either one fails the item is not
                // loaded.
                if (AppConstants.isOnlineItemRequestEdit && !itemCategoryList.isEmpty()) {
                    apiGetItemDetail();
                }
            }
        }).makeCall();
    }

    /**
     * Requests a price for the trip from the stored coordinates, the typed price and weight and
     * the chosen size id; it is called only from the seven-flag checks, and shows no progress
     * before the call.
     */
    private void apiGetShipmentCost() {
        HashMap<String, String> param = new HashMap<>();
        param.put("pickup_latitude", pickUpLatitude);
        param.put("pickup_longitude", pickUpLongitude);
        param.put("dropoff_latitude", dropOffLatitude);
        param.put("dropoff_longitude", dropOffLongitude);
        param.put("item_price", binding.etItemPrice.getText().toString().trim());
        param.put("package_weight", binding.etPackageWeight.getText().toString().trim());
        param.put("package_size", packageSizeID);
        NetworkCall.with(mActivity).setRequestParams(param).setEndPoint("item/shipmentcostcalc").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onError(int requestCode, ArrayList<String> errorMessage) {
                errorHandleFromApi(errorMessage);
            }

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onSuccess(int requestCode, JSONObject result, String message) {
                stopProgress();
                Gson gson = new GsonBuilder().create();
                ShipmentCostModel shipmentCostModel = gson.fromJson(String.valueOf(result), ShipmentCostModel.class);
                // The base cost is kept for the request, while the displayed amount uses
                // shipmentcost and the currency through the amount_new template, rendered as HTML.
                shipmentCost = shipmentCostModel.getBaseShipmentcost();
                binding.tvShipmentCost.setText(Html.fromHtml(getResources().getString(R.string.amount_new, shipmentCostModel.getCurrency(), String.valueOf(shipmentCostModel.getShipmentcost()))));
            }
        }).makeCall();
    }

    /**
     * Builds the request from the form and posts it; text fields are read trimmed from the views,
     * while ids, coordinates and the date come from the stored fields.
     */
    private void apiItemRequest() {
        HashMap<String, String> param = new HashMap<>();
        // The flag is sent as the text true on every request, marking it as an online-store item.
        param.put("is_store_online", "true");
        param.put("link", binding.etWebLink.getText().toString().trim());
        param.put("item_name", binding.etTitle.getText().toString().trim());
        param.put("notes", binding.etDescription.getText().toString().trim());

        param.put("package_size", packageSizeID);
        param.put("package_weight", binding.etPackageWeight.getText().toString().trim());


        param.put("category_id", categoryId);
        param.put("item_price", binding.etItemPrice.getText().toString().trim());
        param.put("shipment_cost", shipmentCost);

        // Only the English country name is sent, even when the user picked the Arabic entry.
        param.put("pickup_country", contryName);

        // When delivery is for someone else a contact id is required; without one the method shows
        // an error and returns before any request is made.
        if (binding.rbMe.isChecked()) {
            param.put("deliver_by_me", "true");

        } else {
            param.put("deliver_by_me", "false");
            if (deliverUserId != null) {
                param.put("deliveruser_id", deliverUserId);
            } else {
                showErrorSnackBar(getString(R.string.validation_empty_other_info));
                return;
            }

        }
        param.put("dropoff_location", binding.etAddress.getText().toString().trim());
        param.put("dropoff_city", dropOffCity);
        param.put("dropoff_country", dropOffCountry);
        param.put("dropoff_addressinfo", binding.etMoreAddressInfo.getText().toString().trim());

        // The airport text may end in (Any) when the any option was chosen; the marker is cut from
        // the sent name, so X (Any) is sent as X followed by a space.
        if (dropOffAirport.contains("(Any)")) {
            param.put("arrival_airpot", dropOffAirport.replace("(Any)", ""));
        } else {
            param.put("arrival_airpot", dropOffAirport);
        }
        param.put("dropoff_airport_iata", dropOffAirportIata);
        // The drop-off coordinates, which also fed the shipment cost, are sent here as the airport
        // position.
        param.put("dropoff_airport_lat", dropOffLatitude);
        param.put("dropoff_airport_long", dropOffLongitude);
        param.put("is_dropoff_any", isDropOffAny);
        param.put("delivery_date", deliveryDateTimeStamp);

        // Editing sends the existing item_id; a cancelled item is sent without it even in edit
        // mode.
        if (AppConstants.isOnlineItemRequestEdit && !AppConstants.isCancelledItem) {
            param.put("item_id", AppConstants.itemID);
        }


        NetworkCall.with(mActivity).setRequestParams(param).setEndPoint("item/itemrequest").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onError(int requestCode, ArrayList<String> errorMessage) {
                stopProgress();
                errorHandleFromApi(errorMessage);
            }

            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int requestCode, JSONObject result, String message) {
                stopProgress();
                Gson gson = new GsonBuilder().create();
                ItemRequestModel itemRequestModel = gson.fromJson(String.valueOf(result), ItemRequestModel.class);
                // A non-empty trip list leads to a prompt to offer the item to a carrier; any
                // Cancel along this path finishes the activity.
                if (itemRequestModel.getTripList().size() > 0) {

                    new MessageDialog(mActivity).setTitle(getString(R.string.item_request)).setMessage(itemRequestModel.getMessage().concat("\n\n").concat(getString(R.string.do_you_want_to_an_offer_to_a_carrier))).setPositiveButton(getString(R.string.offer_to_carrier), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The trip picker receives the item id from the server reply, which is
                            // then used for the offer.
                            new SelectTripDialog(mActivity).setActivity(mActivity, sessionManager).setID(itemRequestModel.getItemId()).setItemType(AppConstants.TYPE_ITEM).
                                    setPositiveButton(getString(R.string.send), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // SelectTripDialog keeps the picked trips as JSON in static
                                    // state, read right after its Send button is pressed.
                                    String tripSelectionJson = SelectTripDialog.getTripSelectionJson();
                                    apiSendOfferToCarries(tripSelectionJson, itemRequestModel.getItemId());
                                }
                            }).setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    mActivity.finish();
                                }
                            }).show();
                        }
                    }).setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            mActivity.finish();
                        }
                    }).show();

                } else {
                    // With no trips the server message is shown, and OK closes the screen.
                    new MessageDialog(mActivity).setTitle(getString(R.string.item_request)).setMessage(itemRequestModel.getMessage()).setPositiveButton(getString(R.string.str_Ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            mActivity.finish();
                        }
                    }).show();
                }
            }
        }).makeCall();
    }

    /**
     * Posts the picked trips for the item as an offer and finishes the activity one second after
     * the reply, whether it succeeded or failed.
     */
    private void apiSendOfferToCarries(String tripSelectionJson, String itemId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("trip_selection_json", tripSelectionJson);
        param.put("item_id", itemId);
        // The item type is sent as the literal i here, while the trip dialog was given
        // AppConstants.TYPE_ITEM.
        param.put("item_type", "i");
        NetworkCall.with(mActivity).setRequestParams(param).setEndPoint("offer/offerfromcarrierlist").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onError(int requestCode, ArrayList<String> errorMessage) {
                stopProgress();
                errorHandleFromApi(errorMessage);
                // Finishing is delayed by 1000 ms on both paths, leaving the snackbar message on
                // screen briefly first.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //stuff that updates ui
                        mActivity.finish();
                    }
                }, 1000);
            }

            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int requestCode, JSONObject result, String message) {
                stopProgress();
                Gson gson = new GsonBuilder().create();
                OnlyMessageModel onlyMessageModel = gson.fromJson(String.valueOf(result), OnlyMessageModel.class);
                showSnackBar(onlyMessageModel.getMessage());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //stuff that updates ui
                        mActivity.finish();
                    }
                }, 1000);
            }
        }).makeCall();

    }

    /**
     * Wires etDeliveryBy to a date picker; a chosen date is shown as dd-MM-yyyy and stored in
     * seconds for the request.
     */
    private void datePicker() {
        //        DatePicker Dialog
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only year, month and day are replaced, so the stamp keeps the current time of
                // day.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, month);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                long millisecondDOB = cal.getTimeInMillis();
                binding.etDeliveryBy.setText(TimeStamp.millisToFormat(millisecondDOB, "dd-MM-yyyy"));
                // Seconds are sent, not milliseconds: 86,400,000 ms becomes 86400.
                deliveryDateTimeStamp = String.valueOf(millisecondDOB / 1000);

            }
        };
        binding.etDeliveryBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // The picker opens on today; the limits set below allow today through 89 days
                // ahead, 90 days in all.
                DatePickerDialog mDateSelectDialog = new DatePickerDialog(mActivity, date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                mDateSelectDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                // The max date is computed on the same calendar after its time was used as the
                // min, so both limits share the current time of day.
                calendar.add(Calendar.DAY_OF_MONTH, 89);
                mDateSelectDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                mDateSelectDialog.show();
                mDateSelectDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
            }
        });
    }

    /**
     * Runs once per view creation from onCreateView; it starts the three lookups and then attaches
     * the listeners and the date picker.
     */
    private void init() {
        myCalendar = Calendar.getInstance();
        String language = sessionManager.getLanguageFromKey("selected_language", "en");
        if (language.equalsIgnoreCase("ar")) {
        }
        // These three calls fill itemCategoryList and packageSizeInfoModel, which initData reads
        // when it matches the stored category and size; in edit mode the item loads after both.
        apiGetCountryList();
        apiGetItemCategory();
        apiGetPackageSizeInfo();
        // Edit mode raises isEditDataInIt so initData's radio changes skip the contact fetch;
        // initData clears it and the price flag later.
        if (AppConstants.isOnlineItemRequestEdit) {
            isEditDataInIt = true;
            isPriceSelectedFirstTime = true;
        }
        // Listeners are attached here, after the lookups have only been started, so they exist
        // before any reply fills the spinners.
        setupListener();
        datePicker();
    }

    /**
     * Copies a stored item into every field and into the state fields the request reads, then ends
     * the edit-restore phase.
     */
    private void initData(ItemDetailModel model) {
        binding.etWebLink.setText(model.getItemDetail().getItemLink());
        binding.etTitle.setText(model.getItemDetail().getItemName());
        // The loop covers list entries 1..n only, skipping the hint; for [hint, A, B] it checks A
        // at i = 0 and B at i = 1, selecting position 2 for B. It has no break, so the last
        // matching name wins.
        for (int i = 0; i < itemCategoryList.size() - 1; i++) {
            if (itemCategoryList.get(i + 1).equalsIgnoreCase(model.getItemDetail().getCategory())) {
                binding.spItemCategory.setSelection(i + 1);
                categoryId = String.valueOf(model.getItemDetail().getCategoryId());
                binding.tillItemCategory.setHint(getString(R.string.item_category));
                // Writes a space into the companion field just as the spinner listener does, so
                // both paths leave the same state.
                binding.etItemCategory.setText(" ");
            }
        }

        // Model index i and spinner position i + 1 are the same size, since packageSizeList has
        // one more entry, the hint, than the model list; ids are compared here, not names.
        for (int i = 0; i < packageSizeList.size() - 1; i++) {
            if (packageSizeInfoModel.getPackageSizeList().get(i).getId() == model.getItemDetail().getPackageSize()) {
                binding.spPackageSize.setSelection(i + 1);
                packageSizeID = String.valueOf(model.getItemDetail().getPackageSize());
                binding.tillPackageSize.setHint(getString(R.string.packet_size));
                binding.etPackageSize.setText(" ");
                isPackageSizeAdded = true;
            }
        }

        // The price and weight flags are set directly because the values come from the server, and
        // isPriceSelectedFirstTime is cleared before the price text is written so its watcher
        // skips the confirmation dialog.
        binding.etPackageWeight.setText(model.getItemDetail().getPackageWeight());
        isPackageWeightAdded = true;
        isItemPriceAdded = true;
        isPriceSelectedFirstTime = false;
        binding.etItemPrice.setText(model.getItemDetail().getBaseItemPrice());

        binding.etDescription.setText(model.getItemDetail().getNotes());
        // The flag is set after the text, because the country watcher clears it on every change.
        binding.etCountry.setText(model.getItemDetail().getPickupCountry());
        contryName = model.getItemDetail().getPickupCountry();
        isCountrySelectedFromList = true;
        binding.etAddress.setText(model.getItemDetail().getDeliverLocation());
        binding.etMoreAddressInfo.setText(model.getItemDetail().getDropoffAddressinfo());

        // Checking a radio here runs onCheckedChanged; isEditDataInIt is still true, so checking
        // rbOther does not open the contact picker.
        if (model.getItemDetail().getDeliveryByMe().equalsIgnoreCase("y")) {
            binding.rbMe.setChecked(true);
            binding.rbOther.setChecked(false);
            binding.rlContact.setVisibility(View.GONE);
        } else {
            binding.rbOther.setChecked(true);
            binding.rbMe.setChecked(false);
            binding.rlContact.setVisibility(View.VISIBLE);
            binding.tvContactUserName.setText(model.getItemDetail().getDeliverByName());
            glideLoader.loadImageForUser(model.getItemDetail().getDeliverByImage(), binding.ivContactUserPic);
        }
        // The stored contact id is taken in both branches, so a later switch to rbOther without a
        // new pick still sends it.
        deliverUserId = model.getItemDetail().getDeliveruserId();

        // The stored date is in seconds; multiplying by 1000L keeps the product in long range,
        // since 3,000,000 seconds times 1000 is already past the int maximum of 2,147,483,647.
        binding.etDeliveryBy.setText(TimeStamp.millisToFormat(model.getItemDetail().getDeliveryDate() * 1000L, "dd-MM-yyyy"));
        deliveryDateTimeStamp = String.valueOf(model.getItemDetail().getDeliveryDate());

        // Shown as plain currency and base cost, unlike the HTML template used for a freshly
        // computed cost.
        binding.tvShipmentCost.setText(model.getItemDetail().getCurrency() + " " + model.getItemDetail().getBaseShipmentCost());
        shipmentCost = String.valueOf(model.getItemDetail().getBaseShipmentCost());

        dropOffAirport = model.getItemDetail().getArrivalAirpot();
        binding.etDropOffAirport.setText(dropOffAirport);
        dropOffAirportIata = model.getItemDetail().getDropoffAirportIata();
        dropOffCity = model.getItemDetail().getDeliverCity();
        dropOffCountry = model.getItemDetail().getDeliverCountry();
        // The stored airport coordinates become the drop-off coordinates sent with the request.
        dropOffLatitude = model.getItemDetail().getDropoffAirportLat();
        dropOffLongitude = model.getItemDetail().getDropoffAirportLong();
        isDropOffAny = model.getItemDetail().getIsDropoffAny();

        // Cleared last, so later taps on rbOther fetch contacts again.
        isEditDataInIt = false;
    }


    /**
     * Checks the form in screen order and stops at the first failure, showing its message and
     * focusing that field; only when every check passes does it call apiItemRequest.
     */
    private void isValid() {
        if (binding.etWebLink.getText().toString().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_web_link));
            binding.etWebLink.requestFocus();
        } else if (!Patterns.WEB_URL.matcher(binding.etWebLink.getText().toString().trim()).matches()) {
            showErrorSnackBar(getString(R.string.validation_invalid_web_link));
            binding.etWebLink.requestFocus();
        } else if (!(binding.etWebLink.getText().toString().trim().startsWith("http://") || binding.etWebLink.getText().toString().trim().startsWith("https://") || binding.etWebLink.getText().toString().trim().startsWith("www."))) {
            showErrorSnackBar(getString(R.string.validation_invalid_web_link));
            binding.etWebLink.requestFocus();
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
        } else if (!isCountrySelectedFromList) {
            showErrorSnackBar(getString(R.string.validation_empty_country));
            binding.etCountry.requestFocus();
        } else if (binding.etDeliveryBy.getText().toString().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_delivery_date));
            binding.etDeliveryBy.requestFocus();
        } else if (binding.tvShipmentCost.getText().toString().isEmpty()) {
            showErrorSnackBar(getString(R.string.validation_empty_shipment_cost));
        } else {
            apiItemRequest();
        }
    }

    /**
     * Creates the fragment with no arguments; all its input comes from AppConstants and the
     * server.
     */
    public static Fragment newInstance() {
        OnlineStoreFragment fragment = new OnlineStoreFragment();
        return fragment;
    }

    /**
     * Attaches every view listener; the spinner listeners read categoryModel and
     * packageSizeInfoModel, which are set once their lookups succeed.
     */
    private void setupListener() {

        binding.etCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the field without picking a suggestion wipes the typed text, so only
                // list countries remain.
                if (!hasFocus) {
                    if (!isCountrySelectedFromList) {
                        binding.etCountry.setText("");
                    }
                }
            }
        });

        binding.etCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, including the one made when a suggestion is chosen, clears the flag;
                // onItemClick then sets it again, since the view writes the chosen text before
                // calling the item listener.
                isCountrySelectedFromList = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etCountry.setThreshold(1);
        binding.etCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen text may be an English or Arabic name; the matching country's English
                // name is stored and geocoded as the pick-up point.
                String selection = (String) parent.getItemAtPosition(position);
                for (int i = 0; i < countryListModel.getCountries().size(); i++) {
                    if (countryListModel.getCountries().get(i).getName().equalsIgnoreCase(selection) || countryListModel.getCountries().get(i).getCountryNameAr().equalsIgnoreCase(selection)) {
                        contryName = countryListModel.getCountries().get(i).getName();
                        getLatLongFromCountryName(countryListModel.getCountries().get(i).getName());
                        break;
                    }
                }
                // Set after the lookup whether or not a country matched.
                isCountrySelectedFromList = true;
            }
        });

        binding.spItemCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    itemCategoryAdapter.getTextView().setTextColor(ContextCompat.getColor(mActivity, R.color.textPrimary));
                    // position - 1 skips the hint: position 3 reads category model index 2.
                    categoryId = String.valueOf(categoryModel.getCategories().get(position - 1).getId());
                    binding.tillItemCategory.setHint(getString(R.string.item_category));
                    binding.etItemCategory.setText(" ");
                } else {
                    itemCategoryAdapter.getTextView().setTextColor(ContextCompat.getColor(mActivity, R.color.textSecondary));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.spPackageSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    packageSizeAdapter.getTextView().setTextColor(ContextCompat.getColor(mActivity, R.color.textPrimary));
                    // position - 1 skips the hint, so position 1 takes the id of the first size in
                    // the model.
                    packageSizeID = String.valueOf(packageSizeInfoModel.getPackageSizeList().get(position - 1).getId());
                    binding.tillPackageSize.setHint(getString(R.string.packet_size));
                    binding.etPackageSize.setText(" ");
                    isPackageSizeAdded = true;
                    // Every tracked input repeats the same seven-flag test, so whichever input
                    // completes the set triggers the cost request, and each later change to a
                    // tracked input requests it again.
                    if (isPickUpLatitudeSelected && isPickUpLongitudeSelected && isDropOffLatitudeSelected && isDroopOffLongitudeSelected && isItemPriceAdded && isPackageWeightAdded && isPackageSizeAdded) {
                        apiGetShipmentCost();
                    }
                } else {
                    packageSizeAdapter.getTextView().setTextColor(ContextCompat.getColor(mActivity, R.color.textSecondary));
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.etItemPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // beforeTextChanged also fires for text set by code, so any setText would show the
                // dialog unless the flag is already cleared.
                if (isPriceSelectedFirstTime) {
                    isPriceSelectedFirstTime = false;
                    new MessageDialog(getActivity()).setTitle(getString(R.string.price_confirmation)).setMessage(getString(R.string.price_confirmation_message)).setPositiveButton(getString(R.string.Okay), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a non-empty price sets the flag; clearing the field leaves it as it was and
                // sends no request.
                if (!s.toString().isEmpty()) {
                    isItemPriceAdded = true;
                    if (isPickUpLatitudeSelected && isPickUpLongitudeSelected && isDropOffLatitudeSelected && isDroopOffLongitudeSelected && isItemPriceAdded && isPackageWeightAdded && isPackageSizeAdded) {
                        apiGetShipmentCost();
                    }
                }
            }
        });

        // Both radio buttons go to onCheckedChanged and the clickable views to onClick.
        binding.rbMe.setOnCheckedChangeListener(this);
        binding.rbOther.setOnCheckedChangeListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.ivInfo.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.etDropOffAirport.setOnClickListener(this);
        binding.etAddress.setOnClickListener(this);
        binding.ivInfo.setOnClickListener(this);
        binding.ivShipmentPriceInfo.setOnClickListener(this);
        binding.ivShipmentCostInfoCLose.setOnClickListener(this);
        binding.etPackageWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the price watcher: a non-empty weight sets the flag and may trigger
                // the cost request.
                if (!s.toString().isEmpty()) {
                    isPackageWeightAdded = true;
                    if (isPickUpLatitudeSelected && isPickUpLongitudeSelected && isDropOffLatitudeSelected && isDroopOffLongitudeSelected && isItemPriceAdded && isPackageWeightAdded && isPackageSizeAdded) {
                        apiGetShipmentCost();
                    }
                }
            }
        });

    }


    /**
     * Geocodes a country name to one point and stores it as the pick-up location; with no usable
     * match the earlier pick-up values and flags stay as they were.
     */
    public void getLatLongFromCountryName(String _locationName) {
        List<Address> geocodeMatches = null;
        Geocoder geocoder = new Geocoder(mActivity, Locale.getDefault());
        try {
            // Asks for at most one result and runs on the calling thread, which here is the
            // suggestion click.
            geocodeMatches = geocoder.getFromLocationName(_locationName, 1);
            // the geocoder may return no match for a name
            if (geocodeMatches != null && !geocodeMatches.isEmpty()
                    && geocodeMatches.get(0).hasLatitude() && geocodeMatches.get(0).hasLongitude()) {
                pickUpLatitude = String.valueOf(geocodeMatches.get(0).getLatitude());
                pickUpLongitude = String.valueOf(geocodeMatches.get(0).getLongitude());
                isPickUpLongitudeSelected = true;
                isPickUpLatitudeSelected = true;
                if (isPickUpLatitudeSelected && isPickUpLongitudeSelected && isDropOffLatitudeSelected && isDroopOffLongitudeSelected && isItemPriceAdded && isPackageWeightAdded && isPackageSizeAdded) {
                    apiGetShipmentCost();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On an I/O failure the exception message is shown in a toast and the pick-up flags
            // keep their previous values.
            Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == dropOffLocationRequest) {
            // The map result only updates the address text, and resultCode is not checked, only
            // that data carries an address.
            if (data != null && data.getStringExtra("address") != null) {
                binding.etAddress.setText(data.getStringExtra("address"));
            }
        } else if (requestCode == dropOffAirportRequest) {
            // Each extra is copied only when present, so a partial result keeps earlier values for
            // the rest.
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
                // The airport coordinates can be the last input to arrive, so the cost test runs
                // here too.
                if (isPickUpLatitudeSelected && isPickUpLongitudeSelected && isDropOffLatitudeSelected && isDroopOffLongitudeSelected && isItemPriceAdded && isPackageWeightAdded && isPackageSizeAdded) {
                    apiGetShipmentCost();
                }
            }
        }

        // Request code 100 is the add-contact screen; after a successful add the list is fetched
        // again and the picker reopens.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            apiGetContactList();
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.rbMe:
                if (isChecked) {
                    binding.llMe.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_pink));
                    binding.llOther.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_light_gray));
                    binding.rbOther.setChecked(false);
                    binding.rlContact.setVisibility(View.GONE);
                } else {
                    binding.llMe.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_light_gray));
                    binding.llOther.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_pink));
                }
                break;
            case R.id.rbOther:
                if (isChecked) {
                    binding.llOther.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_pink));
                    binding.llMe.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_light_gray));
                    binding.rbMe.setChecked(false);
                    // Outside the edit restore, choosing another person opens the contact picker
                    // straight away.
                    if (!isEditDataInIt) {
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etAddress:
                startActivityForResult(new Intent(mActivity, MapActivity.class), dropOffLocationRequest);
                break;
            case R.id.etDropOffAirport:
                startActivityForResult(new Intent(mActivity, SelectAirportActivity.class), dropOffAirportRequest);
                break;
            case R.id.ivCancel:
                // Removing the chosen contact returns the form to delivery by the user, hiding the
                // row and resetting both radios and borders.
                binding.rlContact.setVisibility(View.GONE);
                binding.llMe.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_pink));
                binding.llOther.setBackground(getResources().getDrawable(R.drawable.bg_squre_border_light_gray));
                binding.rbOther.setChecked(false);
                binding.rbMe.setChecked(true);
                break;
            case R.id.ivInfo:
                // Builds one line per size as name : info joined by newlines, so sizes S and M
                // give S : a and M : b on two lines; nothing happens until the size list has
                // loaded.
                String message = "";
                if (packageSizeInfoModel == null) {
                    break;
                }
                for (int i = 0; i < packageSizeInfoModel.getPackageSizeList().size(); i++) {
                    if (message.isEmpty()) {
                        message = packageSizeInfoModel.getPackageSizeList().get(i).getPackageSize().concat(" : ").concat(packageSizeInfoModel.getPackageSizeList().get(i).getPackageSizeInfo());
                    } else {
                        message = message.concat("\n" + packageSizeInfoModel.getPackageSizeList().get(i).getPackageSize().concat(" : ").concat(packageSizeInfoModel.getPackageSizeList().get(i).getPackageSizeInfo()));
                    }
                }
                new MessageDialog(getActivity()).setTitle(getString(R.string.package_info)).setMessage(message).setPositiveButton(getString(R.string.Okay), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
                break;
            case R.id.btnSubmit:
                // Submitting only validates; the request is sent from isValid when every check
                // passes.
                isValid();
                break;
            case R.id.ivShipmentCostInfoCLose:
                // This button and ivShipmentPriceInfo both toggle the same cost info panel.
                if (binding.llShipmentCostInfo.getVisibility() == View.VISIBLE) {
                    binding.llShipmentCostInfo.setVisibility(View.GONE);
                } else {
                    binding.llShipmentCostInfo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivShipmentPriceInfo:
                if (binding.llShipmentCostInfo.getVisibility() == View.VISIBLE) {
                    binding.llShipmentCostInfo.setVisibility(View.GONE);
                } else {
                    binding.llShipmentCostInfo.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before init, whose listeners and callbacks all use it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_online_store, container, false);
        init();
        return binding.getRoot();
    }
}
