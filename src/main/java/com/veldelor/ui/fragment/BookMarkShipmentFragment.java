/*
 * Lists bookmarked shipments fetched page by page from the item/bookmarkgetitemlist endpoint and
 * lets the user open or remove each one. Every resume and every online pull-to-refresh go through
 * clearDataAndCallAPI, which resets the paging offset and the shared itemList before fetching
 * again. Scrolling near the end fetches the next page while isLoading and isLast allow it. The
 * adapter data, scroll listener and click listeners are refreshed in setUpRecyclerView after each
 * data change. A delete removes the row at once, waits two seconds for Undo, then calls
 * user/managebookmarks and reloads the whole list when that succeeds.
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
import com.veldelor.databinding.FragmentShipmentBinding;
import com.veldelor.model.ItemList;
import com.veldelor.model.ItemListModel.ItemListModel;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.activities.ItemDetailActivity;
import com.veldelor.ui.adapter.BookMarkItemListAdapter;
import com.veldelor.utils.BottomOffsetDecoration;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link BookMarkShipmentFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BookMarkShipmentFragment extends BaseFragment {


    /**
     * True from onPreExecute until onSuccess or onError of a list request; the scroll listener
     * checks it so repeated scroll events do not start overlapping page requests.
     */
    private boolean isLoading;
    /**
     * Reset on every delete and set by the Undo action; each delayed delete checks its own
     * per-delete flag instead.
     */
    private boolean isUndoClicked = false;
    private BookMarkItemListAdapter bookMarkItemListAdapter;
    private FragmentShipmentBinding mBinding;
    /**
     * Last parsed list response; only its item list, isLast flag and message are read.
     */
    private ItemListModel itemListModel;//response model class

    /**
     * Accumulates every page loaded since the last reset and is passed to the adapter on every
     * refresh, so local removals and undo restores are made on this list.
     */
    private ArrayList<ItemList> itemList = new ArrayList<>();//for main array list


    /**
     * Offset sent as the start parameter; reset to 0 by clearDataAndCallAPI and, after each
     * response that leaves itemList non-empty, advanced by page, e.g. from 0 to 1 after the first
     * load.
     */
    private int start = 0;
    private int limit = 10;
    private int page = 1;
    /**
     * Server's last-page flag; it starts as "Y", so the scroll listener fetches nothing more until
     * a response reports "N".
     */
    private String isLast = "Y";



    /**
     * Get BookMark Items List
     */
    private void  apiGetBookMarkShipmentList() {
        HashMap<String, String> params = new HashMap<>();

        params.put("start",String.valueOf(start));
        params.put("limit",String.valueOf(limit));
        params.put("item_type",AppConstants.TYPE_SHIPMENT);

        // Only start, limit and the shipment item type are sent; the callbacks below run around
        // the request and update the shared paging fields.
        NetworkCall.with(mActivity)
                .setRequestParams(params)
                .setEndPoint("item/bookmarkgetitemlist")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int requestCode, ArrayList<String> errorMessages) {
                        // A failed request hides the whole list, even when earlier pages are
                        // loaded, and shows the first error message in the empty-state view;
                        // clearing isLoading lets a later scroll try again.
                        stopProgress();
                        isLoading=false;
                        mBinding.pbProgress.setVisibility(View.GONE);
                        mBinding.rvShipmentList.setVisibility(View.GONE);
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                        mBinding.tvNoData.setText(errorMessages.get(0));
                    }

                    @Override
                    public void onPreExecute() {
                        // The pull-to-refresh spinner is stopped because the request shows its own
                        // indicator: the full progress for the first page (start 0) and the bottom
                        // progress bar for later pages.
                        if (mBinding.swipeRefreshThings.isRefreshing()) {
                            mBinding.swipeRefreshThings.setRefreshing(false);
                        }
                        if (start == 0) {
                            showProgress();
                        } else {
                            mBinding.pbProgress.setVisibility(View.VISIBLE);
                        }
                        isLoading = true;
                    }

                    @Override
                    public void onSuccess(int requestCode, JSONObject response, String message) {
                        stopProgress();
                        mBinding.pbProgress.setVisibility(View.GONE);
                        isLoading = false;
                        mBinding.llNoData.setVisibility(View.GONE);
                        mBinding.rvShipmentList.setVisibility(View.VISIBLE);
                        Gson gson = new GsonBuilder().create();
                        // The JSONObject is turned back into a string so Gson can map it onto
                        // ItemListModel.
                        itemListModel = gson.fromJson(String.valueOf(response), ItemListModel.class);
                        itemList.addAll(itemListModel.getItemList());
                        // Checks the accumulated list, not just this page, so an empty later page
                        // keeps the rows already shown; only when nothing is loaded at all does
                        // the response message appear, and isLast and start are left unchanged in
                        // that case.
                        if(itemList.size()>0) {
                            isLast=itemListModel.getIsLast();
                            start = start + page;
                            setUpRecyclerView(itemList);
                        } else {
                            setUpRecyclerView(itemList);
                            mBinding.llNoData.setVisibility(View.VISIBLE);
                            mBinding.tvNoData.setText(itemListModel.getMessage());
                        }
                    }
                }).makeCall();
    }
    /**
     * Delete bookmark
     */
    private void apiMenageBookMark(String id)
    {
        HashMap<String,String> mParam = new HashMap<>();


        // The item id, the shipment type and the action value d are the only parameters of this
        // delete request.
        mParam.put("item_id",id);
        mParam.put("item_type",AppConstants.TYPE_SHIPMENT);
        mParam.put("action","d");


        NetworkCall.with(getActivity())
                .setRequestParams(mParam)
                .setEndPoint("user/managebookmarks")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int requestCode, ArrayList<String> errorMessages) {
                        stopProgress();
                        errorHandleFromApi(errorMessages);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int requestCode, JSONObject response, String message) {
                        stopProgress();

                        Gson gson = new GsonBuilder().create();
                        OnlyMessageModel onlyMessageModel = gson.fromJson(String.valueOf(response), OnlyMessageModel.class);

                        showSnackBar(onlyMessageModel.getMessage());
                        // After a confirmed delete the list is reloaded from offset 0, so the rows
                        // and paging match the server again.
                        clearDataAndCallAPI();

                    }
                }).makeCall();

    }

    /**
     * Clears itemList before fetching so onSuccess appends the first page to an empty list instead
     * of to old rows.
     */
    private void clearDataAndCallAPI() {
        start=0;
        isLoading=false;
        itemList.clear();
        apiGetBookMarkShipmentList();
    }

    public BookMarkShipmentFragment() {
        // Required empty public constructor
    }

    @NonNull
    public static Fragment newInstance() {
        return new BookMarkShipmentFragment();
    }

    /**
     * The adapter and layout manager are created only on the first call; later calls only hand the
     * adapter the current itemList. Everything after that runs on every call, so each listener is
     * replaced rather than added again.
     */
    private void setUpRecyclerView(ArrayList<ItemList> items) {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        if (bookMarkItemListAdapter == null) {
            bookMarkItemListAdapter = new BookMarkItemListAdapter(getActivity(), items,false);
            mBinding.rvShipmentList.setLayoutManager(linearLayoutManager);
            mBinding.rvShipmentList.setAdapter(bookMarkItemListAdapter);
        } else {
            bookMarkItemListAdapter.setDataList(itemList);

        }


        // Removing the old scroll listeners first keeps exactly one paging listener on the list.
        mBinding.rvShipmentList.clearOnScrollListeners();
        mBinding.rvShipmentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
                // Fires when the last visible row is within two of the end, e.g. 10 items with
                // last visible index 8 gives 10 <= 10; isLoading blocks repeats while a request
                // runs.
                if (!isLoading && totalItemCount <= (lastVisibleItem + 2)) {
                    if (isNetworkAvailable() && isLast.equalsIgnoreCase("N")) {
                        apiGetBookMarkShipmentList();
                    }
                }
            }
        });

        float value = getResources().getDimension(R.dimen._48sdp);
        BottomOffsetDecoration bottomOffsetDecoration = new BottomOffsetDecoration((int) value);
        // Adding the decoration only when none exists keeps the bottom offset from being applied
        // again on each refresh.
        if (mBinding.rvShipmentList.getItemDecorationCount() == 0) mBinding.rvShipmentList.addItemDecoration(bottomOffsetDecoration);

        //delete item click
        bookMarkItemListAdapter.setOnDeleteClick(new BookMarkItemListAdapter.onDeleteClick() {
            @Override
            public void onDeleteClicked(final int position) {
                // Each delete gets its own undone flag in a one-element array that the Undo
                // listener and the delayed Runnable share, so a later delete cannot reset it.
                isUndoClicked=false;
                final boolean[] undone = {false};
                // Kept so Undo can put the row back and the delayed call can still send its id
                // after the row is removed.
                final ItemList removedItem = itemList.get(position);
                        final Snackbar snackbar = Snackbar.make(mBinding.getRoot(), getString(R.string.remove) + " " + itemList.get(position).getItemName(), Snackbar.LENGTH_LONG)
                        .setAction(getString(R.string.undo), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                isUndoClicked = true;
                                undone[0] = true;
                                Snackbar snackbar1 = Snackbar.make(mBinding.getRoot(), getString(R.string.item_is_restored), Snackbar.LENGTH_LONG);
                                snackbar1.show();
                                // The insertion index is capped at the list size because rows may
                                // have gone since, e.g. position 5 in a 3-item list becomes index
                                // 3; no server call is needed because the delete has not been sent
                                // yet.
                                itemList.add(Math.min(position, itemList.size()), removedItem);
                                setUpRecyclerView(itemList);
                            }
                        });

                snackbar.getView().setBackgroundColor(ContextCompat.getColor(mActivity.findViewById(android.R.id.content).getContext(), R.color.colorPrimary));
                snackbar.setActionTextColor(getResources().getColor(R.color.white));
                snackbar.show();
                // The row leaves the local list right after the Snackbar appears; the server is
                // told only after the delay.
                itemList.remove(position);
                setUpRecyclerView(itemList);

                //hit api delete
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Only deletes that were not undone within the 2000 ms reach the server.
                        if(!undone[0]) {
                            // Closes the snackbar so undo cannot be pressed after the server delete.
                            snackbar.dismiss();
                            //making api call
                            apiMenageBookMark(String.valueOf(removedItem.getItemId()));
                        }
                    }
                }, 2000);

            }
        });
        bookMarkItemListAdapter.setOnItemClick(new BookMarkItemListAdapter.onItemClick() {
            @Override
            public void onItemClicked(int position) {
                // Opens the detail screen for the tapped bookmark's id with the shipment type and
                // the shipment detail mode.
                ItemDetailActivity.launch(mActivity,String.valueOf(itemList.get(position).getItemId()),"",AppConstants.TYPE_SHIPMENT,
                        AppConstants.TYPE_SHIPMENT_DETAIL,false,false);
            }
        });

        // For Arabic the list is mirrored horizontally by a 180-degree Y rotation.
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            mBinding.rvShipmentList.setRotationY(180);
        }

    }

    /**
     * Called once, from onCreateView; mirrors the empty-state view for Arabic and makes
     * pull-to-refresh reload from offset 0, or, when offline, show a message and stop the spinner.
     */
    private void setUpSwipeLayout() {
        //rtl check
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            mBinding.llNoData.setRotationY(180);
        }

        mBinding.swipeRefreshThings.setColorSchemeResources(R.color.colorPrimary);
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
            // The binding is kept across view re-creation, so the same view tree and swipe setup
            // are reused when the fragment shows again.
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipment, container,
                    false);

            setUpSwipeLayout();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from scratch on every resume, so the list shows the current bookmarks after
        // returning from the detail screen.
        clearDataAndCallAPI();//making api call
    }
}
