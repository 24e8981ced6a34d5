/*
 * Shows the user's bookmarked items as a paged list, with swipe-to-refresh, removal with undo and
 * opening of an item's detail screen. Each load sends the current start and limit, appends the
 * parsed items to itemList and rebinds the RecyclerView through setUpRecyclerView. A scroll
 * listener requests the next page while isLoading is false and the last response marked the list
 * as not final. A delete removes the row at once and sends the server request only after a two
 * second undo window. A successful delete, a swipe refresh and every onResume all go through
 * clearDataAndCallAPI, which resets paging and reloads from the start.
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
import com.veldelor.databinding.FragmentItemBinding;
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

public class BookMarkItemFragment extends BaseFragment {

    public BookMarkItemFragment() {
        // Required empty public constructor
    }

    private FragmentItemBinding mBinding;

    /**
     * Holds every page loaded since the last reset, and the adapter is bound to it, so removals,
     * undo reinserts and clears all change what is shown.
     */
    private ArrayList<ItemList> itemList = new ArrayList<>();
    private BookMarkItemListAdapter bookMarkItemListAdapter;
    /**
     * The paging offset sent to the server. It advances by page (1) after each load that leaves
     * the list non-empty, so successive requests send start 0, 1, 2 with limit 10.
     */
    private int start = 0, limit = 10, page = 1;
    private ItemListModel itemListModel;
    /**
     * isLoading stops the scroll listener from starting a second request while one is running.
     * Both requests are routed through the listener callbacks below.
     */
    private boolean isLoading, isUndoClicked = false;
    /**
     * Begins as "Y" so scrolling cannot fetch more pages until a non-empty response supplies the
     * real flag.
     */
    private String isLast = "Y";

    /**
     * Fetches one page of bookmarks from the current start offset and appends it to itemList. It
     * does not clear the list itself, so a full reload must go through clearDataAndCallAPI.
     */
    private void apiGetBookMarkItemList() {

        HashMap<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(start));
        params.put("limit", String.valueOf(limit));
        params.put("item_type", AppConstants.TYPE_ITEM);

        NetworkCall.with(mActivity)
                .setRequestParams(params)
                .setEndPoint("item/bookmarkgetitemlist")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        // Any swipe refresh spinner is stopped here, because the request shows its
                        // own progress instead.
                        if (mBinding.swipeRefreshThings.isRefreshing())
                            mBinding.swipeRefreshThings.setRefreshing(false);
                        // The first page uses the full-screen progress. Later pages use the small
                        // bar below the list, so the rows already loaded stay visible.
                        if (start == 0) {
                            showProgress();
                        } else {
                            mBinding.pbProgress.setVisibility(View.VISIBLE);
                        }
                        isLoading = true;
                    }

                    @Override
                    public void onSuccess(int type, JSONObject jsonObject, String message) {
                        stopProgress();
                        mBinding.pbProgress.setVisibility(View.GONE);
                        isLoading = false;

                        mBinding.llNoData.setVisibility(View.GONE);
                        mBinding.rvItemList.setVisibility(View.VISIBLE);

                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.create();
                        itemListModel = gson.fromJson(String.valueOf(jsonObject), ItemListModel.class);
                        itemList.addAll(itemListModel.getItemList());

                        // This tests the accumulated list, not the page just received. The
                        // empty-state message appears only when nothing has been loaded since the
                        // last reset.
                        if (itemList.size() > 0) {
                            isLast = itemListModel.getIsLast();
                            // When the list is empty, start and isLast are left unchanged, so the
                            // next request repeats the same offset.
                            start = start + page;
                            setUpRecyclerView(itemList);
                        } else {
                            setUpRecyclerView(itemList);
                            mBinding.llNoData.setVisibility(View.VISIBLE);
                            mBinding.tvNoData.setText(itemListModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(int responseCode, ArrayList<String> arrErrorMsgList) {
                        stopProgress();
                        isLoading = false;
                        mBinding.pbProgress.setVisibility(View.GONE);
                        mBinding.rvItemList.setVisibility(View.GONE);
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                        mBinding.tvNoData.setText(arrErrorMsgList.get(0));
                    }
                })
                .makeCall();
    }


    /**
     * Sends a delete ("d") for one bookmarked item. On success it shows the server message and
     * reloads the list from page zero, so the screen matches the server.
     */
    private void apiMenageBookMark(String itemID) {
        HashMap<String, String> params = new HashMap<>();
        params.put("item_id", itemID);
        params.put("item_type", AppConstants.TYPE_ITEM);
        params.put("action", "d");

        NetworkCall.with(getActivity())
                .setRequestParams(params)
                .setEndPoint("user/managebookmarks")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int type, JSONObject jsonObject, String message) {
                        stopProgress();
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.create();
                        OnlyMessageModel onlyMessageModel = gson.fromJson(String.valueOf(jsonObject), OnlyMessageModel.class);
                        showSnackBar(onlyMessageModel.getMessage());
                        clearDataAndCallAPI();
                    }

                    @Override
                    public void onError(int responseCode, ArrayList<String> arrErrorMsgList) {
                        stopProgress();
                        errorHandleFromApi(arrErrorMsgList);
                    }
                })
                .makeCall();
    }

    /**
     * Remove all data From Array List call API for latest Data
     */
    private void clearDataAndCallAPI() {
        start = 0;
        isLoading = false;
        itemList.clear();
        apiGetBookMarkItemList();
    }

    /**
     * Use for Instance
     */
    public static Fragment newInstance() {
        return new BookMarkItemFragment();
    }

    /**
     * Binds or rebinds the list and re-attaches its listeners. It runs after every load, removal
     * and undo, so each step here must be safe to repeat.
     */
    private void setUpRecyclerView(ArrayList<ItemList> dataList) {

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The adapter is created only once and afterwards receives the shared itemList, so the
        // RecyclerView keeps its adapter and layout manager.
        if (bookMarkItemListAdapter == null) {
            bookMarkItemListAdapter = new BookMarkItemListAdapter(getActivity(), dataList, true);
            mBinding.rvItemList.setLayoutManager(linearLayoutManager);
            mBinding.rvItemList.setAdapter(bookMarkItemListAdapter);
        } else {
            bookMarkItemListAdapter.setDataList(itemList);
        }

        // Old scroll listeners are removed first. Otherwise each rebind would add another listener
        // and trigger duplicate page requests.
        mBinding.rvItemList.clearOnScrollListeners();
        mBinding.rvItemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                // The next page loads once the last visible position comes within two of the end.
                // For example, with 10 items, reaching position 8 gives 10 <= 10, so the request
                // is made.
                if (!isLoading && totalItemCount <= (visibleItemCount + 2)) {
                    if (isNetworkAvailable()) {
                        if (isLast.equalsIgnoreCase("N"))
                            apiGetBookMarkItemList();
                    }
                }
            }
        });


        float offsetPx = getResources().getDimension(R.dimen._48sdp);
        BottomOffsetDecoration bottomOffsetDecoration = new BottomOffsetDecoration((int) offsetPx);
        // The bottom spacing decoration is added only when none exists yet, so repeated calls do
        // not add to the offset.
        if (mBinding.rvItemList.getItemDecorationCount() == 0) mBinding.rvItemList.addItemDecoration(bottomOffsetDecoration);

        bookMarkItemListAdapter.setOnDeleteClick(new BookMarkItemListAdapter.onDeleteClick() {
            @Override
            public void onDeleteClicked(int position) {
                // The field is set here, but the delayed check reads only the per-delete array.
                isUndoClicked = false;
                // Per-delete flag, so an undo on one snackbar affects only its own item.
                final boolean[] undoClicked = {false};
                // The removed item is captured before removal, so both undo and the delayed server
                // call can still refer to it.
                final ItemList removedItem = itemList.get(position);

                final Snackbar snackbar = Snackbar.make(mBinding.getRoot(), getString(R.string.remove).concat(" ").concat(removedItem.getItemName()), Snackbar.LENGTH_LONG)
                        .setAction(getString(R.string.undo), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                isUndoClicked = true;
                                undoClicked[0] = true;
                                Snackbar.make(mBinding.getRoot(), getString(R.string.item_is_restored), Snackbar.LENGTH_LONG).show();
                                // Put the removed item back where it was
                                itemList.add(Math.min(position, itemList.size()), removedItem);
                                setUpRecyclerView(itemList);
                            }
                        });

                View sbView = snackbar.getView();
                sbView.setBackgroundColor(ContextCompat.getColor(mActivity.findViewById(android.R.id.content).getContext(), R.color.colorPrimary));
                snackbar.setActionTextColor(getResources().getColor(R.color.white));
                snackbar.show();

                // The row disappears at once. The server is told only after the delay below, and
                // only if undo was not pressed.
                itemList.remove(position);
                setUpRecyclerView(itemList);

                // Waits 2000 ms before the delete is sent. That is shorter than the Snackbar's
                // long display, so the bar is dismissed here.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (!undoClicked[0]) {
                            // Closes the snackbar so undo cannot be pressed after the server delete.
                            snackbar.dismiss();
                            apiMenageBookMark(String.valueOf(removedItem.getItemId()));
                        }
                    }
                }, 2000);
            }
        });

        bookMarkItemListAdapter.setOnItemClick(new BookMarkItemListAdapter.onItemClick() {
            @Override
            public void onItemClicked(int position) {
                // A case-insensitive "y" opens the online detail view. Any other value opens the
                // local detail view.
                if (itemList.get(position).getIsOnlineStore().equalsIgnoreCase("y")) {
                    ItemDetailActivity.launch(mActivity, String.valueOf(itemList.get(position).getItemId()), "", AppConstants.TYPE_ITEM, AppConstants.TYPE_ONLINE_DETAIL, false, false);
                } else {
                    ItemDetailActivity.launch(mActivity, String.valueOf(itemList.get(position).getItemId()), "", AppConstants.TYPE_ITEM, AppConstants.TYPE_LOCAL_DETAIL, false, false);
                }
            }
        });

        // For Arabic the list is mirrored by flipping it around the Y axis, so the layout reads
        // right to left.
        if (sessionManager.getLanguageFromKey("selected_language", "en")
                .equalsIgnoreCase("ar")) {
            mBinding.rvItemList.setRotationY(180f);
        }
    }

    /**
     * Configures the refresh spinner colour and the pull-to-refresh action. When there is no
     * network, it stops the spinner and shows a message instead of reloading.
     */
    private void setUpSwipeLayout() {
        if (sessionManager.getLanguageFromKey("selected_language", "en")
                .equalsIgnoreCase("ar")) {
            mBinding.llNoData.setRotationY(180f);
        }
        mBinding.swipeRefreshThings.setColorSchemeResources(R.color.colorPrimary);
        mBinding.swipeRefreshThings.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isNetworkAvailable())
                    clearDataAndCallAPI();
                else {
                    showSnackBar(getString(R.string.no_internet));
                    mBinding.swipeRefreshThings.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        clearDataAndCallAPI();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is inflated only once and reused if the view is created again, so the swipe
        // setup and the adapter attached to the RecyclerView are not repeated.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_item, container, false);
            setUpSwipeLayout();
        }
        return mBinding.getRoot();
    }
}
