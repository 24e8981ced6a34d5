/*
 * Shows a paged list of trip-type offer messages in a swipe-to-refresh RecyclerView and routes
 * each row's actions to detail, payment, chat, status-change and rating flows. onResume and
 * pull-to-refresh both go through clearDataAndCallAPI, which empties the shared messagelist and
 * requests the first page from "offer/getmessages". Each successful response appends to that same
 * list, and a scroll listener fetches further pages while the server reports isLast as "N". A
 * change of offer status and a submitted rating each post to their own endpoint and then reload
 * the list from the start. requestGeneration tags each list request so that only the newest
 * request's callbacks touch the views.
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
import com.veldelor.databinding.FragmentMessageTripBinding;
import com.veldelor.model.MessageListModel.MessageListModel;
import com.veldelor.model.MessageListModel.Messagelist;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.activities.ChatActivity;
import com.veldelor.ui.activities.GiveRatingDialog;
import com.veldelor.ui.activities.ItemDetailActivity;
import com.veldelor.ui.activities.PaymentActivity;
import com.veldelor.ui.adapter.MessageListAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class MessageTripFragment extends BaseFragment {

    /**
     * Kept across view re-creation: onCreateView inflates only while this is null, so
     * setUpSwipeLayout runs once per fragment instance.
     */
    FragmentMessageTripBinding binding;
    /**
     * True from onPreExecute until the current request's onSuccess or onError. The scroll listener
     * checks it so only one page is fetched at a time.
     */
    private boolean isLoading;
    MessageListModel messageListModel;
    /**
     * The one list shared by the adapter and every click handler. It is cleared in place and
     * appended to, never replaced, so positions handed back by the adapter index into it.
     */
    private ArrayList<Messagelist> messagelist = new ArrayList<>();
    private MessageListAdapter messageListAdapter;
    /**
     * Offset sent as "start". It is reset to 0 on reload and, after a non-empty response, advanced
     * by page: with page = 1 it goes 0 → 1 → 2.
     */
    private int start = 0;
    private int limit = 10;
    private int page = 1;
    /**
     * Incremented on each list request. A callback whose captured generation differs from this
     * returns early, so a stale response cannot append rows or change the views.
     */
    private int requestGeneration = 0;
    /**
     * Set only by the pull gesture. While true, a first-page request skips the full-screen
     * progress because the swipe spinner is already showing, and further pulls are ignored.
     */
    private boolean isSwipeLoading = false;
    /**
     * Starts as "Y", so the scroll listener loads nothing more until a response reports "N". It is
     * updated only when the merged list is non-empty.
     */
    private String isLast = "Y";
    /**
     * Hand-off fields: the rating dialog's submit handler fills them and apiGiveRating reads them.
     */
    private String rating = "", subject = "", itemId = "", otherUserId = "", description = "", itemType = "";

    public static Fragment newInstance() {
        Fragment fragment = new MessageTripFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_trip, container, false);
            setUpSwipeLayout();
        }
        return binding.getRoot();
    }


    /**
     * Applies a horizontal mirror (rotationY 180) to the empty-state text when the saved language
     * is "ar", then wires the pull gesture. With no network the spinner is stopped at once, since
     * no request will run to stop it.
     */
    private void setUpSwipeLayout() {
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            binding.tvNoData.setRotationY(180);
        }
        binding.swipeRefreshThings.setColorSchemeResources(R.color.colorPrimary);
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
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, so the list is always rebuilt from offset 0 rather
        // than kept.
        clearDataAndCallAPI();

    }

    /**
     * Resets paging and empties the shared list. The adapter is told straight away, so old rows
     * disappear before the new first page arrives.
     */
    private void clearDataAndCallAPI() {
        start = 0;
        isLoading = false;
        messagelist.clear();
        if (messageListAdapter != null) {
            messageListAdapter.setDataList(messagelist);
        }
        apiGetTripList();
    }


    /**
     * The generation is captured before the call. onPreExecute does not check it, but onError and
     * onSuccess do.
     */
    private void apiGetTripList() {
        final int generation = ++requestGeneration;

        HashMap<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(start));
        map.put("limit", String.valueOf(limit));
        map.put("item_type", AppConstants.TYPE_TRIP);

        NetworkCall.with(mActivity)
                .setRequestParams(map)
                .setEndPoint("offer/getmessages")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        // Offset 0 means a fresh load, which gets the full-screen progress unless
                        // a swipe is in progress. A later page shows only the small bottom bar
                        // pbProgress.
                        if (start == 0) {
                            if (!isSwipeLoading) {
                                showProgress();
                            }
                        } else
                            binding.pbProgress.setVisibility(View.VISIBLE);

                        isLoading = true;
                    }

                    @Override
                    public void onError(int errorMessage, ArrayList<String> errorMessages) {
                        if (generation != requestGeneration) {
                            return;
                        }
                        stopProgress();
                        isLoading = false;
                        isSwipeLoading = false;
                        binding.swipeRefreshThings.setRefreshing(false);
                        binding.pbProgress.setVisibility(View.GONE);
                        binding.rvMessageTripList.setVisibility(View.GONE);
                        binding.llNoData.setVisibility(View.VISIBLE);
                        // Shows the first server message as the empty-state text, so errorMessages
                        // must contain at least one entry.
                        binding.tvNoData.setText(errorMessages.get(0));
                    }

                    @Override
                    public void onSuccess(int response, JSONObject responseObj, String successString) {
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
                        binding.rvMessageTripList.setVisibility(View.VISIBLE);
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        // Gson maps the whole response JSON onto MessageListModel.
                        // getMessagelist() must return a non-null list, because addAll is called
                        // on it directly.
                        messageListModel = gson.fromJson(String.valueOf(responseObj), MessageListModel.class);
                        messagelist.addAll(messageListModel.getMessagelist());
                        // The size is that of the merged list, not of this page. An empty page
                        // after earlier pages therefore still takes the first branch, and the
                        // no-data message appears only when nothing has been loaded at all.
                        if (messagelist.size() > 0) {
                            isLast = messageListModel.getIsLast();
                            start = start + page;
                            setUpRecyclerView(messagelist);
                        } else {
                            setUpRecyclerView(messagelist);
                            binding.llNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(getString(R.string.no_data_found));
                        }
                    }
                }).makeCall();
    }


    /**
     * The parameter shadows the field. Every caller passes the field itself, so both names refer
     * to the same list. The adapter and layout manager are set only on the first call, but the
     * listeners are set again on every call.
     */
    private void setUpRecyclerView(ArrayList<Messagelist> messagelist) {
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        if (messageListAdapter == null) {
            messageListAdapter = new MessageListAdapter(getActivity(), messagelist, "t");
            binding.rvMessageTripList.setLayoutManager(layoutManager);
            binding.rvMessageTripList.setAdapter(messageListAdapter);

        } else {
            messageListAdapter.setDataList(this.messagelist);
        }

        // Called after each page, so old scroll listeners are cleared first; otherwise one scroll
        // would trigger several page requests.
        binding.rvMessageTripList.clearOnScrollListeners();
        binding.rvMessageTripList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Despite its name this is the adapter's total item count. With 10 rows, a last
                // visible index of 8 gives 10 <= 10 and loads the next page, while index 7 gives
                // 10 <= 9 and does not.
                int visibleItemCount = recyclerView.getLayoutManager().getItemCount();
                int lastVisibleItemPosition =
                        ((LinearLayoutManager) recyclerView.getLayoutManager())
                                .findLastVisibleItemPosition();

                // Load the next page when the end of the list is near
                if (!isLoading) {
                    if (visibleItemCount <= (lastVisibleItemPosition + 2)) {
                        if (isNetworkAvailable()) {
                            if (isLast.equalsIgnoreCase("N")) {
                                apiGetTripList();
                            }
                        }
                    }
                }

            }
        });
        messageListAdapter.setOnItemClick(new MessageListAdapter.onItemClick() {
            @Override
            public void onItemClicked(int position) {
                // Rows of TYPE_ITEM open their detail as online or local depending on the "y"
                // flag. Every other row type opens as a shipment detail.
                if (messagelist.get(position).getItemType().equalsIgnoreCase(AppConstants.TYPE_ITEM)) {
                    if (messagelist.get(position).getIsOnline().equalsIgnoreCase("y")) {
                        ItemDetailActivity.launch(mActivity, messagelist.get(position).getItemId(), messagelist.get(position).getOfferId(),
                                messagelist.get(position).getItemType(), AppConstants.TYPE_ONLINE_DETAIL, true, false);
                    } else {
                        ItemDetailActivity.launch(mActivity, messagelist.get(position).getItemId(), messagelist.get(position).getOfferId(),
                                messagelist.get(position).getItemType(), AppConstants.TYPE_LOCAL_DETAIL, true, false);

                    }
                } else {
                    ItemDetailActivity.launch(mActivity, messagelist.get(position).getItemId(), messagelist.get(position).getOfferId(),
                            AppConstants.TYPE_SHIPMENT, AppConstants.TYPE_SHIPMENT_DETAIL, true, false);
                }
            }
        });
        messageListAdapter.setOnAcceptReject(new MessageListAdapter.onAcceptReject() {
            @Override
            public void onAcceptReject(int position, String type) {
                // type "A" is sent as status "1" and any other value as "3".
                apiChangeStatus(position, type);
            }
        });
        messageListAdapter.setOnPayClicked(new MessageListAdapter.onPayClicked() {
            @Override
            public void onPayClicked(int position) {
                // Both base amounts are turned into strings with String.valueOf and passed
                // together with the trip type and the row's ids. The last argument is an empty
                // string.
                PaymentActivity.launch(mActivity, String.valueOf(messagelist.get(position).getBaseShipmentCost()),
                        String.valueOf(messagelist.get(position).getBaseItemPrice()),
                        AppConstants.TYPE_TRIP, messagelist.get(position).getItemId(), messagelist.get(position).getOfferId(), "");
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
            public void onWriteReviewClicked(int position) {
                new GiveRatingDialog(mActivity)
                        .setTitle(getString(R.string.rate_and_review))

                        .setPositiveButton(getString(R.string.submit), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Hides the soft keyboard the dialog's text fields may have opened
                                // before the dialog is dismissed.
                                getActivity().getWindow().setSoftInputMode(
                                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                dialog.dismiss();
                                // Read through static getters on GiveRatingDialog. The row fields
                                // are copied into the hand-off fields here, at submit time, using
                                // the clicked position.
                                rating = String.valueOf(GiveRatingDialog.getRating());
                                description = GiveRatingDialog.getDescription();
                                subject = GiveRatingDialog.getSubject();
                                itemId = messagelist.get(position).getItemId();
                                itemType = messagelist.get(position).getItemType();
                                otherUserId = messagelist.get(position).getOtherUserId();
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

        // Mirrors the list for "ar". setRotationY sets an absolute angle, so running it again on
        // each page does not undo the mirror.
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            binding.rvMessageTripList.setRotationY(180);
        }
    }

    /**
     * Builds the request from the row at position, read before the call. The list is reloaded only
     * after a successful response.
     */
    private void apiChangeStatus(int position, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("item_id", messagelist.get(position).getItemId());
        map.put("offer_id", messagelist.get(position).getOfferId());
        map.put("item_type", messagelist.get(position).getItemType());
        if (type.equalsIgnoreCase("A")) {
            // The key "proposed_item_staus" is used as it stands; the server decides the meaning
            // of "1" and "3".
            map.put("proposed_item_staus", "1");
        } else {
            map.put("proposed_item_staus", "3");
        }

        NetworkCall.with(mActivity)
                .setRequestParams(map)
                .setEndPoint("offer/changestatus")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onError(int errorMessage, ArrayList<String> errorMessages) {
                        // This request is not tagged with requestGeneration. Errors go to
                        // errorHandleFromApi instead of the list's empty state.
                        stopProgress();
                        errorHandleFromApi(errorMessages);
                    }

                    @Override
                    public void onSuccess(int response, JSONObject responseObj, String successString) {
                        stopProgress();
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        OnlyMessageModel onlyMessageModel = gson.fromJson(String.valueOf(responseObj), OnlyMessageModel.class);
                        showSnackBar(onlyMessageModel.getMessage());
                        // Reloads from offset 0 so the list shows the row's new state. The reload
                        // takes a new generation, which drops any page request still in flight.
                        clearDataAndCallAPI();
                    }
                }).makeCall();
    }

    /**
     * Sends the values stored by the dialog's submit handler, so those fields must be filled
     * first. The token comes from the session and is sent as an empty string when none is stored.
     */
    private void apiGiveRating() {

        HashMap<String, String> map = new HashMap<>();
        map.put("ratings", rating);
        map.put("subject", subject);
        map.put("description", description);
        map.put("item_id", itemId);
        // The rated user's id goes under the plain key "id", next to the item's id and type.
        map.put("id", otherUserId);
        map.put("item_type", itemType);
        map.put("token", sessionManager.getValueFromKey("token", ""));
        NetworkCall.with(mActivity)
                .setRequestParams(map)
                .setEndPoint("rating/giverating")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onError(int errorMessage, ArrayList<String> errorMessages) {
                        stopProgress();
                        errorHandleFromApi(errorMessages);
                    }

                    @Override
                    public void onSuccess(int response, JSONObject responseObj, String successString) {
                        stopProgress();
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        OnlyMessageModel onlyMessageModel = gson.fromJson(String.valueOf(responseObj), OnlyMessageModel.class);
                        showSnackBar(onlyMessageModel.getMessage());
                        // After a successful rating the list is reloaded from the start, as after
                        // a status change, so each row reflects the server's current state.
                        clearDataAndCallAPI();
                    }
                }).makeCall();

    }
}
