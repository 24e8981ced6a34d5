/*
 * Shows a currency list fetched from the server in batches, lets the user filter it from a toolbar
 * search box, and sends the chosen currency back to the server. Each onResume clears the list and
 * requests from start 0. onSuccess appends the batch to the shared currencyList and passes it to
 * setUpRecyclerView, whose scroll listener asks for the next batch while isLast is "N". Tapping a
 * row calls apiChangeCurrency, and a successful change reloads the list from the beginning. The
 * isLoading flag is set in onPreExecute and cleared in both callbacks, so the scroll listener
 * cannot start a second request while one is running.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.veldelor.R;
import com.veldelor.databinding.ActivityCurrencyListBinding;
import com.veldelor.model.CurrencyListModel.CurrencyList;
import com.veldelor.model.CurrencyListModel.CurrencyListModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.adapter.CurrencyListAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class CurrencyListActivity extends BaseActivity {

    private ActivityCurrencyListBinding mBinding;
    /**
     * Collects every batch received since the last clear, and is passed to the adapter after each
     * response.
     */
    private ArrayList<CurrencyList> currencyList = new ArrayList<>();
    private CurrencyListAdapter currencyListAdapter;
    /**
     * Offset sent as "start". clearDataAndCallAPI resets it to 0, and each non-empty batch raises
     * it by page, so with page 1 the requests go 0, 1, 2 and so on. It also decides which progress
     * indicator onPreExecute shows.
     */
    private int start = 0;
    /**
     * Batch size sent as "limit" with every list request.
     */
    private int limit = 1000;
    /**
     * True from onPreExecute until onSuccess or onError of a list request; the scroll listener
     * starts nothing while it is set.
     */
    private boolean isLoading;
    private int page = 1;
    private boolean isSwipeLoading = false;
    /**
     * Starts as "Y", so scrolling asks for no further batch until a server reply sets it to "N".
     * onError leaves it unchanged.
     */
    private String isLast = "Y";

    /*
     * Api for change the currency
     */
    private void apiChangeCurrency(String currencySymblolId) {
        // The selected id, as a string, is the only request parameter.
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("currency_symbols_id", currencySymblolId);

        NetworkCall.with(CurrencyListActivity.this)
                .setRequestParams(requestParams)
                .setEndPoint("currency/changecurrency")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(final int statusCode, final ArrayList<String> error) {
                        // Only the first error message is shown.
                        stopProgress();
                        showErrorSnackBar(error.get(0));
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(final int statusCode, final JSONObject result, final String
                            message) {
                        stopProgress();
                        // On success the whole list is fetched again from offset 0.
                        clearDataAndCallAPI();

                    }
                }).makeCall();

    }

    /*
     * Api for currency list
     */
    private void apiGetCurrencyList() {

        // Each request asks for up to limit rows, beginning at the current start.
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("start", String.valueOf(start));
        requestParams.put("limit", String.valueOf(limit));

        NetworkCall.with(CurrencyListActivity.this)
                .setRequestParams(requestParams)
                .setEndPoint("currency/getcurrency")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(final int statusCode, final ArrayList<String> error) {
                        // Clears both loading flags so a later scroll can try again, hides the
                        // list and puts the first error message in tvNodata.
                        stopProgress();
                        isLoading = false;
                        isSwipeLoading = false;
                        mBinding.pbProgress.setVisibility(View.GONE);
                        mBinding.rvCurrencyList.setVisibility(View.GONE);
                        mBinding.tvNodata.setVisibility(View.VISIBLE);
                        mBinding.tvNodata.setText(error.get(0));

                    }

                    @Override
                    public void onPreExecute() {
                        // The first batch (start 0) shows the blocking progress from the base
                        // class; later batches show only the inline pbProgress bar.
                        if (start == 0) {
                            showProgress();
                        } else {
                            mBinding.pbProgress.setVisibility(View.VISIBLE);
                        }
                        isLoading = true;

                    }

                    @Override
                    public void onSuccess(final int statusCode, final JSONObject result, final String
                            message) {
                        stopProgress();
                        mBinding.pbProgress.setVisibility(View.GONE);
                        isLoading = false;
                        isSwipeLoading = false;
                        mBinding.tvNodata.setVisibility(View.GONE);
                        mBinding.rvCurrencyList.setVisibility(View.VISIBLE);

                        Gson gson = new GsonBuilder().create();
                        // Parses the string form of the JSON object into CurrencyListModel with
                        // default Gson settings.
                        CurrencyListModel mCurrencyListModel = gson.fromJson(String.valueOf
                                (result), CurrencyListModel.class);
                        // A non-empty batch updates isLast, advances start and appends its rows.
                        // An empty batch keeps the rows already held and shows tvNodata alongside
                        // them.
                        if (mCurrencyListModel.getCurrencyList().size() > 0) {

                            isLast = mCurrencyListModel.getIsLast();
                            // Example: after the first batch start goes from 0 to 1, because page
                            // stays 1.
                            start = start + page;
                            currencyList.addAll(mCurrencyListModel.getCurrencyList());
                            setUpRecyclerView(currencyList);
                        } else {
                            setUpRecyclerView(currencyList);
                            mBinding.tvNodata.setVisibility(View.VISIBLE);
                        }

                    }
                }).makeCall();

    }

    /**
     * Resets the offset and the loading flag and drops the held rows before requesting. Without
     * the clear, a reload would append the first batch after the old rows.
     */
    private void clearDataAndCallAPI() {
        start = 0;
        isLoading = false;
        currencyList.clear();
        apiGetCurrencyList();
    }

    /**
     * Opens this screen from the given activity with a slide-in-from-right transition.
     */
    public static void launch(Activity activity) {
        Intent i = new Intent(activity, CurrencyListActivity.class);
        activity.startActivity(i);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * On the first call this creates the adapter and attaches it with a vertical layout manager.
     * Later calls only hand the list to setDataList, so the manager built on those calls is not
     * used.
     */
    private void setUpRecyclerView(final ArrayList<CurrencyList> currencyList) {

        final LinearLayoutManager listingLlManager = new LinearLayoutManager(CurrencyListActivity
                .this, LinearLayoutManager
                .VERTICAL, false);
        if (currencyListAdapter == null) {
            currencyListAdapter = new CurrencyListAdapter(currencyList, CurrencyListActivity.this);
            mBinding.rvCurrencyList.setLayoutManager(listingLlManager);
            mBinding.rvCurrencyList.setAdapter(currencyListAdapter);
        } else {
            currencyListAdapter.setDataList(currencyList);
        }

        // Removing the earlier listeners first stops each response from adding one more scroll
        // listener, which would otherwise start one request per listener.
        mBinding.rvCurrencyList.clearOnScrollListeners();
        mBinding.rvCurrencyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx,
                                   final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager
                        ()).findLastVisibleItemPosition();
                // Loads the next batch when the last visible position is within two rows of the
                // end: with 20 items and position 18 visible, 20 <= 20 triggers it. Nothing is
                // requested while offline, while a request is running, or when isLast is not "N".
                if (!isLoading && totalItemCount <= (lastVisibleItem + 2)) {
                    if (isNetworkAvailable()) {
                        if (isLast.equalsIgnoreCase("N")) {
                            apiGetCurrencyList();
                        }
                    }
                }
            }

        });

        // Set again after every response; a tapped row sends its symbol id to apiChangeCurrency.
        currencyListAdapter.setOnItemClick(new CurrencyListAdapter.onItemClick() {
            @Override
            public void onItemClicked(final CurrencyList currencyList) {
                apiChangeCurrency(String.valueOf(currencyList.getCurrencySymbolsId()));
            }
        });
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate only binds the layout and the toolbar; the data loads from onResume, which runs
        // after it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_currency_list);
        setUpToolBar();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        getMenuInflater().inflate(R.menu.menu_currency_list, menu);
        // The search box is the action view of the search_icon menu item.
        SearchView searchView = (SearchView) (menu.findItem(R.id.search_icon).getActionView());
        searchView.setQueryHint(getString(R.string.search));

        // Looks up the platform's search plate and text views by resource name. If either is not
        // found, that view keeps its default styling.
        int searchPlateId = searchView.getContext().getResources().getIdentifier(
                "android:id/search_plate", null, null);
        View searchPlate = searchView.findViewById(searchPlateId);
        if (searchPlate != null) {

            searchPlate.setBackgroundColor(getResources().getColor(R.color.white));
            int searchTextId = searchPlate.getContext().getResources().getIdentifier(
                    "android:id/search_src_text", null, null);
            TextView searchText =
                    (TextView) searchPlate.findViewById(searchTextId);
            if (searchText != null) {
                searchText.setTextColor(getResources().getColor(R.color.white));
                searchText.setHintTextColor(getResources().getColor(R.color.textLightWhite));
            }
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                              @Override
                                              public boolean onQueryTextSubmit(final String query) {
                                                  // The adapter is filtered both on submit and on
                                                  // every text change. Before the first response the
                                                  // adapter is null, so the query is ignored.
                                                  // Returning false leaves the SearchView's own
                                                  // handling in place.
                                                  if (currencyListAdapter != null) {
                                                      currencyListAdapter.getFilter().filter(query);
                                                  }
                                                  return false;
                                              }

                                              @Override
                                              public boolean onQueryTextChange(final String newText) {

                                                  if (currencyListAdapter != null) {
                                                      currencyListAdapter.getFilter().filter(newText);
                                                  }
                                                  return false;
                                              }
                                          }
        );
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first show and on every return to the screen, so the list is always fetched
        // again from offset 0.
        clearDataAndCallAPI();
    }

    public void setUpToolBar() {
        // The bound toolbar becomes the action bar. Its own title is hidden so that only
        // tvToolBarTitle shows text.
        setSupportActionBar(mBinding.toolbar.transParentToolbar);
        mBinding.toolbar.tvToolBarTitle.setText(getResources().getString(R.string.change_currency));
        mBinding.toolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // The navigation arrow acts like the back button.
        mBinding.toolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
