/*
 * Shows a paged list of trips from the trip/list endpoint in a RecyclerView, filtered by a
 * FilterModel. apiGetTripList sends the filter and paging fields. Its reply is appended to
 * tripList, which setUpRecyclerView hands to the adapter together with a scroll listener that asks
 * for the next page near the end. onResume and swipe-to-refresh both go through
 * clearDataAndCallAPI, which resets paging and empties the list before a fresh request. A
 * generation counter lets only the latest request's reply change the screen.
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

import com.veldelor.R;
import com.veldelor.databinding.FragmentCarrierBinding;
import com.veldelor.model.FilterModel;
import com.veldelor.model.TripListModel.TripList;
import com.veldelor.model.TripListModel.TripListModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.activities.TripDetailActivity;
import com.veldelor.ui.adapter.CarrierListAdapter;
import com.veldelor.utils.BottomOffsetDecoration;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class CarrierFragment extends BaseFragment {

  /**
   * Rows from every page received since the last reset. The adapter and the item-click handler
   * both index into this one list, so a clicked position matches the row shown.
   */
  private ArrayList<TripList> tripList = new ArrayList<>();
  private CarrierListAdapter carrierListAdapter;
  /**
   * Paging offset sent as start. clearDataAndCallAPI resets it to 0, and each non-empty reply
   * advances it by page.
   */
  private int start = 0;
  private int limit = 10;
  private int page = 1;
  /**
   * Each request increments this. A callback whose captured value no longer matches knows a newer
   * request has started and drops its reply.
   */
  private int requestGeneration = 0;
  private boolean isLoading, isSwipeLoading = false, isBottomDecorationApplied = false;
  private FragmentCarrierBinding mBinding;
  /**
   * Starts at Y, so the scroll listener fetches no further page until a non-empty reply reports N.
   */
  private String isLast = "Y";
  private FilterModel filterModel;
  private String posted_by_me = "false";

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 100 carries back the chosen filter. It is stored here and sent by the next
    // request, such as the reload that onResume starts.
    if (requestCode == 100) {
      filterModel = (FilterModel) data.getSerializableExtra("filterModel");
    }
  }

  private void apiGetTripList() {
    // Captured for this call so each callback can compare it with the field when the reply
    // arrives.
    final int generation = ++requestGeneration;
    // A filter still missing here, for example when the result carried none, becomes a default
    // FilterModel so the getters below can run.
    if (filterModel == null) {
      filterModel = new FilterModel();
    }

    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("filter_by_my_packages", filterModel.getFilterByMyRequest());
    hashMap.put("departure_city", filterModel.getPickupCity());
    hashMap.put("departure_country", filterModel.getPickupCountry());
    hashMap.put("arrival_city", filterModel.getDropOffCity());
    hashMap.put("arrival_country", filterModel.getDropOffCountry());
    hashMap.put("start", String.valueOf(start));
    hashMap.put("limit", String.valueOf(limit));
    hashMap.put("posted_by_me", posted_by_me);
    hashMap.put("verified_flag", filterModel.getVerification());
    hashMap.put("trip_from_date", filterModel.getDeliveryDateFrom());
    hashMap.put("trip_to_date", filterModel.getDeliveryDateTo());
    hashMap.put("departure_aiport", filterModel.getPickUpAirport());
    hashMap.put("pickup_airport_iata", filterModel.getPickUpAirportIata());
    hashMap.put("is_pickup_any", filterModel.getIsPickUpAny());
    hashMap.put("arrival_airpot", filterModel.getDropOffAirport());
    hashMap.put("dropoff_airport_iata", filterModel.getDropOffAirportIata());
    hashMap.put("is_dropoff_any", filterModel.getIsDropOffAny());

    NetworkCall.with(mActivity)
            .setRequestParams(hashMap)
            .setEndPoint("trip/list")
            .setResponseListener(new RetrofitResponseListener() {
              @Override
              public void onPreExecute() {
                // The first page shows the full-screen progress unless the swipe spinner is
                // already showing. Later pages show only the small bar below the list.
                if (start == 0) {
                  if (!isSwipeLoading)
                    showProgress();
                } else {
                  mBinding.pbProgress.setVisibility(View.VISIBLE);
                }
                isLoading = true;
              }

              @Override
              public void onSuccess(int statusCode, JSONObject response,
                                    String message) {
                // A reply from a superseded request is dropped, for example one still in flight
                // when the user pulled to refresh. Otherwise it would append old rows to the fresh
                // list.
                if (generation != requestGeneration) {
                  return;
                }
                stopProgress();
                if (isSwipeLoading) mBinding.swipeRefreshThings.setRefreshing(false);
                mBinding.pbProgress.setVisibility(View.GONE);
                isLoading = false;
                isSwipeLoading = false;
                mBinding.llNoData.setVisibility(View.GONE);
                mBinding.rvCarriers.setVisibility(View.VISIBLE);

                // The JSON object is turned back into text so Gson can map it onto TripListModel.
                TripListModel tripListModel = new GsonBuilder().create().fromJson(String.
                        valueOf(response), TripListModel.class);

                // Only a non-empty page moves paging on. An empty one leaves start and isLast
                // unchanged and shows the no-data view over the list.
                if (tripListModel.getTripList().size() > 0) {
                  isLast = tripListModel.getIsLast();
                  // page is 1, so start counts the non-empty pages received: 0 for the first
                  // request, then 1, 2 and so on.
                  start = start + page;
                  tripList.addAll(tripListModel.getTripList());
                  setUpRecyclerView(tripList);
                } else {
                  setUpRecyclerView(tripList);
                  mBinding.llNoData.setVisibility(View.VISIBLE);
                }
              }

              @Override
              public void onError(int errorType, ArrayList<String> errorMessage) {
                // Stale errors are ignored for the same reason as stale successes. A current error
                // hides the list and shows the no-data view, but keeps the rows already in
                // tripList.
                if (generation != requestGeneration) {
                  return;
                }
                stopProgress();
                if (isSwipeLoading) mBinding.swipeRefreshThings.setRefreshing(false);
                isLoading = false;
                isSwipeLoading = false;
                mBinding.pbProgress.setVisibility(View.GONE);
                mBinding.rvCarriers.setVisibility(View.GONE);
                mBinding.llNoData.setVisibility(View.VISIBLE);
              }
            }).makeCall();
  }

  private void clearDataAndCallAPI() {
    // Order matters here. start is reset and the adapter gets the emptied list before the request
    // goes out, so onPreExecute sees start 0 and the reply fills an empty list. isLast keeps its
    // last value.
    start = 0;
    isLoading = false;
    tripList.clear();
    if (carrierListAdapter != null) {
      carrierListAdapter.setDataList(tripList);
    }
    apiGetTripList();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // The binding outlives the view, so inflation, the swipe listener and the default filter are
    // set up only once. Later calls return the same root.
    if (mBinding == null) {
      mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_carrier, container, false);
      if (sessionManager.getLanguageFromKey("selected_language", "en").
              equalsIgnoreCase("ar")) {
        // For Arabic, the empty-state view is mirrored horizontally by a 180-degree turn around
        // the Y axis.
        mBinding.llNoData.setRotationY(180f);
      }
      setUpSwipeLayout();
      filterModel = new FilterModel();

    }
    return mBinding.getRoot();
  }

  public static Fragment newInstance() {
    return new CarrierFragment();
  }

  private void setUpRecyclerView(ArrayList<TripList> tripList) {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
            LinearLayoutManager.VERTICAL, false);

    // The adapter is created on the first reply. Every later reply passes the list to it again
    // through setDataList.
    if (carrierListAdapter == null) {
      carrierListAdapter = new CarrierListAdapter(getActivity(),
              tripList, sessionManager);
      mBinding.rvCarriers.setLayoutManager(linearLayoutManager);
      mBinding.rvCarriers.setAdapter(carrierListAdapter);
    } else {
      carrierListAdapter.setDataList(this.tripList);
    }

    // This method runs after every reply, so old scroll listeners are removed first and exactly
    // one stays attached.
    mBinding.rvCarriers.clearOnScrollListeners();
    mBinding.rvCarriers.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // Load the next page when the list is scrolled close to its end
        if (!isLoading) {
          // Loads more once the last visible row is within two of the end. For example, with 10
          // rows, last visible index 8 gives 10 <= 10 and triggers a request. isLoading keeps
          // repeated scroll events from starting a second request.
          if (totalItemCount <= (lastVisibleItem + 2)) {
            if (isNetworkAvailable()) {
              if (isLast.equalsIgnoreCase("N")) {
                apiGetTripList();
              }
            }
          }
        }
      }
    });


    carrierListAdapter.setOnItemClick(new CarrierListAdapter.onItemClick() {
      @Override
      public void onItemClicked(int position) {
        // The position indexes this.tripList, the same list the adapter was given.
        TripDetailActivity.launch(mActivity, CarrierFragment.this.tripList.
                get(position).getTripId().toString(), "", false, false);
      }
    });

    // The flag stops the bottom spacing from stacking up, since this method runs on every reply.
    if (!isBottomDecorationApplied) {
      float dimen_55sdp = getResources().getDimension(R.dimen._55sdp);

      BottomOffsetDecoration bottomOffsetDecoration = new BottomOffsetDecoration((int) dimen_55sdp);
      mBinding.rvCarriers.addItemDecoration(bottomOffsetDecoration);
      isBottomDecorationApplied = true;
    }

    if (sessionManager.getLanguageFromKey("selected_language", "en").
            equalsIgnoreCase("ar")) {
      mBinding.rvCarriers.setRotationY(180f);
    }
  }

  private void setUpSwipeLayout() {
    mBinding.swipeRefreshThings.setColorSchemeResources(R.color.colorPrimary);
    // A pull while a refresh is running is ignored. Without a network, the spinner is stopped at
    // once and a message is shown.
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

  @Override
  public void onResume() {
    super.onResume();
    // Each return to the screen starts over from the first page and picks up any new filter.
    clearDataAndCallAPI();
  }
}
