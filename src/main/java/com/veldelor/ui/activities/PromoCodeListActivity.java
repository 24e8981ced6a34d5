/*
 * Shows the promo codes returned by the promo/getpromo endpoint in a vertical list and hands the
 * tapped code back to the screen that opened it. launch opens this screen with
 * startActivityForResult and request code 100. onResume and pull-to-refresh both go through
 * clearDataAndCallAPI, which empties promoList before each request so reloads do not pile up
 * entries. On success the parsed items are appended to promoList and setUpRecyclerView binds them;
 * on error the list is hidden and a no-data message is shown. Tapping a row returns that row's
 * code under the "promoCode" extra with RESULT_OK and closes the screen.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.veldelor.R;
import com.veldelor.databinding.ActivityPromoCodeListBinding;
import com.veldelor.model.PromoCodeListModel.PromoCodeListModel;
import com.veldelor.model.PromoCodeListModel.PromoList;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.adapter.PromoCodeListAdapter;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONObject;

public class PromoCodeListActivity extends BaseActivity {
    ActivityPromoCodeListBinding binding;
    //Adapter
    PromoCodeListAdapter adapter;
    //List
    private ArrayList<PromoList> promoList = new ArrayList<>();

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, PromoCodeListActivity.class);
        // Request code 100 is what the caller's onActivityResult receives when this screen returns
        // a chosen code.
        activity.startActivityForResult(intent, 100);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_promo_code_list);
        init();
    }

    /**
     * Initialize variable
     */

    private void init() {
        setUpToolBar();
        setUpSwipeLayout();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after onCreate, so the list is rebuilt
        // from the server each time the screen comes back into view.
        clearDataAndCallAPI();
    }

    /**
     * Use for set toolbar
     */
    public void setUpToolBar() {
        binding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.promocodes));
        binding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Set up swipe layout
     */
    private void setUpSwipeLayout() {
        binding.swipeRefreshThings.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeRefreshThings.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // With no network no request starts, so the refresh spinner has to be
                        // stopped here instead of in onPreExecute.
                        if (isNetworkAvailable()) {
                            clearDataAndCallAPI();
                        } else {
                            showSnackBar(getString(R.string.no_internet));
                            binding.swipeRefreshThings.setRefreshing(false);
                        }
                    }
                }
        );
    }

    /**
     * API for get promo list
     */
    private void apiGetPromoList() {
        NetworkCall.with(this)
                .setEndPoint("promo/getpromo")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        // The pull-to-refresh spinner is turned off so that only the indicator
                        // from showProgress is visible during the request.
                        if (binding.swipeRefreshThings.isRefreshing()) {
                            binding.swipeRefreshThings.setRefreshing(false);
                        }
                        showProgress();
                    }

                    /**
                     * Response for api
                     */
                    @Override
                    public void onSuccess(int status, JSONObject jsonObject, String apiName) {
                        stopProgress();
                        binding.rvPromoList.setVisibility(View.VISIBLE);
                        binding.tvNoData.setVisibility(View.GONE);
                        PromoCodeListModel model = new GsonBuilder().create().fromJson(String.valueOf(jsonObject), PromoCodeListModel.class);
                        // Appends rather than replaces, so it depends on clearDataAndCallAPI
                        // having emptied promoList first; a reload would otherwise repeat every
                        // entry.
                        promoList.addAll(model.getPromoList());
                        setUpRecyclerView(promoList);
                    }

                    /**
                     * Response for api error
                     */
                    @Override
                    public void onError(int apiStatus, ArrayList<String> messages) {
                        stopProgress();
                        binding.rvPromoList.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        binding.tvNoData.setText(getString(R.string.no_data_found));
                    }
                }).makeCall();
    }

    /**
     * Set up recyclerview
     * @param promoList
     */
    private void setUpRecyclerView(ArrayList<PromoList> promoList) {
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter and layout manager are attached only on the first load; later loads reuse
        // the adapter and just push the refreshed list, so the layout manager built above is used
        // only that first time.
        if (adapter == null) {
            adapter = new PromoCodeListAdapter(this, promoList);
            binding.rvPromoList.setLayoutManager(mLayoutManager);
            binding.rvPromoList.setAdapter(adapter);
        } else {
            adapter.setDataList(this.promoList);
        }
        // The listener is set again on every load; pos indexes promoList, which matches the rows
        // because the adapter was given that same list.
        adapter.setOnItemClick(new PromoCodeListAdapter.onItemClick() {
            @Override
            public void onItemClicked(int pos) {
                Intent returnIntent = new Intent();
                // The launching activity reads the chosen code back from its result intent under
                // the key "promoCode".
                returnIntent.putExtra("promoCode", PromoCodeListActivity.this.promoList.get(pos).getPromoCode());
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
    }

    /**
     * Clear all data and call api for get promotion list
     */
    private void clearDataAndCallAPI() {
        // Clearing has to happen before the request because onSuccess only appends to the list.
        promoList.clear();
        apiGetPromoList();
    }
}
