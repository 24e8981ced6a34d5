/*
 * Shows a paged, pull-to-refresh list of items fetched from "item/getitemlist", filtered by the
 * FilterModel that the parent forwards from the filter screen. Each reset (every resume,
 * pull-to-refresh and a successful delete) bumps requestGeneration, clears the list and fetches
 * again from start 0. Callbacks from requests sent under an older generation are ignored. Later
 * batches load when the user scrolls near the end while isLast is "N", and each batch is appended
 * to itemList, which the adapter shares. Row callbacks open the edit screen, confirm and call
 * "item/delete", or open the online or local detail screen.
 */
package com.veldelor.ui.fragment;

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
import com.veldelor.databinding.FragmentItemBinding;
import com.veldelor.model.FilterModel;
import com.veldelor.model.ItemList;
import com.veldelor.model.ItemListModel.ItemListModel;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.activities.ItemDetailActivity;
import com.veldelor.ui.activities.RequestAnItemActivity;
import com.veldelor.ui.adapter.MyRequestItemListAdapter;
import com.veldelor.utils.BottomOffsetDecoration;
import com.veldelor.utils.MessageDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class MyRequestItemFragment extends BaseFragment {

    FragmentItemBinding binding;
    /**
     * A single list instance shared with the adapter. It is cleared and refilled in place and
     * never reassigned, so the adapter and the row callbacks index into the same data.
     */
    private ArrayList<ItemList> itemList = new ArrayList<>();
    /**
     * Sent as the "start" parameter. It is reset to 0 on each reset and advanced by page (1) after
     * a successful response once the list holds rows, so it counts batches rather than rows: after
     * two loads it is 2, not 20.
     */
    private int start = 0;
    /**
     * Batch size sent with every list request.
     */
    private int limit = 10;
    private int page = 1;
    /**
     * True from onPreExecute until the current generation's response arrives. While set, it stops
     * the scroll listener from starting a second page request.
     */
    private boolean isLoading;
    /**
     * Set when a pull-to-refresh starts a reset. It suppresses the full-screen progress, since the
     * swipe spinner is shown instead, and makes further pulls be ignored until a response clears
     * it.
     */
    private boolean isSwipeLoading = false;
    /**
     * Incremented by each reset. Every request captures the value at send time, and its callbacks
     * return early if the value has changed, so a slow older response cannot add rows to a cleared
     * list.
     */
    private int requestGeneration = 0;
    /**
     * Starts as "Y", so no scroll-driven load happens until a response sets it. Only "N" allows
     * another page.
     */
    private String isLast = "Y";
    MyRequestItemListAdapter adapter;
    private String posted_by_me = "true";
    private FilterModel filterModel;

    /**
     * Guards addItemDecoration, which adds a new decoration on every call and would stack bottom
     * padding each time a batch arrives.
     */
    private boolean isBottomDecorationApplied = false;

    /*
     * API Call to delete item*/
    private void apiDeleteItem(String itemID) {
        // Sends the item id with type TYPE_ITEM to "item/delete". On success the server message is
        // shown and the whole list is reloaded from the first batch, rather than the row being
        // removed locally.
        HashMap<String, String> params = new HashMap<>();
        params.put("item_id", itemID);
        params.put("item_type", AppConstants.TYPE_ITEM);
        NetworkCall.with(mActivity)
                .setRequestParams(params)
                .setEndPoint("item/delete")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int requestCode, ArrayList<String> errors) {
                        stopProgress();
                        // The error path does not touch itemList, so a failed delete leaves the
                        // shown rows as they were.
                        errorHandleFromApi(errors);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int requestCode, JSONObject response, String message) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        OnlyMessageModel itemLists = gson.fromJson(String.valueOf(response), OnlyMessageModel.class);
                        showSnackBar(itemLists.getMessage());
                        clearDataAndCallAPI();
                    }
                })
                .makeCall();
    }

    /*
     * API Call to get Item list*/
    private void apiGetMyRequestItemList() {
        // A null filter, for instance when the filter result carried no "filterModel" extra, is
        // replaced by an empty FilterModel before its values are read.
        if (filterModel == null) {
            filterModel = new FilterModel();
        }

        // Captured before the asynchronous call so that the callbacks can compare it with the
        // field after any reset that happened in the meantime.
        final int generation = requestGeneration;
        HashMap<String, String> params = new HashMap<>();
        params.put("filter_by_my_trips", filterModel.getFilterByMyTrips());
        params.put("start", String.valueOf(start));
        params.put("limit", String.valueOf(limit));
        params.put("posted_by_me", posted_by_me);
        params.put("type", AppConstants.TYPE_ITEM);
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
                    public void onError(int requestCode, ArrayList<String> errors) {
                        // Stale errors are ignored so they cannot hide a list that a newer request
                        // is filling. For the current request, the list is hidden, the first error
                        // message is shown in the empty view, and both loading flags are cleared
                        // so a pull can retry.
                        if (generation != requestGeneration) {
                            return;
                        }
                        stopProgress();
                        binding.swipeRefreshThings.setRefreshing(false);
                        isLoading = false;
                        isSwipeLoading = false;
                        binding.pbProgress.setVisibility(View.GONE);
                        binding.rvItemList.setVisibility(View.GONE);
                        binding.llNoData.setVisibility(View.VISIBLE);
                        binding.tvNoData.setText(errors.get(0));
                    }

                    @Override
                    public void onPreExecute() {
                        // This callback has no generation check. A reset (start 0) shows the
                        // blocking progress unless the swipe spinner is already visible, and a
                        // later batch shows only the bottom pbProgress bar.
                        if (start == 0) {
                            if (!isSwipeLoading) {
                                showProgress();
                            }
                        } else {
                            binding.pbProgress.setVisibility(View.VISIBLE);
                        }
                        isLoading = true;
                    }

                    @Override
                    public void onSuccess(int requestCode, JSONObject response, String message) {
                        // A stale success returns before touching the list, so only batches from
                        // the newest reset are appended.
                        if (generation != requestGeneration) {
                            return;
                        }
                        stopProgress();
                        if (isSwipeLoading) {
                            binding.swipeRefreshThings.setRefreshing(false);
                        }
                        binding.pbProgress.setVisibility(View.GONE);
                        isLoading = false;
                        isSwipeLoading = false;
                        binding.llNoData.setVisibility(View.GONE);
                        binding.rvItemList.setVisibility(View.VISIBLE);

                        Gson gson = new GsonBuilder().create();
                        ItemListModel itemLists = gson.fromJson(String.valueOf(response), ItemListModel.class);

                        // The branch tests the accumulated list, not the new batch. Once any rows
                        // are held, every success updates isLast and advances start. For example,
                        // a first batch of 10 followed by an empty second batch moves start from 0
                        // to 1 to 2.
                        itemList.addAll(itemLists.getItemList());
                        if (itemList.size() > 0) {
                            isLast = itemLists.getIsLast();
                            start = start + page;
                            setUpRecyclerView(itemList);
                        } else {
                            // Nothing has been returned at all. The adapter gets the empty list
                            // and the server message is shown, isLast keeps its previous value,
                            // and start stays 0.
                            setUpRecyclerView(itemList);
                            binding.llNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(itemLists.getMessage());
                        }
                    }
                })
                .makeCall();
    }

    /*
     * Call Api after clearing current data*/
    private void clearDataAndCallAPI() {
        // Incrementing first invalidates any request still in flight. isLoading is cleared because
        // the stale request's callbacks now return early and never clear it; the new request sets
        // it again in onPreExecute.
        requestGeneration++;
        start = 0;
        isLoading = false;
        itemList.clear();
        if (adapter != null) {
            adapter.setDataList(itemList);
        }
        apiGetMyRequestItemList();
    }

    public static Fragment newInstance() {
        MyRequestItemFragment fragment = new MyRequestItemFragment();
        return fragment;
    }

    /*
     * Set up listners*/
    private void setUpListners() {
        // Runs on every setUpRecyclerView call, so these callbacks are registered again each time
        // a batch arrives. Each callback looks its row up in itemList by position at the moment it
        // fires.
        adapter.setOnItemEdit(new MyRequestItemListAdapter.onItemEdit() {
            @Override
            public void onItemEdit(int position) {
                /*
                 * Redirect to edit screen*/
                AppConstants.itemID = String.valueOf(itemList.get(position).getItemId());
                // The edit screen gets the item id and the cancelled flag through static
                // AppConstants fields, so both are set before launchForEdit. A status id of "13"
                // sets the flag, and any other value clears it.
                if(itemList.get(position).getStatusId().equalsIgnoreCase("13")){
                    AppConstants.isCancelledItem = true;
                }else{
                    AppConstants.isCancelledItem = false;
                }
                RequestAnItemActivity.launchForEdit(mActivity, itemList.get(position).getIsOnlineStore());
            }
        });

        adapter.setOnItemDelete(new MyRequestItemListAdapter.onItemDelete() {
            @Override
            public void onItemDelete(int position) {
               /*
                * Show Are you sure to delete dialog*/
                new MessageDialog(mActivity)
                        .setTitle(getString(R.string.delete))
                        .setMessage(getString(R.string.are_you_sure))
                        .setPositiveButton(getString(R.string.str_Ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // The row is looked up again when OK is pressed, using the
                                // position captured when delete was tapped.
                                apiDeleteItem(String.valueOf(itemList.get(position).getItemId()));
                            }
                        }).setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
            }
        });

        /*
         * Redirect to Item detail screen*/
        adapter.setOnItemClick(new MyRequestItemListAdapter.onItemClick() {
            @Override
            public void onItemClicked(int position) {
                // An isOnlineStore value of "y" in any case opens the online detail view, and
                // other values open the local one.
                if (itemList.get(position).getIsOnlineStore().equalsIgnoreCase("y")) {
                    /*
                     * Redirect to Online Item Detail*/
                    ItemDetailActivity.launch(mActivity, String.valueOf(itemList.get(position).getItemId()), "",
                            AppConstants.TYPE_ITEM, AppConstants.TYPE_ONLINE_DETAIL,false,true);
                } else {
                    /*
                     * Redirect to Local Item Detail Item*/
                    ItemDetailActivity.launch(mActivity, String.valueOf(itemList.get(position).getItemId()), "",
                            AppConstants.TYPE_ITEM, AppConstants.TYPE_LOCAL_DETAIL,false,true);
                }
            }
        });

        // The parent pager is rotated 180 degrees for Arabic, and rotating the list by the same
        // amount cancels that flip so rows are drawn unmirrored. setRotationY sets an absolute
        // value, so repeating it on every call has no cumulative effect.
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            binding.rvItemList.setRotationY(180);
        }
    }

    private void setUpRecyclerView(ArrayList<ItemList> itemList) {
        // The adapter and layout manager are attached only on the first call. Later calls hand the
        // shared list to the existing adapter, and the layout manager built here is then not
        // attached.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        if (adapter == null) {
            adapter = new MyRequestItemListAdapter(getActivity(), itemList, true);
            binding.rvItemList.setLayoutManager(layoutManager);
            binding.rvItemList.setAdapter(adapter);
        } else {
            adapter.setDataList(this.itemList);
        }

        // The offset height comes from the _55sdp dimension and needs a non-null context. If
        // context is null, no offset is added and a later call can still add it.
        if(context!=null) {
            if(!isBottomDecorationApplied) {
                float height = context.getResources().getDimension(R.dimen._55sdp);
                final BottomOffsetDecoration bottomOffsetDecoration = new BottomOffsetDecoration((int) height);
                binding.rvItemList.addItemDecoration(bottomOffsetDecoration);
                isBottomDecorationApplied=true;
            }
        }

        // Clearing first keeps exactly one scroll listener, even though this method runs for every
        // batch.
        binding.rvItemList.clearOnScrollListeners();
        binding.rvItemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // getItemCount here is the layout manager's total row count, not the number of
                // rows on screen.
                int visibleItemCount = recyclerView.getLayoutManager().getItemCount();
                int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Load the next page when the end of the list is near
                if (!isLoading) {
                    // Fires when the last visible row is within two of the end. With 10 rows, last
                    // position 8 gives 10 <= 10 and loads; position 7 gives 10 <= 9 and does not.
                    if (visibleItemCount <= (lastVisibleItemPosition + 2)) {
                        // A further load needs no request in progress, a network connection, and
                        // isLast "N" from the previous response.
                        if (isNetworkAvailable()) {
                            if (isLast.equalsIgnoreCase("N")) {
                                apiGetMyRequestItemList();
                            }
                        }
                    }
                }
            }
        });

        setUpListners();
    }

    private void setUpSwipeLayout() {
        // Rotates the empty-state view back in the same way as the list, cancelling the Arabic
        // mirroring of the parent pager.
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            binding.llNoData.setRotationY(180);
        }
        binding.swipeRefreshThings.setColorSchemeResources(R.color.colorPrimary);
        // A pull while a swipe reset is already running is ignored. Without a network, the spinner
        // is stopped at once and nothing is cleared, so the current rows stay.
        binding.swipeRefreshThings.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isNetworkAvailable()) {
                    if (!isSwipeLoading) {
                        isSwipeLoading = true;
                        clearDataAndCallAPI();
                    }
                } else {
                    showSnackBar(getString(R.string.no_internet));
                    binding.swipeRefreshThings.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reached through the parent, which forwards the filter screen's result only when data is
        // non-null and only to the visible page. The new filter is only stored here; the reload
        // happens in onResume, which runs after the result is delivered.
        if (requestCode == 100) {
            filterModel = (FilterModel) data.getSerializableExtra("filterModel");
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation and inflated only once, so the swipe setup
        // runs once and the same root view is returned each time.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item, container, false);
            setUpSwipeLayout();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including returns from the filter, edit and detail screens, restarts the
        // list from the first batch with the current filter.
        clearDataAndCallAPI();
    }
}
