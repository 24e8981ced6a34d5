/*
 * Shows the shipment requests posted by the user (posted_by_me is sent as true) as a paged list
 * from the item/getitemlist endpoint, with pull-to-refresh, load-more on scroll, and edit, delete
 * and open actions on each row. Every full reload goes through clearDataAndCallAPI, which bumps a
 * generation counter, resets paging and empties the shared itemList before
 * apiGetMyRequestShipmentList sends the current filter and offset. Each response appends to
 * itemList and hands it to setUpRecyclerView, which builds the adapter once and re-attaches the
 * scroll listener that asks for the next page. onResume triggers a reload each time the fragment
 * returns, and a successful delete triggers another.
 */
package com.veldelor.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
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
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.activities.ItemDetailActivity;
import com.veldelor.ui.activities.ShipPackageActivity;
import com.veldelor.ui.adapter.MyRequestItemListAdapter;
import com.veldelor.utils.BottomOffsetDecoration;
import com.veldelor.utils.MessageDialog;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class MyRequestShipmentFragment extends BaseFragment {
    /**
     * Passed to the adapter on each refresh and read by the row callbacks by position, so it is
     * cleared and refilled in place rather than replaced.
     */
    private ArrayList<ItemList> itemList = new ArrayList<>();
    MyRequestItemListAdapter itemListAdapter;
    FragmentShipmentBinding shipmentBinding;
    /**
     * True while a page request is in flight; the scroll listener checks it so fast scrolling does
     * not fire a second request for the same page.
     */
    private boolean  isLoading;
    /**
     * start is the paging value sent to the server; it returns to 0 on every reload and grows by
     * page (1) after each non-empty response, so successive pages send 0, 1, 2. limit is the page
     * size sent with each request.
     */
    private int start = 0 , limit = 10 , page =1;
    private boolean isSwipeLoading = false;
    private boolean isBottomDecorationApplied = false;
    /**
     * isLast starts as Y so the scroll listener asks for no further pages until a response reports
     * N; posted_by_me is sent unchanged with every list request.
     */
    private String isLast = "Y"  , posted_by_me = "true";
    private FilterModel filterModel;
    /**
     * Incremented by each reload; a request remembers the value it was sent under and its
     * callbacks return early if it has changed, so a slow response from before a refresh cannot
     * append stale rows to the cleared list.
     */
    private int requestGeneration = 0;

    @NonNull
    public static Fragment newInstance() {
        return new MyRequestShipmentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so the inflated view and the swipe setup are
        // reused and the refresh listener is registered once.
        if (shipmentBinding == null) {
            shipmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipment, container, false);
            setUpSwipeLayout();
        }
        return shipmentBinding.getRoot();
    }

    private void apiGetMyRequestShipmentList() {
        // Without a filter from the filter screen, a default FilterModel supplies the filter
        // values.
        if(filterModel==null){
            filterModel = new FilterModel();
        }
        // Captured before the call so the callbacks can detect a reload that happened while this
        // request was pending.
        final int generation = requestGeneration;
        final HashMap<String, String> params = new HashMap<>();
        params.put("filter_by_my_trips", filterModel.getFilterByMyTrips());
        params.put("start", String.valueOf(start));
        params.put("limit", String.valueOf(limit));
        params.put("posted_by_me", posted_by_me);
        params.put("type", AppConstants.TYPE_SHIPMENT);
        params.put("delivery_date_from", filterModel.getDeliveryDateFrom());
        params.put("delivery_date_to", filterModel.getDeliveryDateTo());
        params.put("package_size", filterModel.getPackageSize());
        params.put("pickup_city", filterModel.getPickupCity());
        params.put("pickup_country", filterModel.getPickupCountry());
        params.put("dropoff_city", filterModel.getDropOffCity());
        params.put("dropoff_country", filterModel.getDropOffCountry());
        params.put("item_type", filterModel.getStoreType());
        params.put("offer_value_min", filterModel.getOfferValueMin());
        params.put("offer_value_max", filterModel.getOfferValueMax());
        params.put("package_weight_min", filterModel.getPackageWeightMin());
        params.put("package_weight_max", filterModel.getPackageWeightMax());
        params.put("price_value_min", filterModel.getPriceValueMin());
        params.put("price_value_max", filterModel.getPriceValueMax());
        params.put("departure_aiport", filterModel.getPickUpAirport());
        params.put("pickup_airport_iata", filterModel.getPickUpAirportIata());
        params.put("is_pickup_any", filterModel.getIsPickUpAny());
        params.put("arrival_airpot", filterModel.getDropOffAirport());
        params.put("dropoff_airport_iata", filterModel.getDropOffAirportIata());
        params.put("is_dropoff_any", filterModel.getIsDropOffAny());

        NetworkCall.with(mActivity)
                .setRequestParams(params)
                .setEndPoint("item/getitemlist")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        // The first page without pull-to-refresh shows the full-screen progress; a
                        // swipe already shows its own spinner, and later pages show only the small
                        // bottom progress bar.
                        if(start==0){
                            if(!isSwipeLoading){
                                showProgress();
                            }
                        }else{
                            shipmentBinding.pbProgress.setVisibility(View.VISIBLE);
                        }
                        isLoading = true;
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String message) {
                        // Drops responses that belong to a request made before the latest reload.
                        if (generation != requestGeneration) return;
                        stopProgress();
                        if(isSwipeLoading)
                            shipmentBinding.swipeRefreshThings.setRefreshing(false);
                        shipmentBinding.pbProgress.setVisibility(View.GONE);
                        isLoading = false;
                        isSwipeLoading = false;
                        shipmentBinding.llNoData.setVisibility(View.GONE);
                        shipmentBinding.rvShipmentList.setVisibility(View.VISIBLE);
                        ItemListModel itemListModel = new GsonBuilder().create().fromJson(String.valueOf(response), ItemListModel.class);
                        // Rows are appended, so itemList holds every page loaded since the last
                        // reload.
                        itemList.addAll(itemListModel.getItemList());
                        // isLast and start only advance on a non-empty page; an empty page leaves
                        // them as they were and shows the server message in the no-data view.
                        if (itemListModel.getItemList().size() > 0) {
                            isLast = itemListModel.getIsLast();
                            start = start + page;
                            setUpRecyclerView(itemList);
                        } else {
                            setUpRecyclerView(itemList);
                            shipmentBinding.llNoData.setVisibility(View.VISIBLE);
                            shipmentBinding.tvNoData.setText(itemListModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(int statusCode, ArrayList<String> errorList) {
                        if (generation != requestGeneration) return;
                        stopProgress();
                        // The swipe spinner is stopped here whether or not a swipe started the
                        // load, while onSuccess stops it only for a swipe-triggered load; the list
                        // is hidden and the first error string is shown.
                        shipmentBinding.swipeRefreshThings.setRefreshing(false);
                        isLoading = false;
                        isSwipeLoading = false;
                        shipmentBinding.pbProgress.setVisibility(View.GONE);
                        shipmentBinding.rvShipmentList.setVisibility(View.GONE);
                        shipmentBinding.llNoData.setVisibility(View.VISIBLE);
                        shipmentBinding.tvNoData.setText(errorList.get(0));
                    }
                }).makeCall();
    }

    /**
     * Order matters: the generation bump invalidates pending responses, the adapter gets the
     * emptied list so old rows disappear at once, and only then is the first page requested with
     * start 0.
     */
    private void clearDataAndCallAPI(){
        requestGeneration++;
        start =0;
        // Reset because a callback from the invalidated generation returns early and would never
        // clear it.
        isLoading = false;
        itemList.clear();
        if(itemListAdapter!=null){
            itemListAdapter.setDataList(itemList);
        }
        apiGetMyRequestShipmentList();
    }

    private void setUpListners(){
        itemListAdapter.setOnItemEdit(new MyRequestItemListAdapter.onItemEdit() {
            @Override
            public void onItemEdit(int position) {
                // Stores the id and a cancelled flag in AppConstants before opening the edit
                // screen; the flag is true only when the row's status id equals 13, compared as
                // text ignoring case.
                AppConstants.itemID = String.valueOf(itemList.get(position).getItemId());
                if(itemList.get(position).getStatusId().equalsIgnoreCase("13")){
                    AppConstants.isCancelledItem = true;
                }else{
                    AppConstants.isCancelledItem = false;
                }
                ShipPackageActivity.launchForEdit(mActivity,String.valueOf(itemList.get(position).getItemId()));
            }
        });

        itemListAdapter.setOnItemDelete(new MyRequestItemListAdapter.onItemDelete() {
            @Override
            public void onItemDelete(final int position) {
                // Deletion runs only after the user confirms; the position is read again when OK
                // is tapped, so it refers to whatever row is at that index then.
                new MessageDialog(mActivity)
                        .setTitle(getString(R.string.delete))
                        .setMessage(getString(R.string.are_you_sure))
                        .setPositiveButton(getString(R.string.str_Ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                apiDeleteShipment(String.valueOf(itemList.get(position).getItemId()));
                            }
                        })
                        .setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).show();
            }
        });

        itemListAdapter.setOnItemClick(new MyRequestItemListAdapter.onItemClick() {
            @Override
            public void onItemClicked(int position) {
                ItemDetailActivity.launch(mActivity,
                        String.valueOf(itemList.get(position).getItemId()),"",

                        AppConstants.TYPE_SHIPMENT, AppConstants.TYPE_SHIPMENT_DETAIL,false,true);
            }
        });
    }

    /**
     * Called after every list response, so each step is guarded: the adapter and layout manager
     * are attached only the first time, later calls just pass the updated list, and the bottom
     * offset decoration is added once.
     */
    private void setUpRecyclerView(final ArrayList<ItemList> itemList) {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        if(itemListAdapter==null){
            itemListAdapter = new MyRequestItemListAdapter(getActivity(), itemList,false);
            shipmentBinding.rvShipmentList.setLayoutManager(llm);
            shipmentBinding.rvShipmentList.setAdapter(itemListAdapter);
        }else{
            itemListAdapter.setDataList(this.itemList);
        }

        Context context = this.context;
        // Adds bottom spacing of _55sdp after the last row; skipped while context is null and
        // tried again on the next call.
        if (context != null && !isBottomDecorationApplied) {
            float v = context.getResources().getDimension(R.dimen._55sdp);
            BottomOffsetDecoration bottomOffsetDecoration = new BottomOffsetDecoration((int) v);
            shipmentBinding.rvShipmentList.addItemDecoration(bottomOffsetDecoration);
            isBottomDecorationApplied = true;
        }
        // Removes the previous scroll listener before adding a new one, since this method runs on
        // each response and listeners would otherwise pile up.
        shipmentBinding.rvShipmentList.clearOnScrollListeners();
        shipmentBinding.rvShipmentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (!isLoading) {
                    // Loads the next page when the last visible row is within two of the end, e.g.
                    // 10 rows with row 8 visible gives 10 <= 10; it also needs no load in flight,
                    // a network and isLast equal to N.
                    if ((totalItemCount <= (lastVisibleItem + 2))) {
                        if (isNetworkAvailable()) {
                            if (isLast.equalsIgnoreCase("N")) {
                                apiGetMyRequestShipmentList();
                            }
                        }
                    }
                }
            }
        });
        setUpListners();

        // For Arabic the list is mirrored horizontally with a 180 degree Y rotation.
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            shipmentBinding.rvShipmentList.setRotationY(180);
        }
    }

    private void setUpSwipeLayout(){
        // Mirrors the no-data view for Arabic, matching the list rotation applied in
        // setUpRecyclerView.
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            shipmentBinding.llNoData.setRotationY(180);
        }
        shipmentBinding.swipeRefreshThings.setColorSchemeResources(R.color.colorPrimary);
        shipmentBinding.swipeRefreshThings.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isNetworkAvailable()) {
                    // isSwipeLoading blocks a second refresh until the current one completes; both
                    // response callbacks clear it.
                    if (!isSwipeLoading) {
                        isSwipeLoading = true;
                        clearDataAndCallAPI();
                    }
                } else {
                    // Without a network the spinner is stopped right away, since no request will
                    // stop it.
                    showSnackBar(getString(R.string.no_internet));
                    shipmentBinding.swipeRefreshThings.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page every time the fragment resumes, which also applies any
        // filter stored by onActivityResult, as activity results are delivered before onResume.
        clearDataAndCallAPI();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent i) {
        // Only request code 100 with data carries a FilterModel; it replaces the current filter
        // but does not reload, leaving that to onResume.
        if (requestCode == 100 && i != null) {
            filterModel = (FilterModel) i.getSerializableExtra("filterModel");

        }
    }
    private void apiDeleteShipment(String id){
        HashMap<String, String> params = new HashMap<>();
        params.put("item_id",id);
        params.put("item_type",AppConstants.TYPE_SHIPMENT);

        NetworkCall.with(mActivity).setRequestParams(params).setEndPoint("item/delete")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String message) {
                        stopProgress();
                        OnlyMessageModel onlyMessageModel = new GsonBuilder().create().fromJson(String.valueOf(response), OnlyMessageModel.class);
                        showSnackBar(onlyMessageModel.getMessage());
                        // After a delete the whole list is reloaded from the first page so row
                        // positions match the server's data.
                        clearDataAndCallAPI();
                    }

                    @Override
                    public void onError(int statusCode, ArrayList<String> errorList) {
                        stopProgress();
                        errorHandleFromApi(errorList);
                    }
                }).makeCall();
    }
}
