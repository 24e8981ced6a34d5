/*
 * Shows a scrollable list of shipment items in one of two modes, chosen by the arguments from
 * newInstanceWithData. In normal mode it posts the filter fields, paging values and the
 * posted_by_me flag to the item list endpoint, then fills the list from each response. Scrolling
 * near the end and swipe-to-refresh request more rows. In pop-up mode it shows only the rows
 * passed in, makes no request, and shows an airport toggle. Row taps, toggle changes and row
 * counts go to the host through the three listener interfaces, each of which may be unset.
 */
package com.veldelor.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.AppConstants;
import com.veldelor.R;
import com.veldelor.databinding.FragmentShipmentBinding;
import com.veldelor.model.FilterModel;
import com.veldelor.model.ItemList;
import com.veldelor.model.ItemListModel.ItemListModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.activities.ItemDetailActivity;
import com.veldelor.ui.adapter.ItemListAdapter;
import com.veldelor.utils.BottomOffsetDecoration;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * The binding, adapter and itemList survive view recreation, so setup in onCreateView runs once
 * per fragment instance.
 */
public class ShipmentFragment extends BaseFragment {
    FragmentShipmentBinding binding;
    ItemListAdapter adapter;
    /**
     * Rows shown so far; the adapter gets this same list, and later pages are appended to it.
     */
    private ArrayList<ItemList> itemList = new ArrayList<>();
    /**
     * True from onPreExecute until the response or error arrives; while true, scrolling does not
     * start another request.
     */
    private boolean isLoading;
    /**
     * Paging value sent as "start"; reset to 0 by clearDataAndCallAPI and advanced only after a
     * non-empty response.
     */
    private int start = 0;
    private int limit = 10;
    /**
     * Step added to start after each non-empty page, so start goes 0, 1, 2 rather than by limit.
     */
    private int page = 1;
    private boolean isSwipeLoading = false;
    /**
     * Starts as "Y", so scrolling loads no further pages until a response returns "N".
     */
    private String isLast = "Y";
    private FilterModel filterModel;
    /**
     * Sent as a string, not a boolean, in the request body.
     */
    private String posted_by_me = "false";
    private onDataReceived onDataReceived;
    private boolean isFromPopUp = false;
    private boolean isFromDetailScreen = false;
    private onRowSelected onRowSelected;
    private boolean isBottomDecorationApplied = false;
    private onAirportTypeChanged onAirportTypeChanged;
    /**
     * Picks which toggle is checked, in onCreateView (pop-up mode) and in every onResume.
     */
    private boolean isMatched=false;
    public ShipmentFragment() {
    }


    @NonNull
    public static Fragment newInstance() {
        ShipmentFragment fragment = new ShipmentFragment();
        return fragment;
    }

    /**
     * Packs the arguments under the keys that handleBundleData reads back, so a key renamed here
     * must be renamed there too.
     */
    @NonNull
    public static Fragment newInstanceWithData(ArrayList<ItemList> packageList, Boolean isFromPopUp
            , Boolean isFromDetailScreen, FilterModel filterModel, String posted_by_me,boolean isMatched) {
        ShipmentFragment fragment = new ShipmentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("packageList", packageList);
        bundle.putBoolean("isPopUp", isFromPopUp);
        bundle.putBoolean("isFromDetailScreen", isFromDetailScreen);
        bundle.putSerializable("filter_model", filterModel);
        bundle.putString("postedByMe", posted_by_me);
        bundle.putBoolean("isMatched",isMatched);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each value is read only if its key is present, so newInstance (no arguments) keeps the field
     * defaults. A missing packageList empties the current list instead of keeping it.
     */
    private void handleBundleData(Bundle bundle) {
        if (bundle != null && bundle.containsKey("isPopUp")) {
            isFromPopUp = bundle.getBoolean("isPopUp", false);
        }
        if (bundle != null && bundle.containsKey("packageList")) {
            // Replaces the field with the deserialized list, so later clear and add calls change
            // that list.
            itemList = (ArrayList<ItemList>) bundle.getSerializable("packageList");
        } else {
            itemList.clear();
        }
        if (bundle != null && bundle.containsKey("isFromDetailScreen")) {
            isFromDetailScreen = bundle.getBoolean("isFromDetailScreen");
        }
        if (bundle != null && bundle.containsKey("filter_model")) {
            filterModel = (FilterModel) bundle.getSerializable("filter_model");
        }
        if (bundle != null && bundle.containsKey("postedByMe")) {
            posted_by_me = bundle.getString("postedByMe");
        }
        if (bundle != null && bundle.containsKey("isMatched")){
            isMatched=bundle.getBoolean("isMatched");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Skipped when the view is recreated, so listeners and data are not set up twice.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipment, container, false);
            handleBundleData(getArguments());
            // Mirror views for the right-to-left Arabic layout
            if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
                binding.llNoData.setRotationY(180);
                binding.tvAllAirport.setRotationY(180);
                binding.tvMatchedAirport.setRotationY(180);
            }
            // Pop-up mode shows only the given rows: swipe refresh is disabled and no request is
            // made, and an empty list shows the generic no-data text.
            if (isFromPopUp) {
                binding.swipeRefreshThings.setEnabled(false);
                binding.llAirportSelection.setVisibility(View.VISIBLE);
                if (isMatched){
                    binding.tvMatchedAirport.setChecked(true);
                    binding.tvAllAirport.setChecked(false);
                }else {
                    binding.tvMatchedAirport.setChecked(false);
                    binding.tvAllAirport.setChecked(true);
                }
                if (itemList.size() > 0) {
                    setUpRecyclerView(itemList);
                } else {
                    binding.pbProgress.setVisibility(View.GONE);
                    binding.rvShipmentList.setVisibility(View.GONE);
                    binding.llNoData.setVisibility(View.VISIBLE);
                    binding.tvNoData.setText(context.getString(R.string.no_data_found));
                }
            } else {
                // Normal mode hides the airport toggle and loads the first page at once.
                binding.llAirportSelection.setVisibility(View.GONE);
                clearDataAndCallAPI();
                setUpSwipeLayout();
            }
            handelAirportSelection();
        }
        return binding.getRoot();
    }

    /**
     * Keeps the two toggles mutually exclusive and passes the host "true" for matched or "false"
     * for all.
     */
    private void handelAirportSelection() {
        binding.tvMatchedAirport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvMatchedAirport.setChecked(true);
                binding.tvAllAirport.setChecked(false);
                if (onAirportTypeChanged!=null)
                    onAirportTypeChanged.onAirportTypeChanged("true");
            }
        });
        binding.tvAllAirport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvMatchedAirport.setChecked(false);
                binding.tvAllAirport.setChecked(true);
                if (onAirportTypeChanged!=null)
                    onAirportTypeChanged.onAirportTypeChanged("false");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on each resume in normal mode, so a filter set by
        // onActivityResult takes effect here.
        if (!isFromPopUp) {
            clearDataAndCallAPI();
            setUpSwipeLayout();
        }
        // Sets the toggles again from isMatched.
        if (isMatched){
            binding.tvMatchedAirport.setChecked(true);
            binding.tvAllAirport.setChecked(false);
        }else {
            binding.tvMatchedAirport.setChecked(false);
            binding.tvAllAirport.setChecked(true);
        }
    }

    /**
     * Resets paging and empties the shown rows before asking for the first page again.
     */
    private void clearDataAndCallAPI() {
        start = 0;
        isLoading = false;
        itemList.clear();
        apiGetShipmentTripList();
    }

    /**
     * Builds the request from filterModel, creating a default one if none was passed in, so the
     * getters are never called on null.
     */
    private void apiGetShipmentTripList() {
        if (filterModel == null)
            filterModel = new FilterModel();
        HashMap<String, String> body = new HashMap<>();
        body.put("filter_by_my_trips", filterModel.getFilterByMyTrips());
        body.put("start", String.valueOf(start));
        body.put("limit", String.valueOf(limit));
        body.put("posted_by_me", posted_by_me);
        body.put("type", AppConstants.TYPE_SHIPMENT);
        body.put("delivery_date_from", filterModel.getDeliveryDateFrom());
        body.put("delivery_date_to", filterModel.getDeliveryDateTo());
        body.put("package_size", filterModel.getPackageSize());
        body.put("pickup_city", filterModel.getPickupCity());
        body.put("pickup_country", filterModel.getPickupCountry());
        body.put("dropoff_city", filterModel.getDropOffCity());
        body.put("dropoff_country", filterModel.getDropOffCountry());
        body.put("item_type", filterModel.getStoreType());
        body.put("offer_value_min", filterModel.getOfferValueMin());
        body.put("offer_value_max", filterModel.getOfferValueMax());
        body.put("package_weight_min", filterModel.getPackageWeightMin());
        body.put("package_weight_max", filterModel.getPackageWeightMax());
        body.put("price_value_min", filterModel.getPriceValueMin());
        body.put("price_value_max", filterModel.getPriceValueMax());
        body.put("departure_aiport", filterModel.getPickUpAirport());
        body.put("pickup_airport_iata", filterModel.getPickUpAirportIata());
        body.put("is_pickup_any", filterModel.getIsPickUpAny());
        body.put("arrival_airpot", filterModel.getDropOffAirport());
        body.put("dropoff_airport_iata", filterModel.getDropOffAirportIata());
        body.put("is_dropoff_any", filterModel.getIsDropOffAny());


        // The listener captures this body map, so body.get("start") inside it is the value sent
        // with this request, not the current field.
        NetworkCall.with(mActivity)
                .setRequestParams(body)
                .setEndPoint("item/getitemlist")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onSuccess(int rCode, JSONObject responseObject, String message) {
                        // Clears both spinners and the loading flags before parsing, so the next
                        // scroll or swipe can trigger a request.
                        stopProgress();
                        if (isSwipeLoading)
                            binding.swipeRefreshThings.setRefreshing(false);
                        binding.pbProgress.setVisibility(View.GONE);
                        isLoading = false;
                        isSwipeLoading = false;
                        binding.llNoData.setVisibility(View.GONE);
                        binding.rvShipmentList.setVisibility(View.VISIBLE);
                        Gson gson = new GsonBuilder().create();
                        // A first page replaces the rows; later pages append to them.
                        if (body.get("start").equals("0")) itemList.clear();
                        ItemListModel data = gson.fromJson(String.valueOf(responseObject), ItemListModel.class);
                        itemList.addAll(data.getItemList());
                        if (onDataReceived != null) {
                            onDataReceived.onDataReceived(itemList.size());
                        }
                        // Only a non-empty page moves paging forward. For example, a request sent
                        // with start "2" that returns rows sets start to 2 + 1 = 3. An empty page
                        // leaves isLast and start as they were and shows the server's message.
                        if (data.getItemList().size() > 0) {
                            isLast = data.getIsLast();
                            start = Integer.parseInt(body.get("start")) + page;
                            setUpRecyclerView(itemList);
                        } else {
                            setUpRecyclerView(itemList);
                            binding.llNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(data.getMessage());
                        }
                    }

                    @Override
                    public void onError(int rCode, ArrayList<String> message) {
                        stopProgress();
                        if (isSwipeLoading)
                            binding.swipeRefreshThings.setRefreshing(false);
                        isLoading = false;
                        isSwipeLoading = false;
                        binding.pbProgress.setVisibility(View.GONE);
                        binding.rvShipmentList.setVisibility(View.GONE);
                        binding.llNoData.setVisibility(View.VISIBLE);
                    }

                    // The first page uses the full-screen progress unless the swipe spinner is
                    // already showing; later pages use the small pbProgress view.
                    @Override
                    public void onPreExecute() {
                        if (start == 0) {
                            if (!isSwipeLoading)
                                showProgress();
                        } else {
                            binding.pbProgress.setVisibility(View.VISIBLE);
                        }
                        isLoading = true;
                    }
                })
                .makeCall();
    }

    /**
     * Creates and attaches the adapter on the first call only; later calls hand the adapter the
     * field list, which here is the same list as the argument.
     */
    private void setUpRecyclerView(ArrayList<ItemList> itemList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        if (adapter == null) {
            adapter = new ItemListAdapter(getActivity(), itemList, false, isFromPopUp);
            binding.rvShipmentList.setLayoutManager(layoutManager);
            binding.rvShipmentList.setAdapter(adapter);
        } else {
            adapter.setDataList(this.itemList);
        }

        // Clears old scroll listeners first, since this method runs after every response and would
        // otherwise stack them.
        binding.rvShipmentList.clearOnScrollListeners();
        binding.rvShipmentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Despite its name, this holds the adapter's total item count. A request starts
                // when the last visible position is within two of the end: with 10 rows, position
                // 8 gives 10 <= 10.
                int visibleItemCount = recyclerView.getLayoutManager().getItemCount();
                int findLastCompletelyVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (!isLoading) {
                    if (visibleItemCount <= (findLastCompletelyVisibleItemPosition + 2)) {
                        if (isNetworkAvailable()) {
                            if (isLast.equalsIgnoreCase("N")) {
                                apiGetShipmentTripList();
                            }
                        }
                    }
                }
            }
        });

        adapter.setOnItemClick(new ItemListAdapter.onItemClick() {
            @Override
            public void onItemClicked(int position) {
                // In pop-up mode a tap only notifies the host; otherwise it opens the detail
                // screen with the tapped row's item id.
                if (isFromPopUp) {
                    if (onRowSelected != null)
                        onRowSelected.onRowSelected();
                } else {
                    ItemDetailActivity.launch(mActivity, String.valueOf(ShipmentFragment.this.itemList.get(position).getItemId())
                            , "", AppConstants.TYPE_SHIPMENT, AppConstants.TYPE_SHIPMENT_DETAIL, false, false);
                }
            }
        });

        // Adds the bottom spacing once, using the flag, so repeated calls do not stack offsets.
        if (context != null && !isBottomDecorationApplied) {
            float px = getResources().getDimension(R.dimen._55sdp);
            BottomOffsetDecoration bottomOffsetDecoration = new BottomOffsetDecoration((int) px);
            binding.rvShipmentList.addItemDecoration(bottomOffsetDecoration);
            isBottomDecorationApplied = true;
        }

        // Mirrors the list for Arabic, as the views in onCreateView are mirrored.
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            binding.rvShipmentList.setRotationY(180);
        }

    }

    /**
     * Runs on each resume; setting the listener replaces the previous one rather than adding
     * another.
     */
    private void setUpSwipeLayout() {
        binding.swipeRefreshThings.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeRefreshThings.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isNetworkAvailable()) {
                    // Ignores a second pull while one is running. The flag is set before the
                    // request so onPreExecute skips the full-screen progress.
                    if (!isSwipeLoading) {
                        isSwipeLoading = true;
                        clearDataAndCallAPI();
                    }

                } else {
                    // Without a network it stops the spinner at once, since no response will clear
                    // it.
                    showSnackBar(getString(R.string.no_internet));
                    binding.swipeRefreshThings.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only updates the filter; the reload in onResume applies it.
        if (requestCode == 100 && data != null) {
            filterModel = (FilterModel) data.getSerializableExtra("filterModel");
        }
    }

    public void setOnDataReceived(onDataReceived listener) {
        this.onDataReceived = listener;
    }

    /**
     * totalCount is the number of items listed so far.
     */
    public interface onDataReceived {
        /**
         * Called after every successful response, even an empty page, with the size of the whole
         * list, not of that page.
         */
        void onDataReceived(int totalCount);
    }

    public void setOnRowSelected(onRowSelected listener) {
        this.onRowSelected = listener;
    }

    public interface onRowSelected {
        void onRowSelected();
    }
    public void setOnAirportTypeChanged(onAirportTypeChanged listener) {
        this.onAirportTypeChanged = listener;
    }

    public interface onAirportTypeChanged {
        /**
         * Receives "true" when matched airports are picked and "false" for all airports.
         */
        void onAirportTypeChanged(String type);
    }
}
