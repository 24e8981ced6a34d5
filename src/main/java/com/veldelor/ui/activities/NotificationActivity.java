/*
 * Shows the user's notifications in a RecyclerView and offers a "clear all" action in the toolbar.
 * Each onResume empties the shared list and fetches it again from
 * notifications/getnotificationlist, so the screen reloads whenever it comes back to the
 * foreground. Clearing calls notifications/clearnotifications and, on success, empties the list
 * locally and shows the no-data text. The adapter is created once, and later calls hand it the
 * current list through setDataList.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.veldelor.R;
import com.veldelor.databinding.ActivityNotificationBinding;
import com.veldelor.model.NotificationListModel.NotificationList;
import com.veldelor.model.NotificationListModel.NotificationListModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.adapter.NotificationListAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONObject;

public class NotificationActivity extends BaseActivity {

    ActivityNotificationBinding binding;

    NotificationListAdapter adapter;

    /**
     * A single list shared by both API callbacks and the adapter; clearDataAndCallAPI empties it
     * before each fetch so results do not pile up across resumes.
     */
    private ArrayList<NotificationList> notificationList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        setUpToolBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate also refreshes the list when the user returns from
        // another screen.
        clearDataAndCallAPI();
    }

    private void API_CLEAR_NOTIFICATION() {
        NetworkCall.with(this)
                .setEndPoint("notifications/clearnotifications")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int requestId, ArrayList<String> errorMsg) {
                        stopProgress();
                        errorHandleFromApi(errorMsg);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int requestId, JSONObject result, String message) {
                        stopProgress();
                        // After a successful clear the list is emptied locally rather than fetched
                        // again.
                        notificationList.clear();
                        setUpRecyclerView(notificationList);
                        binding.tvNodata.setVisibility(View.VISIBLE);
                    }
                }).makeCall();
    }

    private void clearDataAndCallAPI() {
        notificationList.clear();
        apiNotificationList();
    }

    private void apiNotificationList() {
        NetworkCall.with(this)
                .setEndPoint("notifications/getnotificationlist")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int requestId, ArrayList<String> errorMsg) {
                        stopProgress();
                        binding.tvNodata.setVisibility(View.VISIBLE);
                        errorHandleFromApi(errorMsg);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int requestId, JSONObject result, String message) {
                        stopProgress();
                        // The no-data text is hidden first and shown again only when the result
                        // comes back empty.
                        binding.tvNodata.setVisibility(View.GONE);
                        Gson gson = new GsonBuilder().create();
                        NotificationListModel jsonObject = gson.fromJson(String.valueOf(result), NotificationListModel.class);
                        // A non-empty result is appended to the list that clearDataAndCallAPI just
                        // emptied. An empty result still pushes the empty list to the adapter, so
                        // rows from an earlier load disappear.
                        if (jsonObject.getNotificationList().size() > 0) {
                            notificationList.addAll(jsonObject.getNotificationList());
                            setUpRecyclerView(notificationList);
                        } else {
                            setUpRecyclerView(notificationList);
                            binding.tvNodata.setVisibility(View.VISIBLE);
                        }
                    }
                }).makeCall();
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, NotificationActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The first call creates the adapter and attaches the layout manager; later calls only pass
     * data through setDataList. Every caller passes the notificationList field, so both branches
     * see the same list.
     */
    private void setUpRecyclerView(ArrayList<NotificationList> dataList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        if (adapter == null) {
            adapter = new NotificationListAdapter(dataList);
            binding.rvNotificationList.setLayoutManager(linearLayoutManager);
            binding.rvNotificationList.setAdapter(adapter);
        } else {
            adapter.setDataList(notificationList);
        }
    }

    private void setUpToolBar() {
        binding.toolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        binding.toolbar.tvToolBarTitle.setText(getString(R.string.notofications));
        // The toolbar's tvSkip view serves as the "clear all" button on this screen.
        binding.toolbar.tvSkip.setVisibility(View.VISIBLE);
        binding.toolbar.tvSkip.setText(getString(R.string.clear_all));
        binding.toolbar.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                API_CLEAR_NOTIFICATION();
            }
        });
        binding.toolbar.transParentToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        binding.toolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
