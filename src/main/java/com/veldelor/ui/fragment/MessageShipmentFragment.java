/*
 * Shows a paged list of shipment offer messages and lets the user open, accept or reject, pay for,
 * chat about or review each one. onResume and pull-to-refresh both clear the list and fetch from
 * offer/getmessages, and scrolling near the end fetches the next page while the server's last-page
 * flag is "N". Each response is appended to the shared messagelist, which the adapter displays and
 * every click handler indexes by position. Status changes and ratings are posted to their own
 * endpoints, and on success each reloads the list from the start.
 */
package com.veldelor.ui.fragment;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.veldelor.AppConstants;
import com.veldelor.R;
import com.veldelor.databinding.FragmentMessageShipmentBinding;
import com.veldelor.model.MessageListModel.MessageListModel;
import com.veldelor.model.MessageListModel.Messagelist;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.activities.ChatActivity;
import com.veldelor.ui.activities.GiveRatingDialog;
import com.veldelor.ui.activities.PaymentActivity;
import com.veldelor.ui.activities.TripDetailActivity;
import com.veldelor.ui.adapter.MessageListAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Holds the paging cursor, loading flags and pending rating values as fields, so the list, the
 * scroll listener and the network callbacks all share them on the main thread.
 */
public class MessageShipmentFragment extends BaseFragment {
    private FragmentMessageShipmentBinding mBinding;
    /**
     * Set true in onPreExecute and false when a list request finishes; the scroll listener checks
     * it so it does not fire a second page request while one is still running.
     */
    private boolean isLoading;

    private MessageListAdapter messageListAdapter;
    /**
     * This one list object is handed to the adapter at creation and later through setDataList, so
     * clearing or appending here changes what the adapter shows.
     */
    private ArrayList<Messagelist> messagelist = new ArrayList<>();
    /**
     * Sent as the "start" parameter; it is reset to 0 on reload and advanced by page after each
     * non-empty response, so it steps 0, 1, 2 as pages load.
     */
    private int start = 0;
    private int limit = 10;
    private int page = 1;
    /**
     * Each list request takes the next number; a callback whose number no longer matches was
     * overtaken by a newer request and returns without touching the UI or the list.
     */
    private int requestGeneration = 0;
    MessageListModel messageListResponse;
    private boolean isSwipeLoading = false;
    /**
     * Only the value "N" lets the scroll listener load more; it starts as "Y" and changes only
     * after a non-empty response.
     */
    private String isLast = "Y";
    /**
     * The rating fields are filled from the review dialog just before apiGiveRating reads them
     * into the request.
     */
    private String rating = "";
    private String subject = "";
    private String itemId = "";
    private String otherUserId = "";
    private String description = "";


    public static Fragment newInstance() {
        MessageShipmentFragment fragment = new MessageShipmentFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created only once per fragment instance and reused when the view is
        // recreated, so the swipe listener is also attached only once.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_shipment, container, false);
            setUpSwipeLayout();
        }
        return mBinding.getRoot();
    }

    /**
     * Builds the adapter on the first call and otherwise just gives it the current list. It then
     * re-attaches the scroll listener and all click callbacks on every call.
     */
    private void setUpRecyclerView(ArrayList<Messagelist> response) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        if (messageListAdapter == null) {
            messageListAdapter = new MessageListAdapter(getActivity(), response, "s");
            mBinding.rvMessageShipmentList.setLayoutManager(layoutManager);
            mBinding.rvMessageShipmentList.setAdapter(messageListAdapter);


        } else {
            messageListAdapter.setDataList(messagelist);
        }
        // Removing earlier listeners first keeps repeated calls after each page from stacking up
        // scroll listeners that would each fire a request.
        mBinding.rvMessageShipmentList.clearOnScrollListeners();
        mBinding.rvMessageShipmentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // getItemCount is the total number of items in the adapter, not just the visible
                // ones. With 10 items loaded, reaching position 8 gives 10 <= 8 + 2, which
                // triggers the next page.
                int visibleItemCount = recyclerView.getLayoutManager().getItemCount();
                int findLastVisibleItemPosition =
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (!isLoading) {
                    if (visibleItemCount <= findLastVisibleItemPosition + 2) {
                        if (isNetworkAvailable()) {
                            if (isLast.equalsIgnoreCase("N"))
                                apiGetItemList();
                        }
                    }
                }
            }
        });
        // Every callback reads messagelist at the adapter position, so positions must match this
        // list's order.
        messageListAdapter.setOnItemClick(new MessageListAdapter.onItemClick() {
            @Override
            public void onItemClicked(int pos) {
                TripDetailActivity.launch(mActivity, messagelist.get(pos).getTripId(), messagelist.get(pos).getOfferId(), true, false);
            }
        });
        messageListAdapter.setOnAcceptReject(new MessageListAdapter.onAcceptReject() {
            @Override
            public void onAcceptReject(int pos, String status) {
                apiChangeStatus(pos, status);
            }
        });
        messageListAdapter.setOnPayClicked(new MessageListAdapter.onPayClicked() {
            @Override
            public void onPayClicked(int pos) {
                // Costs are passed as strings built from the item's base shipment cost and base
                // item price, along with the shipment type and the item and offer ids.
                PaymentActivity.launch(mActivity, String.valueOf(messagelist.get(pos).getBaseShipmentCost()), String.valueOf(messagelist.get(pos).getBaseItemPrice()), AppConstants.TYPE_SHIPMENT, messagelist.get(pos).getItemId(), messagelist.get(pos).getOfferId(), "");
            }
        });
        messageListAdapter.setOnChatNowClicked(new MessageListAdapter.onChatNowClicked() {
            @Override
            public void onChatNowClicked(int pos) {
                ChatActivity.launch(mActivity, messagelist.get(pos).getOfferId());
            }
        });
        messageListAdapter.setOnWriteReviewClicked(new MessageListAdapter.onWriteReviewClicked() {
            @Override
            public void onWriteReviewClicked(final int pos) {
                // The positive button copies the dialog's rating, subject and description into
                // fields, along with the trip id and the other user's id for this row, then sends
                // them through apiGiveRating.
                new GiveRatingDialog(mActivity)
                        .setTitle(getString(R.string.rate_and_review))
                        .setPositiveButton(getString(R.string.submit), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Hides the soft keyboard, which may still be open from typing in
                                // the dialog's text fields.
                                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                dialog.dismiss();
                                rating = String.valueOf(GiveRatingDialog.getRating());
                                description = GiveRatingDialog.getDescription();
                                subject = GiveRatingDialog.getSubject();
                                itemId = messagelist.get(pos).getTripId();
                                otherUserId = messagelist.get(pos).getOtherUserId();
                                apiGiveRating();
                            }
                        })
                        .setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
        // For Arabic, the list is mirrored with a 180 degree Y rotation to give a right-to-left
        // layout.
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            mBinding.rvMessageShipmentList.setRotationY(180f);
        }
    }

    /**
     * Attaches the pull-to-refresh handler, and mirrors the empty-state text for Arabic in the
     * same way as the list.
     */
    private void setUpSwipeLayout() {
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            mBinding.tvNoData.setRotationY(180f);
        }

        // Swipe Refresh Layout of RecyclerView.
        mBinding.swipeRefreshThings.setColorSchemeResources(R.color.colorPrimary);
        mBinding.swipeRefreshThings.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isNetworkAvailable()) {
                    // isSwipeLoading stops repeated pulls from starting overlapping reloads. It is
                    // cleared when the request succeeds or fails.
                    if (!isSwipeLoading) {
                        isSwipeLoading = true;
                        clearDataAndCallAPI();
                    }
                } else {
                    showSnackBar(getString(R.string.no_internet));
                    // With no network, the spinner is stopped here because no request will run to
                    // stop it.
                    mBinding.swipeRefreshThings.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Reloads from the first page each time the fragment resumes, so changes made in the screens
     * it launched appear on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        clearDataAndCallAPI();
    }

    /**
     * Resets the cursor and clears the list before fetching. isLoading is forced to false here,
     * and any request still running is ignored later through requestGeneration.
     */
    private void clearDataAndCallAPI() {
        start = 0;
        isLoading = false;
        messagelist.clear();
        if (messageListAdapter != null) {
            // Pushing the empty list to the adapter right away stops old rows from showing while
            // the first page loads.
            messageListAdapter.setDataList(messagelist);
        }
        apiGetItemList();
    }

    private void apiGetItemList() {
        // Taken when the call is built, so a reload that starts later gets a higher number and
        // makes any earlier callback stale.
        final int generation = ++requestGeneration;
        HashMap<String, String> parms = new HashMap<>();
        parms.put("start", String.valueOf(start));
        parms.put("limit", String.valueOf(limit));
        parms.put("item_type", AppConstants.TYPE_SHIPMENT_DETAIL);
        NetworkCall.with(mActivity)
                .setRequestParams(parms)
                .setEndPoint("offer/getmessages")
                .setResponseListener(new RetrofitResponseListener() {

                    @Override
                    public void onPreExecute() {

                        // The first page shows the full-screen progress unless the swipe spinner
                        // is already visible, while later pages show only the pbProgress
                        // indicator.
                        if (start == 0) {
                            if (!isSwipeLoading) {
                                showProgress();
                            }
                        } else {
                            mBinding.pbProgress.setVisibility(View.VISIBLE);
                        }
                        isLoading = true;
                    }

                    @Override
                    public void onSuccess(int responseCode, JSONObject response, String endPoint) {
                        // Drops a stale response so it cannot append old rows or move the cursor
                        // after a reload.
                        if (generation != requestGeneration) {
                            return;
                        }
                        stopProgress();

                        if (isSwipeLoading) {
                            mBinding.swipeRefreshThings.setRefreshing(false);
                        }
                        mBinding.pbProgress.setVisibility(View.GONE);
                        isLoading = false;
                        isSwipeLoading = false;
                        mBinding.llNoData.setVisibility(View.GONE);
                        mBinding.rvMessageShipmentList.setVisibility(View.VISIBLE);
                        Gson gson = new GsonBuilder().create();
                        messageListResponse = gson.fromJson(String.valueOf(response), MessageListModel.class);
                        // New rows are appended because paging relies on the list having been
                        // cleared already by clearDataAndCallAPI when a reload starts.
                        messagelist.addAll(messageListResponse.getMessagelist());
                        if (messagelist.size() > 0) {
                            // isLast and the cursor change only when the combined list has rows;
                            // an empty first page shows the no-data view and leaves both
                            // unchanged.
                            isLast = messageListResponse.getIsLast();
                            // page is always 1, so the cursor counts loaded pages rather than
                            // rows.
                            start = start + page;
                            setUpRecyclerView(messagelist);
                        } else {
                            setUpRecyclerView(messagelist);
                            mBinding.llNoData.setVisibility(View.VISIBLE);
                            mBinding.tvNoData.setText(context.getString(com.veldelor.R.string.no_data_found));
                        }
                    }

                    @Override
                    public void onError(int errorCode, ArrayList<String> errorMessage) {
                        // The same generation check as onSuccess, so an old failure cannot hide a
                        // list that a newer request filled.
                        if (generation != requestGeneration) {
                            return;
                        }
                        stopProgress();
                        mBinding.swipeRefreshThings.setRefreshing(false);
                        isLoading = false;


                        isSwipeLoading = false;
                        mBinding.pbProgress.setVisibility(View.GONE);
                        mBinding.rvMessageShipmentList.setVisibility(View.GONE);
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                        // On failure the list is hidden and the first server message is shown in
                        // the empty-state area.
                        mBinding.tvNoData.setText(errorMessage.get(0));
                    }
                }).makeCall();
    }

    /**
     * Sends the item, offer and item type of the clicked row to offer/changestatus.
     */
    private void apiChangeStatus(int pos, String status) {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("item_id", messagelist.get(pos).getItemId());
        parms.put("offer_id", messagelist.get(pos).getOfferId());
        parms.put("item_type", messagelist.get(pos).getItemType());
        // Status "A" is sent as proposed_item_staus "1", and any other status is sent as "3".
        if (status.equalsIgnoreCase("A")) {
            parms.put("proposed_item_staus", "1");
        } else {
            parms.put("proposed_item_staus", "3");
        }

        NetworkCall.with(mActivity)
                .setRequestParams(parms)
                .setEndPoint("offer/changestatus")
                .setResponseListener(new RetrofitResponseListener() {

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int responseCode, JSONObject response, String endPoint) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        OnlyMessageModel trips = gson.fromJson(String.valueOf(response), OnlyMessageModel.class);
                        showSnackBar(trips.getMessage());
                        // Reloads from the first page so the row reflects its new status.
                        clearDataAndCallAPI();
                    }

                    @Override
                    public void onError(int errorCode, ArrayList<String> errorMessage) {
                        stopProgress();
                        errorHandleFromApi(errorMessage);

                    }
                }).makeCall();
    }

    /**
     * Reads the fields set by the review dialog, so it must run after they are assigned in the
     * positive-button handler.
     */
    private void apiGiveRating() {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("ratings", rating);
        parms.put("subject", subject);
        parms.put("description", description);
        parms.put("item_id", itemId);
        parms.put("id", otherUserId);
        // The review is sent with the trip type and the row's trip id as item_id, even though the
        // list holds shipment messages.
        parms.put("item_type", AppConstants.TYPE_TRIP);
        // The stored session token is added to the parameters, with an empty string when none is
        // saved.
        String token = sessionManager.getValueFromKey("token", "");
        parms.put("token", token);
        NetworkCall.with(mActivity)
                .setRequestParams(parms)
                .setEndPoint("rating/giverating")
                .setResponseListener(new RetrofitResponseListener() {

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int responseCode, JSONObject response, String endPoint) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        OnlyMessageModel trips = gson.fromJson(String.valueOf(response), OnlyMessageModel.class);
                        showSnackBar(trips.getMessage());
                        // The list is reloaded after a successful rating so the row shows its
                        // reviewed state.
                        clearDataAndCallAPI();
                    }

                    @Override
                    public void onError(int errorCode, ArrayList<String> errorMessage) {
                        stopProgress();
                        errorHandleFromApi(errorMessage);

                    }
                }).makeCall();
    }


}
