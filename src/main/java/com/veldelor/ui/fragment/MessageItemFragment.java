/*
 * Shows a paginated list of item offer messages and lets the user act on each row. apiGetItemList
 * loads pages from offer/getmessages and appends them to messagelist, which the adapter shows. A
 * scroll listener asks for the next page near the end of the list, and swipe-to-refresh and
 * onResume start over from the first page through clearDataAndCallAPI. The adapter's row callbacks
 * can accept or reject an offer, open payment, chat or trip detail, or submit a rating, and a
 * successful status change or rating reloads the list from scratch.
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
import com.veldelor.databinding.FragmentMessageItemBinding;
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

public class MessageItemFragment extends BaseFragment {
    private FragmentMessageItemBinding mBinding;
    private MessageListModel messageListModel;
    /**
     * Holds every page loaded so far, and the adapter is given this same list; row positions from
     * adapter callbacks index into it.
     */
    private ArrayList<Messagelist> messagelist = new ArrayList<>();
    private MessageListAdapter messageListAdapter;
    /**
     * Offset sent with each page request; it goes back to 0 on every reset and advances by page
     * after each successful non-empty response.
     */
    private int start = 0;
    private int limit = 10;
    private int page = 1;
    private boolean isSwipeLoading = false;
    /**
     * True while a page request is in flight, so the scroll listener does not start a second one
     * for the same offset.
     */
    private boolean isLoading;
    /**
     * Bumped on every page request; a response whose captured value no longer matches is ignored,
     * so a reply from before a reset is not appended to the cleared list.
     */
    private int requestGeneration = 0;
    /**
     * Starts as "Y", so scrolling does not page until a response reports "N".
     */
    private String isLast = "Y";


    //Rating
    private String rating = "";
    /**
     * These fields are filled from the rating dialog just before apiGiveRating reads them.
     */
    private String subject = "";
    private String itemId = "";
    private String otherUserId = "";
    private String description = "";


    /**
     * Sends the accept or reject decision for the row at position; position must still be valid in
     * messagelist when this runs.
     */
    private void apiChangeStatus(int position, String status) {

        HashMap<String, String> param = new HashMap<>();
        param.put("item_id", messagelist.get(position).getItemId());
        param.put("offer_id", messagelist.get(position).getOfferId());
        param.put("item_type", messagelist.get(position).getItemType());
        // "A" (any case) maps to status "1"; every other value maps to "3".
        if (status.equalsIgnoreCase("A")) {
            param.put("proposed_item_staus", "1");
        } else {
            param.put("proposed_item_staus", "3");
        }

        NetworkCall.with(mActivity)
                .setRequestParams(param)
                .setEndPoint("offer/changestatus")
                .setResponseListener(new RetrofitResponseListener() {

                    @Override
                    public void onError(int errorCode, ArrayList<String> errors) {
                        stopProgress();

                        errorHandleFromApi(errors);

                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();

                    }

                    @Override
                    public void onSuccess(int code, JSONObject result, String message) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        OnlyMessageModel onlyMessageModel = gson.fromJson(String.valueOf(result), OnlyMessageModel.class);
                        showSnackBar(onlyMessageModel.getMessage());
                        // Reloads from the first page so the row shows its new state.
                        clearDataAndCallAPI();


                    }
                }).makeCall();
    }


    private void apiGetItemList() {
        // Captured here so the callbacks below can tell whether a newer request has replaced this
        // one.
        final int generation = ++requestGeneration;
        HashMap<String, String> param = new HashMap<>();
        param.put("start", String.valueOf(start));
        param.put("limit", String.valueOf(limit));
        param.put("item_type", AppConstants.TYPE_ITEM);

        NetworkCall.with(mActivity)
                .setRequestParams(param)
                .setEndPoint("offer/getmessages")
                .setResponseListener(new RetrofitResponseListener() {

                    @Override
                    public void onError(int errorCode, ArrayList<String> errors) {
                        // A stale error is dropped so it cannot hide a list that a newer request
                        // is filling.
                        if (generation != requestGeneration) {
                            return;
                        }
                        stopProgress();
                        mBinding.swipeRefreshThings.setRefreshing(false);
                        isLoading = false;
                        isSwipeLoading = false;
                        mBinding.pbProgress.setVisibility(View.GONE);
                        // On error the list is hidden and the first server message is shown in the
                        // no-data area.
                        mBinding.rvMessageItemList.setVisibility(View.GONE);
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                        mBinding.tvNoData.setText(errors.get(0));


                    }

                    @Override
                    public void onPreExecute() {
                        // The first page shows the blocking progress dialog, unless the swipe
                        // spinner is already visible. Later pages show only the inline pbProgress
                        // bar.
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
                    public void onSuccess(int code, JSONObject result, String message) {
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
                        mBinding.rvMessageItemList.setVisibility(View.VISIBLE);
                        Gson gson = new GsonBuilder().create();
                        messageListModel = gson.fromJson(String.valueOf(result), MessageListModel.class);
                        // The page is appended, not replaced; resets empty the list in
                        // clearDataAndCallAPI before the request.
                        messagelist.addAll(messageListModel.getMessagelist());
                        if (messagelist.size() > 0) {
                            // isLast and start change only when the combined list is non-empty.
                            // With page = 1 and limit = 10, the first response moves start from 0
                            // to 1, so the next request sends start=1.
                            isLast = messageListModel.getIsLast();
                            start = start + page;
                            setUpRecyclerView(messagelist);

                        } else {
                            // The adapter still gets the empty list so that any old rows are
                            // cleared before the no-data message is shown.
                            setUpRecyclerView(messagelist);
                            mBinding.llNoData.setVisibility(View.VISIBLE);
                            mBinding.tvNoData.setText(context.getString(R.string.no_data_found));
                        }

                    }
                }).makeCall();
    }


    /**
     * Submits the rating built from the fields the review dialog set. item_type is TYPE_TRIP and
     * itemId holds the row's trip id; the session token is sent along.
     */
    private void apiGiveRating() {
        HashMap<String, String> param = new HashMap<>();
        param.put("ratings", rating);
        param.put("subject", subject);
        param.put("description", description);
        param.put("item_id", itemId);
        param.put("id", otherUserId);
        param.put("item_type", AppConstants.TYPE_TRIP);
        param.put("token", sessionManager.getValueFromKey("token", ""));

        NetworkCall.with(mActivity)
                .setRequestParams(param)
                .setEndPoint("rating/giverating")
                .setResponseListener(new RetrofitResponseListener() {

                    @Override
                    public void onError(int errorCode, ArrayList<String> errors) {
                        stopProgress();

                        errorHandleFromApi(errors);

                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();

                    }

                    @Override
                    public void onSuccess(int code, JSONObject result, String message) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        OnlyMessageModel onlyMessageModel = gson.fromJson(String.valueOf(result), OnlyMessageModel.class);
                        showSnackBar(onlyMessageModel.getMessage());
                        // A successful rating reloads the list, the same as a status change.
                        clearDataAndCallAPI();

                    }
                }).makeCall();
    }


    /**
     * Resets paging and empties the shared list, telling the adapter at once so stale rows
     * disappear before the reload. isLast is left as it was until the next response sets it.
     */
    private void clearDataAndCallAPI() {
        start = 0;
        isLoading = false;
        messagelist.clear();
        if (messageListAdapter != null) {
            messageListAdapter.setDataList(messagelist);
        }
        apiGetItemList();
    }

    /**
     * Takes no arguments; the fragment loads everything itself on resume.
     */
    public static Fragment newInstance() {
        MessageItemFragment messageItemFragment = new MessageItemFragment();
        return messageItemFragment;
    }

    /**
     * Called after every successful page. The adapter is created only once; later calls just
     * refresh its data, but the listeners below are registered again each time.
     */
    private void setUpRecyclerView(ArrayList<Messagelist> list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        if (messageListAdapter == null) {
            messageListAdapter = new MessageListAdapter(getActivity(), list, "i");
            mBinding.rvMessageItemList.setLayoutManager(linearLayoutManager);
            mBinding.rvMessageItemList.setAdapter(messageListAdapter);
        } else {
            messageListAdapter.setDataList(messagelist);
        }

        // Clearing first keeps a single scroll listener; otherwise each page would add one more,
        // and each would fire its own request.
        mBinding.rvMessageItemList.clearOnScrollListeners();
        mBinding.rvMessageItemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (!isLoading) {
                    // Fires when the last visible row is within two of the end. For example, with
                    // 10 items and row 8 as the last visible one, 10 <= 10 loads the next page if
                    // isLast is "N".
                    if (totalItemCount <= (lastVisibleItemPosition + 2)) {
                        if (isNetworkAvailable()) {
                            if (isLast.equalsIgnoreCase("N"))
                                apiGetItemList();
                        }
                    }
                }
            }
        });


        messageListAdapter.setOnItemClick(new MessageListAdapter.onItemClick() {
            @Override
            public void onItemClicked(int position) {

                // A row tap opens the trip detail screen for that row's trip and offer.
                TripDetailActivity.launch(mActivity, messagelist.get(position).getTripId(), messagelist.get(position).getOfferId(), true, false);
            }
        });

        messageListAdapter.setOnAcceptReject(new MessageListAdapter.onAcceptReject() {
            @Override
            public void onAcceptReject(int position, String accept_reject) {
                apiChangeStatus(position, accept_reject);
            }
        });

        messageListAdapter.setOnPayClicked(new MessageListAdapter.onPayClicked() {
            @Override
            public void onPayClicked(int position) {
                // Passes the row's shipment cost and item price as strings, along with its item
                // and offer ids.
                PaymentActivity.launch(mActivity, String.valueOf(messagelist.get(position).getBaseShipmentCost()), String.valueOf(messagelist.get(position).getBaseItemPrice()), AppConstants.TYPE_ITEM, messagelist.get(position).getItemId(), messagelist.get(position).getOfferId(), "");
            }
        });

        messageListAdapter.setOnChatNowClicked(new MessageListAdapter.onChatNowClicked() {
            @Override
            public void onChatNowClicked(int position) {
                ChatActivity.launch(mActivity, messagelist.get(position).getOfferId());
            }
        });

        messageListAdapter.setOnWriteReviewClicked(new MessageListAdapter.onWriteReviewClicked() {
            @Override
            public void onWriteReviewClicked(final int position) {

                // The rating dialog's submit button copies its values into the rating fields, then
                // sends them. Cancel only dismisses it.
                new GiveRatingDialog(mActivity).setTitle(getString(R.string.rate_and_review)).setPositiveButton(getString(R.string.submit), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Hides the soft keyboard the dialog's text fields may have opened.
                        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        dialogInterface.dismiss();
                        rating = String.valueOf(GiveRatingDialog.getRating());
                        description = GiveRatingDialog.getDescription();
                        subject = GiveRatingDialog.getSubject();
                        // The rated item is the row's trip id, and the rated user is the other
                        // party on that row.
                        itemId = messagelist.get(position).getTripId();
                        otherUserId = messagelist.get(position).getOtherUserId();
                        apiGiveRating();

                    }
                }).setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
            }
        });

        // For Arabic the list is mirrored horizontally; the no-data text gets the same mirroring
        // in setUpSwipeLayout.
        String selectedLanguage = sessionManager.getLanguageFromKey("selected_language", "en");
        if (selectedLanguage.equalsIgnoreCase("ar")) {
            mBinding.rvMessageItemList.setRotationY(180);
        }
    }

    /**
     * Runs once, when the binding is first inflated.
     */
    private void setUpSwipeLayout() {

        String selectedLanguage = sessionManager.getLanguageFromKey("selected_language", "en");
        if (selectedLanguage.equalsIgnoreCase("ar")) {
            mBinding.tvNoData.setRotationY(180);
        }

        mBinding.swipeRefreshThings.setColorSchemeResources(R.color.colorPrimary);
        mBinding.swipeRefreshThings.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isNetworkAvailable()) {
                    // Ignores extra pulls while a swipe reload is already running. isSwipeLoading
                    // is cleared again when the reload succeeds or fails.
                    if (!isSwipeLoading) {
                        isSwipeLoading = true;
                        clearDataAndCallAPI();
                    }
                } else {
                    showSnackBar(getString(R.string.no_internet));
                    // Offline, the spinner is stopped right away because no request will clear it.
                    mBinding.swipeRefreshThings.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (mBinding == null) {
            // The binding is kept across view recreation, so swipe setup runs only on the first
            // inflate and the same view tree is returned afterwards.
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_item, container, false);
            setUpSwipeLayout();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page, so returning from payment, chat or trip detail
        // shows current data.
        clearDataAndCallAPI();
    }
}
