/*
 * Shows a dialog in which the user picks items and shipments to attach to a trip, then hands the
 * picks back as a JSON array string. The caller configures it through the chained setters,
 * setActivity first, because requests and the progress dialog use that activity. onCreateView runs
 * setData, which wires the buttons and fetches suggestions for the trip id. Each reply refills the
 * shared itemList and packageList, and setupViewPager rebuilds the two tabs over them and
 * registers callbacks on both fragments. Row callbacks recount selections for the header counter,
 * while airport-filter callbacks fetch again and restart the cycle.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.AppConstants;
import com.veldelor.R;
import com.veldelor.databinding.SelectRequestPopUpBinding;
import com.veldelor.model.FilterModel;
import com.veldelor.model.GetSuggestionModel.GetSuggestionModel;
import com.veldelor.model.ItemList;
import com.veldelor.model.TripDetailModel.TripDetailModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.adapter.ViewPagerAdapter;
import com.veldelor.ui.fragment.ItemFragment;
import com.veldelor.ui.fragment.ShipmentFragment;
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
 * Nothing is read from an arguments bundle: every input arrives through setters and lives only in
 * fields of this instance.
 */
public class SelectRequestDialogNew extends DialogFragment {
    SelectRequestPopUpBinding binding;
    ViewPagerAdapter viewPagerAdapter;
    /**
     * Filled by getSelectedItems just before it is handed to the positive listener; it stays empty
     * until then.
     */
    String selectedItemsJson = "";
    int dataReceivedCount = 0;
    private Activity activity;
    private String id;
    private CustomProgressDialog progressDialog;
    private ArrayList<ItemList> itemList = new ArrayList<>();
    private ArrayList<ItemList> packageList = new ArrayList<>();
    private onPositiveClick onPositiveClick;
    private onNegativeClick onNegativeClick;
    private boolean isFromDetailScreen = false;
    private String postedByMe = "false";
    /**
     * Selection counts per tab. They are recounted from the lists on each row tap and reset to
     * zero whenever the lists are replaced, and their sum gates the positive button.
     */
    private int totalItemSelected = 0, totalShipmentSelected = 0;
    private FilterModel filterModel = new FilterModel();
    private TripDetailModel tripDetailModel;
    private boolean isIteam = false, isShipment = false;
    private int start = 0, limit = 10;
    private String isLast = "Y";
    /**
     * Airport-match flags sent to the server and passed to the tabs; the code treats "true" (any
     * case) as on and anything else as off. A filter change in either tab sets both to the same
     * value.
     */
    private String isMatched = "true", isMatchedShipment = "true";
    /**
     * Tells setupViewPager whether the tabs already exist, so later replies replace their data
     * instead of adding two more tabs.
     */
    private Boolean isAdapterSet = false;
    private SessionManager sessionManager;


    /**
     * Posts the trip id, the trip type constant and the airport flag. Both callbacks end in
     * setupViewPager, so the pager is rebuilt after every request, whether it succeeded or failed.
     */
    private void apiGetSuggestion(String isMatchedAirport) {
        HashMap<String, String> jsonParam = new HashMap<>();
        jsonParam.put("item_id", id);
        jsonParam.put("item_type", AppConstants.TYPE_TRIP);
        jsonParam.put("is_matched_airport", isMatchedAirport);


        NetworkCall.with(activity)
                .setRequestParams(jsonParam)
                .setEndPoint("common/Addsugestion")
                .setResponseListener(new RetrofitResponseListener() {

                    @Override
                    public void onPreExecute() {
                        showProgress(null);
                    }

                    @Override
                    public void onSuccess(int status, JSONObject resultObject, String headerValue) {
                        // A reply that comes after the caller's activity was rebuilt has no pager.
                        if (!isAdded()) return;
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        // The whole JSON reply is turned back into a string and mapped onto
                        // GetSuggestionModel. The lists are cleared and refilled in place rather
                        // than replaced, so the fields keep pointing at the same list objects that
                        // the fragments, getSelectedItems and the row counters use.
                        GetSuggestionModel model = gson.fromJson(String.valueOf(resultObject), GetSuggestionModel.class);
                        itemList.clear();
                        packageList.clear();
                        itemList.addAll(model.getItemList());
                        packageList.addAll(model.getPakageList());
                        setupViewPager();
                    }

                    @Override
                    public void onError(int errorCode, ArrayList<String> errorMessages) {
                        if (!isAdded()) return;
                        stopProgress();
                        // Clearing on failure shows both tabs empty and the header as (0/0)
                        // instead of the previous rows.
                        itemList.clear();
                        packageList.clear();
                        setupViewPager();
                    }
                })
                .makeCall();
    }

    /**
     * Walks both lists in order and adds one object per selected row: type "i" for items and "p"
     * for packages, both taking the id from getItemId. For example, one selected item and one
     * selected package give a two-element array with the item first; with nothing selected the
     * result is [].
     */
    private void getSelectedItems() {
        JSONArray array = new JSONArray();
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).isItemSelected()) {
                JSONObject object = new JSONObject();
                try {
                    object.put("id", itemList.get(i).getItemId());
                    object.put("type", "i");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                array.put(object);
            }
        }
        for (int i = 0; i < packageList.size(); i++) {
            if (packageList.get(i).isPackageSelected()) {
                JSONObject object = new JSONObject();
                try {
                    object.put("id", packageList.get(i).getItemId());
                    object.put("type", "p");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                array.put(object);
            }
        }
        selectedItemsJson = array.toString();
    }

    public static SelectRequestDialogNew newInstance() {
        SelectRequestDialogNew fragment = new SelectRequestDialogNew();
        return fragment;
    }

    private void setData() {

        // Built with the child fragment manager because the tabs live inside this dialog fragment.
        // It must exist before any reply arrives, since every reply goes through setupViewPager.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        apiGetSuggestion(isMatched);
        binding.tvPositiveButton.setOnClickListener(view -> {
            // The totals come only from the row callbacks and are zeroed on each refresh. So the
            // button passes a selection only after the user has tapped rows since the last reply.
            if (totalItemSelected + totalShipmentSelected != 0) {
                getSelectedItems();
                if (onPositiveClick != null) {
                    onPositiveClick.onPositiveClick(selectedItemsJson);
                }
            } else {
                Snackbar snackbar = Snackbar.make(SelectRequestDialogNew.this.binding.getRoot(), getString(R.string.validation_select_trip), Snackbar.LENGTH_LONG);
                View view1 = snackbar.getView();
                // Tints the snackbar with the app's primary colour, read through the context of
                // the activity's content view.
                view1.setBackgroundColor(ContextCompat.getColor(getActivity().findViewById(android.R.id.content).getContext(), R.color.colorPrimary));
                snackbar.show();
            }
        });
        binding.tvNegativeButton.setOnClickListener(view -> {
            if (onNegativeClick != null) {
                onNegativeClick.onNegativeClick();
            }
        });
    }

    /**
     * Builds the two tabs on the first reply and swaps their data on later ones. It then hooks the
     * callbacks onto the fragments at positions 0 and 1.
     */
    private void setupViewPager() {
        // The lists hold fresh rows now, none of them selected.
        totalItemSelected = totalShipmentSelected = 0;

        if (!isAdapterSet) {
            if (isMatched.equalsIgnoreCase("true")) {
                // The last argument carries the tab's airport flag; the other arguments are the
                // same for both tabs.
                viewPagerAdapter.addFragment(ItemFragment.newInstanceWithData(itemList, true, isFromDetailScreen, filterModel, postedByMe, true), getActivity().getString(R.string.item));
            } else {
                viewPagerAdapter.addFragment(ItemFragment.newInstanceWithData(itemList, true, isFromDetailScreen, filterModel, postedByMe, false), getActivity().getString(R.string.item));
            }
            if (isMatchedShipment.equalsIgnoreCase("true")) {
                viewPagerAdapter.addFragment(ShipmentFragment.newInstanceWithData(packageList, true, isFromDetailScreen, filterModel, postedByMe, true), getActivity().getString(R.string.shipment));
            } else {
                viewPagerAdapter.addFragment(ShipmentFragment.newInstanceWithData(packageList, true, isFromDetailScreen, filterModel, postedByMe, false), getActivity().getString(R.string.shipment));
            }
            binding.viewPagerSelectRequest.setAdapter(viewPagerAdapter);
            binding.tbSelectRequestTabBar.setupWithViewPager(binding.viewPagerSelectRequest);
            isAdapterSet = true;
        } else {
            if (isMatched.equalsIgnoreCase("true")) {
                viewPagerAdapter.setDataList(ItemFragment.newInstanceWithData(itemList, true, isFromDetailScreen, filterModel, postedByMe, true), getActivity().getString(R.string.item));
            } else {
                viewPagerAdapter.setDataList(ItemFragment.newInstanceWithData(itemList, true, isFromDetailScreen, filterModel, postedByMe, false), getActivity().getString(R.string.item));
            }
            if (isMatchedShipment.equalsIgnoreCase("true")) {
                viewPagerAdapter.setDataList(ShipmentFragment.newInstanceWithData(packageList, true, isFromDetailScreen, filterModel, postedByMe, true), getActivity().getString(R.string.shipment));
            } else {
                viewPagerAdapter.setDataList(ShipmentFragment.newInstanceWithData(packageList, true, isFromDetailScreen, filterModel, postedByMe, false), getActivity().getString(R.string.shipment));
            }
            // Setting the adapter again sends the pager back to its first page, so the current tab
            // is saved and restored around it. The tab bar is then bound to the pager again.
            int page = binding.viewPagerSelectRequest.getCurrentItem();
            binding.viewPagerSelectRequest.setAdapter(viewPagerAdapter);
            binding.viewPagerSelectRequest.setCurrentItem(page);
            binding.tbSelectRequestTabBar.setupWithViewPager(binding.viewPagerSelectRequest);
        }

        ((ItemFragment) viewPagerAdapter.getItem(0)).setOnDataReceived(new ItemFragment.onDataReceived() {
            @Override
            public void onDataReceived(int allItemCount) {
                // The casts assume position 0 is the item tab and position 1 the shipment tab, as
                // added in the first build. Here the header's total is the count this tab reports:
                // with 3 selected and 8 reported it reads (3/8).
                dataReceivedCount += allItemCount;
                binding.tvSelectTrip.setText(getString(R.string.select_request).concat("(").concat(String.valueOf(
                        totalItemSelected + totalShipmentSelected).concat("/")
                        .concat(String.valueOf(allItemCount).concat(")"))));
            }
        });

        ((ShipmentFragment) viewPagerAdapter.getItem(1)).setOnDataReceived(new ShipmentFragment.onDataReceived() {
            @Override
            public void onDataReceived(int allItemCount) {
                dataReceivedCount += allItemCount;
                binding.tvSelectTrip.setText(getString(R.string.select_request).concat("(").concat(String.valueOf(
                        totalItemSelected + totalShipmentSelected).concat("/")
                        .concat(String.valueOf(allItemCount).concat(")"))));
            }
        });

        ((ItemFragment) viewPagerAdapter.getItem(0)).setOnItemAirportTypeChanged(new ItemFragment.onItemAirportTypeChanged() {
            @Override
            public void onItemAirportTypeChanged(String isMatchedAirport) {
                // Sets both flags, so after the new reply both tabs are rebuilt with the same
                // matching mode.
                isMatched = isMatchedAirport;
                isMatchedShipment = isMatchedAirport;
                isIteam = true;
                isShipment = false;
                apiGetSuggestion(isMatched);
            }
        });

        ((ShipmentFragment) viewPagerAdapter.getItem(1)).setOnAirportTypeChanged(new ShipmentFragment.onAirportTypeChanged() {
            @Override
            public void onAirportTypeChanged(String isMatchedAirport) {
                isMatchedShipment = isMatchedAirport;
                isMatched = isMatchedAirport;
                isShipment = true;
                isIteam = false;
                apiGetSuggestion(isMatchedShipment);
            }
        });

        // Initial header text. Selections are zero at this point, so 5 items and 3 packages show
        // (0/8).
        binding.tvSelectTrip.setText(getString(R.string.select_request).concat("(").concat(String.valueOf(
                totalItemSelected + totalShipmentSelected).concat("/")
                .concat(String.valueOf(itemList.size() + packageList.size()).concat(")"))));

        ((ItemFragment) viewPagerAdapter.getItem(0)).setOnRowSelected(new ItemFragment.onRowSelected() {
            @Override
            public void onRowSelected() {
                // Recounts from scratch instead of incrementing, so a tap that deselects lowers
                // the count. The shipment count is left as it is.
                totalItemSelected = 0;
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).isItemSelected()) {
                        totalItemSelected++;
                    }
                }
                binding.tvSelectTrip.setText(getString(R.string.select_request).concat("(").concat(String.valueOf(
                        totalItemSelected + totalShipmentSelected).concat("/")
                        .concat(String.valueOf(itemList.size() + packageList.size()).concat(")"))));
            }
        });

        ((ShipmentFragment) viewPagerAdapter.getItem(1)).setOnRowSelected(new ShipmentFragment.onRowSelected() {
            @Override
            public void onRowSelected() {
                // Same recount for packages, using isPackageSelected; the item count is left
                // unchanged.
                totalShipmentSelected = 0;
                for (int i = 0; i < packageList.size(); i++) {
                    if (packageList.get(i).isPackageSelected()) {
                        totalShipmentSelected++;
                    }
                }
                binding.tvSelectTrip.setText(getString(R.string.select_request).concat("(").concat(String.valueOf(
                        totalItemSelected + totalShipmentSelected).concat("/")
                        .concat(String.valueOf(itemList.size() + packageList.size()).concat(")"))));
            }
        });

        // For Arabic the pager is mirrored horizontally; the language key defaults to "en" when
        // unset.
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            binding.viewPagerSelectRequest.setRotationY(180);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses no title bar; the look comes from the CustomDialog style.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.select_request_pop_up, container, false);
        if (activity == null) {
            // Rebuilt by the system (after a rotation, say): the activity, trip id and listeners
            // that the caller handed in are gone, so the dialog closes.
            dismiss();
            return binding.getRoot();
        }
        // Runs only when an activity is present, because setData starts a request built with it.
        setData();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Sets full screen width and a height fitted to content. The transparent window
            // background lets the layout draw its own edges.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Must be called before the dialog is shown and before setIsMatched. Requests and the progress
     * dialog use this activity, and setupViewPager reads the session manager for the language.
     */
    public SelectRequestDialogNew setActivity(Activity activity, SessionManager sessionManager) {
        this.activity = activity;
        this.sessionManager = sessionManager;
        return this;
    }

    public SelectRequestDialogNew setID(String id) {
        this.id = id;
        return this;
    }

    /**
     * Starts a request at once, on top of the one setData starts when the view is created. It
     * therefore needs the id and activity to be set beforehand.
     */
    public SelectRequestDialogNew setIsMatched(String isMatched) {
        this.isMatched = isMatched;
        apiGetSuggestion(isMatched);
        return this;
    }

    public void setOnNegativeClick(onNegativeClick onNegativeClick) {
        this.onNegativeClick = onNegativeClick;
    }

    public void setOnPositiveClick(onPositiveClick onPositiveClick) {
        this.onPositiveClick = onPositiveClick;
    }

    public void setPostedByMe(String postedByMe) {
        this.postedByMe = postedByMe;
    }

    /**
     * Creates the progress dialog once with the given message and reuses it on later calls;
     * onPreExecute passes null.
     */
    public void showProgress(String message) {
        if (progressDialog != null) {
            progressDialog.show(message);
        } else {
            progressDialog = new CustomProgressDialog(activity, message);
            progressDialog.show();
        }
    }

    /**
     * Does nothing if no progress dialog has been created yet.
     */
    public void stopProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Receives the JSON array string built by getSelectedItems, not bare ids.
     */
    public interface onPositiveClick {
        void onPositiveClick(String selectedIDs);
    }

    public interface onNegativeClick {
        void onNegativeClick();
    }
}
