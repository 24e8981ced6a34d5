/*
 * Shows the user's bookmarked trips as a paged list with pull-to-refresh, swipe-style delete with
 * undo, and tap to open a trip. onResume and refresh reset the paging state and fetch from the
 * start. Each successful page is appended to tripList, and setUpRecyclerView rebinds the adapter
 * and its listeners. A scroll listener fetches the next page when the end is near and the server
 * reported "N" for isLast. A delete removes the row locally, then sends the server request after
 * two seconds unless undone; a successful delete reloads everything.
 */
package com.veldelor.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.AppConstants;
import com.veldelor.R;
import com.veldelor.databinding.FragmentCarrierBinding;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.model.TripListModel.TripList;
import com.veldelor.model.TripListModel.TripListModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.activities.TripDetailActivity;
import com.veldelor.ui.adapter.BookMarkCarrierListAdapter;
import com.veldelor.utils.BottomOffsetDecoration;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class BookMarkCarrierFragment extends BaseFragment {
    private FragmentCarrierBinding mBinding;
    private TripListModel tripListModel;
    /**
     * Holds every page fetched since the last reset. The adapter callbacks index into it by
     * position.
     */
    private ArrayList<TripList> tripList = new ArrayList<>();
    /**
     * True from onPreExecute until success or error, so the scroll listener cannot start a second
     * page request while one is in flight.
     */
    private boolean isLoading;
    private BookMarkCarrierListAdapter bookMarkCarrierListAdapter;

    /**
     * Offset sent as the start parameter. Zero marks a first page, which picks the blocking
     * progress dialog over the bottom bar.
     */
    private int start = 0;
    private int limit = 10;
    private int page = 1;
    /**
     * Server flag copied from each non-empty page. Only "N" lets scrolling fetch more, so nothing
     * more loads until a page reports it.
     */
    private String isLast = "Y";

    private boolean isUndoClicked = false;

    public BookMarkCarrierFragment() {
        // Required empty public constructor
    }

    /**
     * Requests one page from the bookmark list endpoint, using start and limit as they are at the
     * time of the call.
     */
    private void apiGetBookMarkTripList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(start));
        params.put("limit", String.valueOf(limit));

        NetworkCall.with(mActivity).setRequestParams(params).setEndPoint("item/bookmarkgettriplist").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onError(int errorCode, ArrayList<String> messages) {
                stopProgress();
                isLoading = false;
                // On failure the list is hidden and the first server message is shown in the
                // empty-state view.
                mBinding.pbProgress.setVisibility(View.GONE);
                mBinding.rvCarriers.setVisibility(View.GONE);
                mBinding.llNoData.setVisibility(View.VISIBLE);
                mBinding.tvNoData.setText(messages.get(0));
            }

            @Override
            public void onPreExecute() {
                // Ends the pull-to-refresh spinner, because the request shows its own progress
                // indicator.
                if (mBinding.swipeRefreshThings.isRefreshing()) {
                    mBinding.swipeRefreshThings.setRefreshing(false);
                }

                // The first page shows the blocking dialog. Later pages only show the small bar
                // below the list.
                if (start == 0) {
                    showProgress();
                } else {
                    mBinding.pbProgress.setVisibility(View.VISIBLE);
                }
                isLoading = true;
            }

            @Override
            public void onSuccess(int code, JSONObject response, String message) {
                stopProgress();
                mBinding.pbProgress.setVisibility(View.GONE);
                isLoading = false;
                mBinding.llNoData.setVisibility(View.GONE);
                mBinding.rvCarriers.setVisibility(View.VISIBLE);

                Gson gson = new GsonBuilder().create();
                // Gson parses the response after it is turned into its JSON string form.
                tripListModel = gson.fromJson(String.valueOf(response), TripListModel.class);
                // A non-empty page updates isLast, advances start and appends the trips. An empty
                // page leaves both values unchanged.
                if (tripListModel.getTripList().size() > 0) {
                    isLast = tripListModel.getIsLast();
                    start = start + page;

                    tripList.addAll(tripListModel.getTripList());
                    setUpRecyclerView(tripList);
                } else {
                    // if list is empty
                    setUpRecyclerView(tripList);
                    mBinding.llNoData.setVisibility(View.VISIBLE);
                    mBinding.tvNoData.setText(tripListModel.getMessage());
                }
            }


        }).makeCall();
    }

    /**
     * Sends the delete action for one trip bookmark. On success it shows the server message and
     * reloads from the first page, so local positions match the server again.
     */
    private void apiMenageBookMark(String tripId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("item_id", tripId);
        params.put("item_type", AppConstants.TYPE_TRIP);
        params.put("action", "d");
        NetworkCall.with(getActivity()).setRequestParams(params).setEndPoint("user/managebookmarks").setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onError(int errorCode, ArrayList<String> messages) {
                stopProgress();
                errorHandleFromApi(messages);
            }

            @Override
            public void onPreExecute() {
                showProgress();
            }

            @Override
            public void onSuccess(int code, JSONObject response, String message) {
                stopProgress();
                Gson gson = new GsonBuilder().create();
                OnlyMessageModel onlyMessageModel = gson.fromJson(String.valueOf(response), OnlyMessageModel.class);
                showSnackBar(onlyMessageModel.getMessage());
                clearDataAndCallAPI();
            }
        }).makeCall();
    }

    /**
     * Resets the paging state before fetching. Clearing isLoading keeps the new request from being
     * blocked by a stale flag.
     */
    private void clearDataAndCallAPI() {
        start = 0;
        isLoading = false;
        tripList.clear();
        apiGetBookMarkTripList();
    }

    public static Fragment newInstance() {
        BookMarkCarrierFragment fragment = new BookMarkCarrierFragment();
        return fragment;
    }

    /**
     * Called after every fetch and after each delete or undo. It creates the adapter only once and
     * afterwards just hands it the current list, then attaches the listeners again.
     */
    private void setUpRecyclerView(ArrayList<TripList> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        if (bookMarkCarrierListAdapter == null) {
            bookMarkCarrierListAdapter = new BookMarkCarrierListAdapter(getActivity(), list, sessionManager);
            mBinding.rvCarriers.setLayoutManager(layoutManager);
            mBinding.rvCarriers.setAdapter(bookMarkCarrierListAdapter);
        } else {
            // Passes the tripList field, which is also the list every caller here passes in.
            bookMarkCarrierListAdapter.setDataList(tripList);
        }

        // Clearing first keeps a single scroll listener despite the repeated calls.
        mBinding.rvCarriers.clearOnScrollListeners();
        mBinding.rvCarriers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = recyclerView.getLayoutManager().getItemCount();
                int lastItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                if (!isLoading) {
                    // Example: with 10 items, 9 <= lastItem + 1 holds once position 8 is the last
                    // visible row, so the next page starts loading one row before the end.
                    if (visibleItemCount - 1 <= lastItem + 1) {
                        if (isNetworkAvailable() && isLast.equalsIgnoreCase("N")) {
                            apiGetBookMarkTripList();
                        }
                    }
                }

            }
        });

        float bottomOffsetPixels = getResources().getDimension(R.dimen._48sdp);
        BottomOffsetDecoration bottomOffsetDecoration = new BottomOffsetDecoration((int) bottomOffsetPixels);
        // The bottom offset is added only once, because later calls find a decoration already
        // present.
        if (mBinding.rvCarriers.getItemDecorationCount() == 0) mBinding.rvCarriers.addItemDecoration(bottomOffsetDecoration);

        bookMarkCarrierListAdapter.setOnDeleteClicked(new BookMarkCarrierListAdapter.onDeleteClicked() {
            @Override
            public void onDeleteClicked(final int position) {
                // The flag is shared, so each new delete resets it. Each delete also keeps its own
                // flag, so an undo on one snackbar affects only its own trip.
                isUndoClicked = false;
                final boolean[] undoClicked = {false};
                // keep the removed trip so undo and the delayed delete refer to the same item
                final TripList removedTrip = tripList.get(position);
                final Snackbar snackbar = Snackbar.make(mBinding.getRoot(), getString(R.string.remove).concat(" ").concat(tripList.get(position).getDepartureCitycode().concat(" ").concat(getString(R.string.to).concat(" ").concat(tripList.get(position).getArrivalCitycode()))), Snackbar.LENGTH_LONG)
                        .setAction(getString(R.string.undo), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                isUndoClicked = true;
                                undoClicked[0] = true;
                                Snackbar.make(mBinding.getRoot(), getString(R.string.item_is_restored), Snackbar.LENGTH_LONG).show();
                                // Math.min keeps the index in range if the list shrank in the
                                // meantime; in that case the trip goes to the end.
                                tripList.add(Math.min(position, tripList.size()), removedTrip);
                                setUpRecyclerView(tripList);
                            }
                        });
                View sbView = snackbar.getView();
                sbView.setBackgroundColor(ContextCompat.getColor(mActivity.findViewById(android.R.id.content).getContext(), R.color.colorPrimary));
                snackbar.setActionTextColor(getResources().getColor(R.color.white));

                snackbar.show();
                // The row is removed only locally right after the snackbar appears; the server is
                // not contacted yet.
                tripList.remove(position);
                setUpRecyclerView(tripList);
                // After 2000 ms, the delete request is sent for the trip this snackbar holds,
                // unless its own undo was pressed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!undoClicked[0]) {
                            // Closes the snackbar so undo cannot be pressed after the server delete.
                            snackbar.dismiss();
                            apiMenageBookMark(String.valueOf(removedTrip.getTripId()));
                        }
                    }
                }, 2000);
            }
        });

        bookMarkCarrierListAdapter.setOnItemClick(new BookMarkCarrierListAdapter.onItemClick() {
            @Override
            public void onItemClicked(int position) {
                // Looks up the trip by the tapped position in tripList, so the adapter must be
                // showing this same list.
                TripDetailActivity.launch(mActivity, tripList.get(position).getTripId().toString(), "", false, false);
            }
        });

        // For Arabic, the list is mirrored by a 180 degree Y rotation. Repeating it on every call
        // sets the same value again.
        if (sessionManager.getLanguageFromKey("selected_language", "en")
                .equalsIgnoreCase("ar")) {
            mBinding.rvCarriers.setRotationY(180);
        }
    }

    private void setUpSwipeLayout() {
        if (sessionManager.getLanguageFromKey("selected_language", "en")
                .equalsIgnoreCase("ar")) {
            // The same right-to-left mirroring for the empty-state view.
            mBinding.llNoData.setRotationY(180);
        }

        mBinding.swipeRefreshThings.setColorSchemeResources(R.color.colorPrimary);
        // Without a network, the spinner is stopped here. Otherwise onPreExecute stops it.
        mBinding.swipeRefreshThings.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isNetworkAvailable()) {
                    clearDataAndCallAPI();
                } else {
                    showSnackBar(getString(R.string.no_internet));
                    mBinding.swipeRefreshThings.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_carrier, container, false);
            setUpSwipeLayout();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page, so the list is fresh whenever this screen
        // comes back.
        clearDataAndCallAPI();
    }
}
