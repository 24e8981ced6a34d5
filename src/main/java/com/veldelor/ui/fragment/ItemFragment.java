/*
 * Shows a paged, filterable list of item listings fetched from the item/getitemlist endpoint, or,
 * in pop-up mode, a list handed in through arguments. onCreateView reads the arguments and then
 * either shows the given rows or starts a first-page load. The success callback of apiGetItemList
 * merges each page into itemList and calls setUpRecyclerView, whose scroll listener asks for the
 * next page. The fields start, isLoading, isSwipeLoading and isLast are shared by the request
 * callbacks, the scroll listener and the swipe listener. Hosts hear of row counts, row taps and
 * the airport toggle through three single-listener interfaces.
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
import com.veldelor.databinding.FragmentItemBinding;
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

public class ItemFragment extends BaseFragment {

    /**
     * Rows shown by the adapter. In pop-up mode they are replaced by the argument list; otherwise
     * they are cleared on a first-page load and appended to on later pages.
     */
    private ArrayList<ItemList> itemList = new ArrayList<>();
    private ItemListAdapter itemListAdapter;
    /**
     * start is sent as a page position, not a row offset: each non-empty response advances it by
     * page (1), so requests go 0, 1, 2 and so on, with limit asking for 10 rows each time.
     */
    private int start = 0, limit = 10;
    private int page = 1;
    /**
     * isLoading is true from onPreExecute until a response or error and stops the scroll listener
     * from asking again. isSwipeLoading marks a pull-to-refresh load, which shows the swipe
     * spinner instead of the full-screen progress.
     */
    private boolean isSwipeLoading = false, isLoading;
    /**
     * Only "N" lets the scroll listener load further pages, so the initial "Y" blocks paging until
     * a non-empty response replaces it.
     */
    private String isLast = "Y";
    private FilterModel filterModel;
    private FragmentItemBinding mBinding;
    /**
     * Sent unchanged as posted_by_me, unless the postedByMe argument overrides it.
     */
    private String posted_by_me = "false";
    private boolean isFromPopUp = false, isFromDetailScreen = false;
    private onItemAirportTypeChanged onItemAirportTypeChanged;
    /**
     * Keeps the bottom offset decoration to a single copy, since setUpRecyclerView runs after
     * every page and each addItemDecoration call would stack another offset.
     */
    private boolean isBottomDecorationApplied = false;
    private onDataReceived onDataReceived;
    private onRowSelected onRowSelected;
    /**
     * Chooses which airport toggle starts checked, both on create and on every resume.
     */
    private boolean isMatched = false;

    /**
     * Builds the request from the current filter and paging position and sends it, while the
     * callbacks update the shared loading flags and views. clearDataAndCallAPI calls it with start
     * at 0 for a fresh list, and the scroll listener calls it with the advanced start for the next
     * page.
     */
    private void apiGetItemList() {

        // Mirrors the empty-state view for Arabic. setRotationY sets an absolute angle, so
        // repeating it on every call keeps it at 180 rather than flipping it back.
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            mBinding.llNoData.setRotationY(180);
        }

        // A default FilterModel is used when none came from the arguments or from
        // onActivityResult, so the getters below always have an object to read.
        if(filterModel == null){
            filterModel = new FilterModel();
        }

        // The success callback reads mParams too, so the start value it sees is the one this
        // request sent, even if the field has changed since.
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("filter_by_my_trips", filterModel.getFilterByMyTrips());
        mParams.put("start", String.valueOf(start));
        mParams.put("limit", String.valueOf(limit));
        mParams.put("posted_by_me", posted_by_me); // for get list of item posted by user true otherwise false
        mParams.put("type", AppConstants.TYPE_ITEM);
        mParams.put("delivery_date_from", filterModel.getDeliveryDateFrom());
        mParams.put("delivery_date_to", filterModel.getDeliveryDateTo());
        mParams.put("package_size", filterModel.getPackageSize());
        mParams.put("pickup_city", filterModel.getPickupCity());
        mParams.put("pickup_country", filterModel.getPickupCountry());
        mParams.put("dropoff_city", filterModel.getDropOffCity());
        mParams.put("dropoff_country", filterModel.getDropOffCountry());
        mParams.put("item_type", filterModel.getStoreType());
        mParams.put("offer_value_min", filterModel.getOfferValueMin());
        mParams.put("offer_value_max", filterModel.getOfferValueMax());
        mParams.put("package_weight_min", filterModel.getPackageWeightMin());
        mParams.put("package_weight_max", filterModel.getPackageWeightMax());
        mParams.put("price_value_min", filterModel.getPriceValueMin());
        mParams.put("price_value_max", filterModel.getPriceValueMax());
        mParams.put("departure_aiport", filterModel.getPickUpAirport());
        mParams.put("pickup_airport_iata", filterModel.getPickUpAirportIata());
        mParams.put("is_pickup_any", filterModel.getIsPickUpAny());
        mParams.put("arrival_airpot", filterModel.getDropOffAirport());
        mParams.put("dropoff_airport_iata", filterModel.getDropOffAirportIata());
        mParams.put("is_dropoff_any", filterModel.getIsDropOffAny());

        NetworkCall.with(mActivity)
                .setRequestParams(mParams)
                .setEndPoint("item/getitemlist")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        // The first page shows the full-screen progress unless the swipe spinner
                        // is already showing. Later pages show the small bottom bar pbProgress
                        // instead.
                        if (start == 0) {
                            if (!isSwipeLoading) {
                                showProgress();
                            }
                        } else {
                            mBinding.pbProgress.setVisibility(View.VISIBLE);
                        }
                        // Set before the response arrives, so the scroll listener skips further
                        // page requests in the meantime.
                        isLoading = true;
                    }

                    @Override
                    public void onSuccess(int responseCode, JSONObject result, String message) {
                        // Every loading indicator is cleared, whichever one onPreExecute showed.
                        stopProgress();
                        if (isSwipeLoading) mBinding.swipeRefreshThings.setRefreshing(false);
                        mBinding.pbProgress.setVisibility(View.GONE);
                        isLoading = false;
                        isSwipeLoading = false;
                        mBinding.llNoData.setVisibility(View.GONE);
                        mBinding.rvItemList.setVisibility(View.VISIBLE);
                        Gson gson = new GsonBuilder().create();
                        // A first page replaces the rows; later pages append to them.
                        if (mParams.get("start").equals("0")) itemList.clear();

                        ItemListModel addressListResponse = gson.fromJson(String.valueOf(result),
                                ItemListModel.class);
                        // Example: with start 0 the list is cleared and 10 rows are added; with
                        // start 1 the next 10 are appended, giving 20.
                        itemList.addAll(addressListResponse.getItemList());

                        // Listeners receive the count of the rows listed, including zero.
                        if(onDataReceived!=null) onDataReceived.onDataReceived(itemList.size());

                        if (itemList.size() > 0) {
                            // if iItemist size is greater then the zero
                            isLast = addressListResponse.getIsLast();
                            // Advances from the start this request sent, so sent 0 gives 1. isLast
                            // and start change only in this branch, so an empty page leaves both
                            // as they were.
                            start = Integer.parseInt(mParams.get("start")) + page;

                            // This also reattaches the scroll listener, which starts the next load
                            // when the user nears the end.
                            setUpRecyclerView(itemList);
                        } else {
                            // if iItemist size is zero then the showNoData
                            setUpRecyclerView(itemList);
                            mBinding.llNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(int errorCode, ArrayList<String> errorList) {
                        // Any failure, on the first page or a later one, hides the whole list and
                        // shows the empty-state view. start is not advanced.
                        stopProgress();
                        if (isSwipeLoading) mBinding.swipeRefreshThings.setRefreshing(false);
                        isLoading = false;
                        isSwipeLoading = false;
                        mBinding.pbProgress.setVisibility(View.GONE);
                        mBinding.rvItemList.setVisibility(View.GONE);
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                    }
                })
                .makeCall();
    }

    /**
     * Resets to the first page before loading. Clearing isLoading here re-enables the scroll
     * listener even if an earlier request has not answered.
     */
    private void clearDataAndCallAPI() {
        start = 0;
        isLoading = false;
        itemList.clear();
        apiGetItemList();
    }

    /**
     * Makes the two airport views act as a pair: tapping one checks it and unchecks the other,
     * then reports "true" for the matched view or "false" for the all view.
     */
    private void handelAirportSelection() {
        mBinding.tvMatchedAirport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.tvMatchedAirport.setChecked(true);
                mBinding.tvAllAirport.setChecked(false);
                if(onItemAirportTypeChanged!=null) onItemAirportTypeChanged.onItemAirportTypeChanged("true");
            }
        });
        mBinding.tvAllAirport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.tvMatchedAirport.setChecked(false);
                mBinding.tvAllAirport.setChecked(true);
                if(onItemAirportTypeChanged!=null) onItemAirportTypeChanged.onItemAirportTypeChanged("false");
            }
        });
    }

    /**
     * Copies only the keys present in the arguments. Each missing key leaves its field default:
     * not pop-up, the empty list, no filter, "false" and not matched.
     */
    private void handleBundleData(Bundle bundle) {
        if (bundle != null && bundle.containsKey("isPopUp")) {
            isFromPopUp = bundle.getBoolean("isPopUp", false);
        }

        if (bundle != null && bundle.containsKey("itemList")) {
            // Replaces the field with the passed list, which pop-up mode shows without making any
            // request.
            itemList = (ArrayList<ItemList>) bundle.getSerializable("itemList");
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

        if (bundle != null && bundle.containsKey("isMatched")) {
            isMatched = bundle.getBoolean("isMatched");
        }
    }

    @NonNull
    public static Fragment newInstance() {
        return new ItemFragment();
    }

    @NonNull
    public static Fragment newInstanceWithData(ArrayList<ItemList> list, Boolean isPopUp, Boolean isFromDetailScreen, FilterModel filterModel, String postedByMe, boolean isMatched) {
        Fragment fragment = new ItemFragment();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("itemList", list);
        mBundle.putBoolean("isPopUp", isPopUp);
        mBundle.putBoolean("isFromDetailScreen", isFromDetailScreen);
        mBundle.putBoolean("isMatched", isMatched);
        mBundle.putSerializable("filter_model", filterModel);
        mBundle.putString("postedByMe", postedByMe);
        fragment.setArguments(mBundle);
        return fragment;
    }

    /**
     * Creates the adapter and layout manager on the first call only; later calls just hand the
     * adapter the current rows. Each call registers the scroll, click and decoration hooks again.
     */
    private void setUpRecyclerView(ArrayList<ItemList> itemLists) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        if (itemListAdapter == null) {
            itemListAdapter = new ItemListAdapter(getActivity(), itemLists, true, isFromPopUp);
            mBinding.rvItemList.setLayoutManager(linearLayoutManager);
            mBinding.rvItemList.setAdapter(itemListAdapter);
        } else {
            // Passes the itemList field rather than the parameter; every caller here passes that
            // same field.
            itemListAdapter.setDataList(itemList);
        }

        // Clearing first keeps a single paging listener, since this method runs after every
        // successful page.
        mBinding.rvItemList.clearOnScrollListeners();
        mBinding.rvItemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItem = recyclerView.getLayoutManager().getItemCount();
                int lastVisibleItem = ((LinearLayoutManager) (recyclerView.getLayoutManager())).findLastVisibleItemPosition();
                // Skip while a request is in progress
                if (!isLoading) {
                    // Load the next page when the end of the list is near
                    if ((totalItem <= (lastVisibleItem + 2)) && isNetworkAvailable() && isLast.equalsIgnoreCase("N")) {
                        apiGetItemList();
                    }
                }
            }
        });

        // Apply bottom offset to the RecyclerView
        if(context!=null && !isBottomDecorationApplied) {
            // getDimension returns the size in pixels, and it is truncated to an int for the
            // decoration.
            float pixelsToDp = context.getResources().getDimension(R.dimen._55sdp);
            BottomOffsetDecoration bitmapsBottomOffsetDecoration = new BottomOffsetDecoration((int) pixelsToDp);
            mBinding.rvItemList.addItemDecoration(bitmapsBottomOffsetDecoration);
            isBottomDecorationApplied = true;
        }

        // In pop-up mode a tap only notifies the host. Otherwise the row's online-store flag ("y"
        // in any case) picks the online or the local detail view for that item id.
        itemListAdapter.setOnItemClick(new ItemListAdapter.onItemClick() {
            @Override
            public void onItemClicked(int position) {
                if (isFromPopUp) {
                    if (onRowSelected != null) onRowSelected.onRowSelected();
                } else {
                    if(itemList.get(position).getIsOnlineStore().equalsIgnoreCase("y")){
                        ItemDetailActivity.launch(
                                mActivity,
                                String.valueOf(itemList.get(position).getItemId()),
                                "",
                                AppConstants.TYPE_ITEM,
                                AppConstants.TYPE_ONLINE_DETAIL,false,false);
                    }else {
                        ItemDetailActivity.launch(
                                mActivity,
                                String.valueOf(itemList.get(position).getItemId()),
                                "",
                                AppConstants.TYPE_ITEM,
                                AppConstants.TYPE_LOCAL_DETAIL,false,false);
                    }
                }
            }
        });

        // Mirrors the list for Arabic. As with the empty view, the angle is absolute, so repeated
        // calls keep it mirrored.
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            mBinding.rvItemList.setRotationY(180);
        }
    }

    /**
     * A refresh starts a first-page reload unless a swipe load is already running. Without a
     * network it shows a message and stops the spinner at once, because no request will stop it.
     */
    private void setUpSwipeLayout() {
        mBinding.swipeRefreshThings.setColorSchemeResources(R.color.colorPrimary);
        mBinding.swipeRefreshThings.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isNetworkAvailable()) {
                    if (!isSwipeLoading) {
                        isSwipeLoading = true;
                        clearDataAndCallAPI();
                    }
                } else {
                    showSnackBar(getString(R.string.no_internet));
                    mBinding.swipeRefreshThings.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Stores the filter returned for request code 100 but loads nothing itself. The new filter is
     * sent with the next apiGetItemList call, such as the reload in onResume.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && data != null) {
            filterModel = (FilterModel) data.getSerializableExtra("filterModel");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so returning to this fragment reuses the
        // existing view and skips this setup and the load it starts.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_item, container, false);

            if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
                mBinding.llNoData.setRotationY(180);
            }

            if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
                mBinding.tvMatchedAirport.setRotationY(180);
                mBinding.tvAllAirport.setRotationY(180);
            }

            // The arguments must be read before the mode is chosen, since isFromPopUp, isMatched
            // and itemList come from them.
            handleBundleData(getArguments());
            // Pop-up mode shows the airport toggle and the given rows without any request, and
            // disables pull-to-refresh. Otherwise the toggle is hidden and the first page is
            // requested.
            if (isFromPopUp) {
                mBinding.llAirportSelection.setVisibility(View.VISIBLE);
                mBinding.swipeRefreshThings.setEnabled(false);
                if(isMatched){
                    mBinding.tvMatchedAirport.setChecked(true);
                    mBinding.tvAllAirport.setChecked(false);
                }else {
                    mBinding.tvMatchedAirport.setChecked(false);
                    mBinding.tvAllAirport.setChecked(true);
                }
                if (itemList.size() > 0) {
                    // if itemList size is greater then the zero
                    setUpRecyclerView(itemList);
                } else {
                    // if itemList size is zero then the showNoData
                    mBinding.pbProgress.setVisibility(View.GONE);
                    mBinding.rvItemList.setVisibility(View.GONE);
                    mBinding.llNoData.setVisibility(View.VISIBLE);
                    mBinding.tvNoData.setText(context.getString(R.string.no_data_found));
                }
            } else {
                mBinding.llAirportSelection.setVisibility(View.GONE);
                clearDataAndCallAPI();
                setUpSwipeLayout();
            }

            handelAirportSelection();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Non-pop-up screens reload from the first page on every resume, including the first
        // resume, which comes right after onCreateView has already made a request.
        if (!isFromPopUp) {
            clearDataAndCallAPI();
            setUpSwipeLayout();
        }

        // Reapplies the toggle from isMatched, which only the arguments set, so a toggle tap is
        // undone on resume.
        if(isMatched){
            mBinding.tvMatchedAirport.setChecked(true);
            mBinding.tvAllAirport.setChecked(false);
        }else {
            mBinding.tvMatchedAirport.setChecked(false);
            mBinding.tvAllAirport.setChecked(true);
        }

    }

    /**
     * Receives the running row count, not the size of the latest page: after two pages of 10 it
     * gets 20.
     */
    public interface onDataReceived{
        public void onDataReceived(int size);
    }

    /**
     * Holds one listener; a later call replaces it, and null stops the calls.
     */
    public void setOnDataReceived(onDataReceived onDataReceived) {
        this.onDataReceived = onDataReceived;
    }

    /**
     * Receives "true" when the matched-airport view is tapped and "false" for the all-airports
     * view.
     */
    public interface onItemAirportTypeChanged{
        public void onItemAirportTypeChanged(String isAll);
    }

    public void setOnItemAirportTypeChanged(onItemAirportTypeChanged onItemAirportTypeChanged) {
        this.onItemAirportTypeChanged = onItemAirportTypeChanged;
    }

    /**
     * Fired instead of opening the detail screen when a row is tapped in pop-up mode.
     */
    public interface onRowSelected{
        public void onRowSelected();
    }

    public void setOnRowSelected(onRowSelected onRowSelected) {
        this.onRowSelected = onRowSelected;
    }

}
