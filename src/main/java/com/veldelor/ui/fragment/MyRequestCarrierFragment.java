/*
 * Shows the user's own posted trips as a paged, swipe-refreshable list with edit, delete and
 * detail actions. onResume, swipe-to-refresh and a successful delete all reload through
 * clearDataAndCallAPI. That method resets the offset, clears tripList and bumps requestGeneration
 * before calling apiGetMyRequestTripList. Scrolling near the end calls the list request directly
 * to append the next page while isLast is "N". tripList is the one list that the adapter and the
 * item callbacks index into, and isLoading, isSwipeLoading and the generation counter decide which
 * response may change it.
 */
package com.veldelor.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.AppConstants;
import com.veldelor.R;
import com.veldelor.databinding.FragmentCarrierBinding;
import com.veldelor.model.FilterModel;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.model.TripListModel.TripList;
import com.veldelor.model.TripListModel.TripListModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.activities.CarryPackageActivityNew;
import com.veldelor.ui.activities.TripDetailActivity;
import com.veldelor.ui.adapter.MyrequestCarrierListAdapter;
import com.veldelor.utils.BottomOffsetDecoration;
import com.veldelor.utils.MessageDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class MyRequestCarrierFragment extends BaseFragment {

    /**
     * Inflated only once; onCreateView reuses it, so a recreated view gets the same view tree and
     * its existing swipe listener.
     */
    FragmentCarrierBinding carrierBinding;
    /**
     * Created on the first list response in setUpRecyclerView and null before that, which is why
     * clearDataAndCallAPI checks it.
     */
    MyrequestCarrierListAdapter carrierAdapter;
    /**
     * Replaced from onActivityResult for request code 100. While it is null,
     * apiGetMyRequestTripList substitutes a fresh FilterModel.
     */
    private FilterModel filterModel;
    /**
     * True from onPreExecute until the list call returns; the scroll listener checks it so it does
     * not start a second page request.
     */
    private boolean isLoading;
    private ArrayList<TripList> tripList = new ArrayList<>();
    /**
     * Sent as the start parameter and reset to 0 on every reload. After each non-empty page it is
     * advanced by page, so with the defaults the values sent are 0, then 1, then 2, each request
     * carrying limit 10.
     */
    private int start = 0;
    private int limit = 10;
    private int page = 1;
    /**
     * Set by the swipe listener. It suppresses the full-screen progress for the first page,
     * because the refresh spinner is already showing, and blocks repeated swipes from starting
     * more reloads.
     */
    private boolean isSwipeLoading = false;
    /**
     * setUpRecyclerView runs after every page, and this flag keeps the bottom offset decoration
     * from being added more than once.
     */
    private boolean isBottomDecorationApplied = false;
    /**
     * Copied from each non-empty response. Only "N" lets the scroll listener request another page,
     * so the initial "Y" blocks scroll loads until a response says otherwise.
     */
    private String isLast = "Y";
    private String posted_by_me = "true";
    /**
     * Bumped on every reload, so a list response from before the reload is ignored.
     */
    private int requestGeneration = 0;


    /**
     * Deletes one trip by id with the trip item type. On success it shows the server message and
     * reloads from the first page, so tripList positions match the server again.
     */
    private void apiDeleteTrip(String tripId) {
        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("item_id", tripId);
        requestParam.put("item_type", AppConstants.TYPE_TRIP);
        NetworkCall.with(mActivity).setRequestParams(requestParam).setEndPoint("item/delete").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int request_code, JSONObject jsonObject, String message) {
                stopProgress();
                Gson gson = new GsonBuilder().create();
                OnlyMessageModel onlyMessageModel = gson.fromJson(String.valueOf(jsonObject), OnlyMessageModel.class);
                showSnackBar(onlyMessageModel.getMessage());
                clearDataAndCallAPI();
            }

            @Override
            public void onError(int errorCode, ArrayList<String> arrayList) {
                stopProgress();
                errorHandleFromApi(arrayList);
            }
        }).makeCall();
    }

    /**
     * Builds the request from the current filter plus start and limit. The callbacks ignore any
     * response whose captured generation is no longer current.
     */
    private void apiGetMyRequestTripList() {
        if (filterModel == null) {
            filterModel = new FilterModel();
        }
        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("filter_by_my_packages", filterModel.getFilterByMyRequest());
        requestParam.put("departure_city", filterModel.getPickupCity());
        requestParam.put("departure_country", filterModel.getPickupCountry());
        requestParam.put("arrival_city", filterModel.getDropOffCity());
        requestParam.put("arrival_country", filterModel.getDropOffCountry());
        requestParam.put("start", String.valueOf(start));
        requestParam.put("limit", String.valueOf(limit));
        requestParam.put("posted_by_me",posted_by_me);
        requestParam.put("verified_flag", filterModel.getVerification());
        requestParam.put("trip_from_date", filterModel.getDeliveryDateFrom());
        requestParam.put("trip_to_date", filterModel.getDeliveryDateTo());
        requestParam.put("departure_aiport", filterModel.getPickUpAirport());
        requestParam.put("pickup_airport_iata", filterModel.getPickUpAirportIata());
        requestParam.put("is_pickup_any", filterModel.getIsPickUpAny());
        requestParam.put("arrival_airpot", filterModel.getDropOffAirport());
        requestParam.put("dropoff_airport_iata", filterModel.getDropOffAirportIata());
        requestParam.put("is_dropoff_any", filterModel.getIsDropOffAny());
        // Captured now because clearDataAndCallAPI may bump the counter while this call is in
        // flight. For example, a page requested at generation 2 whose user swipes to refresh
        // (making it 3) compares 2 with 3 and returns without touching the list or the progress
        // views.
        final int generation = requestGeneration;
        NetworkCall.with(mActivity).setRequestParams(requestParam).setEndPoint("trip/list").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onPreExecute() {
                // The first page shows the blocking progress unless the swipe spinner is already
                // visible; later pages show only the small bottom progress bar.
                if (start == 0) {
                    if (!isSwipeLoading){
                        showProgress();
                    }
                } else {
                    carrierBinding.pbProgress.setVisibility(View.VISIBLE);
                }
                isLoading = true;
            }

            @Override
            public void onSuccess(int request_code, JSONObject jsonObject, String message) {
                if (generation != requestGeneration) {
                    return;
                }
                stopProgress();
                if (isSwipeLoading) {
                    carrierBinding.swipeRefreshThings.setRefreshing(false);
                }
                carrierBinding.pbProgress.setVisibility(View.GONE);
                isLoading = false;
                isSwipeLoading = false;
                carrierBinding.llNoData.setVisibility(View.GONE);
                carrierBinding.rvCarriers.setVisibility(View.VISIBLE);
                Gson gson = new GsonBuilder().create();
                TripListModel tripListModel = gson.fromJson(String.valueOf(jsonObject), TripListModel.class);
                // A non-empty page stores isLast, advances start and appends its trips. An empty
                // page leaves start and isLast unchanged and shows the server message in the
                // no-data panel over whatever is already listed.
                if (tripListModel.getTripList().size() > 0) {
                    isLast = tripListModel.getIsLast();
                    start += page;
                    tripList.addAll(tripListModel.getTripList());
                    // Always passes the accumulated field list, so the adapter is created on the
                    // first call and only refreshed afterwards.
                    setUpRecyclerView(tripList);
                } else {
                    setUpRecyclerView(tripList);
                    carrierBinding.llNoData.setVisibility(View.VISIBLE);
                    carrierBinding.tvNoData.setText(tripListModel.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, ArrayList<String> arrayList) {
                if (generation != requestGeneration) {
                    return;
                }
                stopProgress();
                carrierBinding.swipeRefreshThings.setRefreshing(false);
                isLoading = false;
                isSwipeLoading = false;
                carrierBinding.pbProgress.setVisibility(View.GONE);
                // On any error the whole list is hidden and the first message is shown, even if
                // earlier pages had loaded.
                carrierBinding.rvCarriers.setVisibility(View.GONE);
                carrierBinding.llNoData.setVisibility(View.VISIBLE);
                carrierBinding.tvNoData.setText(arrayList.get(0));
            }
        }).makeCall();
    }

    /**
     * Resetting start and bumping the generation before the request makes this request the only
     * one whose response is accepted. Clearing isLoading lets paging resume even if an older page
     * was in flight, and emptying the adapter at once keeps stale rows from showing while the new
     * page loads.
     */
    private void clearDataAndCallAPI() {
        start = 0;
        requestGeneration++;
        isLoading = false;
        tripList.clear();
        if (carrierAdapter != null) {
            carrierAdapter.setDataList(tripList);
        }
        apiGetMyRequestTripList();
    }

    public static Fragment newInstance() {
        MyRequestCarrierFragment fragment = new MyRequestCarrierFragment();
        return fragment;
    }

    /**
     * Called from setUpRecyclerView after every page, so these callbacks are set again each time.
     * Their positions index into tripList, the same list the adapter shows.
     */
    private void setUpListners() {
         carrierAdapter.setOnItemEdit(new MyrequestCarrierListAdapter.onItemEdit() {
            @Override
            public void onItemEdit(int position) {
                 // "Y" opens the editor, and "N" shows a dialog saying the trip cannot be edited;
                 // any other value does nothing.
                 if(tripList.get(position).getIsTripEditable().equalsIgnoreCase("Y")) {
                     CarryPackageActivityNew.launchForEdit(mActivity, String.valueOf(tripList.get(position).getTripId()));
                 }else if (tripList.get(position).getIsTripEditable().equalsIgnoreCase("N")){
                     new MessageDialog(mActivity).setMessage(getString(R.string.trip_is_associat_with_offer_you_can_not_edit_this)).setPositiveButton(getString(R.string.str_Ok), new DialogInterface.OnClickListener() {
                         @Override
                         public void onClick(DialogInterface dialog, int which) {
                             dialog.dismiss();
                         }
                     }).show();
                 }
            }
        });
        carrierAdapter.setOnItemDelete(new MyrequestCarrierListAdapter.onItemDelete() {
            @Override
            public void onItemDelete(final int position) {
                // A deletable trip gets a confirmation dialog first, and the trip id is read from
                // tripList only when OK is tapped. "N" shows a dialog saying it cannot be deleted,
                // and any other value does nothing.
                if(tripList.get(position).getIsTripDeletable().equalsIgnoreCase("Y")) {
                    new MessageDialog(mActivity).setTitle(getString(R.string.delete)).setMessage(getString(R.string.are_you_sure)).setPositiveButton(getString(R.string.str_Ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            apiDeleteTrip(String.valueOf(tripList.get(position).getTripId()));
                        }
                    }).setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }else if (tripList.get(position).getIsTripDeletable().equalsIgnoreCase("N")){
                    new MessageDialog(mActivity).setMessage(getString(R.string.trip_is_associat_with_offer_you_can_not_delete_this)).setPositiveButton(getString(R.string.str_Ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            }
        });
        carrierAdapter.setOnItemClick(new MyrequestCarrierListAdapter.onItemClick() {
            @Override
            public void onItemClicked(int position) {
                TripDetailActivity.launch(mActivity, tripList.get(position).getTripId().toString(),"",false,true);
            }
        });
    }

    /**
     * A new adapter receives the argument, and an existing one receives the field; callers pass
     * the field, so both paths use the same list.
     */
    private void setUpRecyclerView(ArrayList<TripList> tripList) {
        // Built on every call but installed only when the adapter is first created.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        if (carrierAdapter == null) {
            carrierAdapter = new MyrequestCarrierListAdapter(getActivity(), tripList,sessionManager);
            carrierBinding.rvCarriers.setLayoutManager(mLayoutManager);
            carrierBinding.rvCarriers.setAdapter(carrierAdapter);
        } else {
            carrierAdapter.setDataList(this.tripList);
        }
        if (null != context && !isBottomDecorationApplied) {
            float dimension = context.getResources().getDimension(R.dimen._55sdp);
            BottomOffsetDecoration bottomOffsetDecoration = new BottomOffsetDecoration((int) (dimension));
            carrierBinding.rvCarriers.addItemDecoration(bottomOffsetDecoration);
            isBottomDecorationApplied = true;
        }
        // Clearing first leaves exactly one scroll listener, although this method runs after every
        // page.
        carrierBinding.rvCarriers.clearOnScrollListeners();
        carrierBinding.rvCarriers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = recyclerView.getLayoutManager().getItemCount();
                int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.
                        getLayoutManager()).findLastVisibleItemPosition();
                // Load the next page when the end of the list comes near
                if (!isLoading) {
                    // Triggers two items before the end. For example, with 10 items and last
                    // visible position 8, 10 <= 10 holds, so the next page loads if isLast is "N";
                    // at position 7, 10 <= 9 fails.
                    if ((visibleItemCount <= (lastVisibleItemPosition + 2))) {
                        if (isNetworkAvailable()) {
                            if (isLast.equalsIgnoreCase("N")) {
                                apiGetMyRequestTripList();
                            }
                        }
                    }
                }
            }
        });
        setUpListners();
        // For Arabic the list is mirrored by a 180-degree Y rotation, and setUpSwipeLayout mirrors
        // llNoData the same way. setRotationY sets an absolute angle, so applying it after every
        // page has no added effect.
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            carrierBinding.rvCarriers.setRotationY(180);
        }
    }

    private void setUpSwipeLayout() {
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")){
            carrierBinding.llNoData.setRotationY(180);
        }
        carrierBinding.swipeRefreshThings.setColorSchemeResources(R.color.colorPrimary);
        carrierBinding.swipeRefreshThings.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts only if none is already running. Without a network the spinner
                // is stopped here, because no request will come back to stop it.
                if (isNetworkAvailable()) {
                    if (!isSwipeLoading) {
                        isSwipeLoading = true;
                        clearDataAndCallAPI();
                    }
                } else {
                    showSnackBar(getString(R.string.no_internet));
                    carrierBinding.swipeRefreshThings.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 with data replaces the filter. Nothing reloads here; the new
        // filter applies to the next list request, such as the reload in onResume.
        if (requestCode == 100 && data != null) {
            filterModel = (FilterModel) data.getSerializableExtra("filterModel");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setUpSwipeLayout runs only when the binding is first inflated, which keeps a single
        // refresh listener and applies the Arabic mirroring once.
        if (carrierBinding == null) {
            carrierBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_carrier, container, false);
            setUpSwipeLayout();
        }
        return carrierBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page and drops any pages loaded before.
        clearDataAndCallAPI();
    }
}
