/*
 * Lists documents fetched from the user/getuserdocument endpoint and offers a button that opens
 * the upload screen. The list loads on every onResume and on each swipe-to-refresh. Both paths go
 * through clearDataAndCallAPI, which empties documentList first so that a reload replaces the rows
 * instead of adding to them. onSuccess appends the parsed documents and passes the list to
 * setUpRecyclerView, which builds the adapter once and afterwards only hands it the list. The
 * button label switches between the upload_document and upload_more_document strings depending on
 * whether any document came back.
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
import com.veldelor.databinding.ActivityDocumentListBinding;
import com.veldelor.model.GetDocumentListModel.DocumentList;
import com.veldelor.model.GetDocumentListModel.GetDocumentListModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.adapter.DocumentListAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONObject;

public class DocumentListActivity extends BaseActivity {

    ActivityDocumentListBinding documentListBinding;
    /**
     * Holds the rows of the latest load; it is cleared before each request.
     */
    private ArrayList<DocumentList> documentList = new ArrayList<>();
    DocumentListAdapter documentListAdapter;

    /*
     * Api for Get Document List
     */
    private void apiGetDoucmentList() {
        // The request carries no parameters.
        NetworkCall.with(DocumentListActivity.this)
                .setEndPoint("user/getuserdocument")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(final int statusCode, final ArrayList<String> error) {
                        // On error the list is hidden, the first error message goes into tvNoData,
                        // and the button is relabelled with upload_document.
                        stopProgress();
                        documentListBinding.pbProgress.setVisibility(View.GONE);
                        documentListBinding.rvDocumentList.setVisibility(View.GONE);
                        documentListBinding.tvNoData.setVisibility(View.VISIBLE);
                        documentListBinding.tvNoData.setText(error.get(0));
                        documentListBinding.btnUploadMoreDocument.setText(getString(R.string.upload_document));
                    }

                    @Override
                    public void onPreExecute() {
                        // The swipe spinner is stopped before the request starts, so only the
                        // blocking progress from showProgress shows while it runs.
                        if (documentListBinding.swipeRefreshThings.isRefreshing()) {
                            documentListBinding.swipeRefreshThings.setRefreshing(false);
                        }
                        showProgress();
                    }

                    @Override
                    public void onSuccess(final int statusCode, final JSONObject result, final String
                            message) {
                        stopProgress();
                        documentListBinding.pbProgress.setVisibility(View.GONE);
                        documentListBinding.tvNoData.setVisibility(View.GONE);
                        documentListBinding.rvDocumentList.setVisibility(View.VISIBLE);
                        Gson gson = new GsonBuilder().create();
                        // Parsed from the string form of the JSON object with default Gson
                        // settings.
                        GetDocumentListModel mDocumentListModel = gson.fromJson(String.valueOf(result),
                                GetDocumentListModel.class);
                        // An empty result still passes the emptied list to setUpRecyclerView
                        // before showing the no_data_found text and the upload_document label.
                        if (mDocumentListModel.getDocumentList().size() > 0) {
                            documentList.addAll(mDocumentListModel.getDocumentList());
                            documentListBinding.btnUploadMoreDocument.setText(getString(R.string.upload_more_document));
                            setUpRecyclerView(documentList);
                        } else {
                            setUpRecyclerView(documentList);
                            documentListBinding.btnUploadMoreDocument.setText(getString(R.string.upload_document));
                            documentListBinding.tvNoData.setVisibility(View.VISIBLE);
                            documentListBinding.tvNoData.setText(getString(R.string.no_data_found));
                        }
                    }
                }).makeCall();
    }

    /**
     * Clearing before the request keeps a reload from appending the same documents a second time.
     */
    private void clearDataAndCallAPI() {
        documentList.clear();
        apiGetDoucmentList();
    }

    private void init() {
        setUpToolBar();
        setUpSwipeLayout();
        documentListBinding.btnUploadMoreDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Opens the upload screen; the three flags are passed on as given.
                UploadDocumentActivity.launch(DocumentListActivity.this, true, false, false);
            }
        });
    }

    public static void launch(Activity activity) {
        Intent i = new Intent(activity, DocumentListActivity.class);
        activity.startActivity(i);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Creates and attaches the adapter on the first call only. Later calls pass the list to
     * setDataList, so the layout manager built on those calls goes unused.
     */
    private void setUpRecyclerView(final ArrayList<DocumentList> documentList) {

        final LinearLayoutManager documentLlManager = new LinearLayoutManager(DocumentListActivity
                .this, LinearLayoutManager
                .VERTICAL, false);
        if (documentListAdapter == null) {
            documentListAdapter = new DocumentListAdapter(DocumentListActivity.this, documentList);
            documentListBinding.rvDocumentList.setLayoutManager(documentLlManager);
            documentListBinding.rvDocumentList.setAdapter(documentListAdapter);
        } else {
            documentListAdapter.setDataList(documentList);
        }

    }

    private void setUpSwipeLayout() {
        documentListBinding.swipeRefreshThings.setColorSchemeResources(R.color.colorPrimary);
        documentListBinding.swipeRefreshThings.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline no request is made. The spinner is stopped here because
                // onPreExecute, which would otherwise stop it, never runs.
                if (isNetworkAvailable()) {
                    clearDataAndCallAPI();
                } else {
                    showSnackBar(getString(R.string.no_internet));
                    documentListBinding.swipeRefreshThings.setRefreshing(false);
                }
            }
        });
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        documentListBinding = DataBindingUtil.setContentView(this, R.layout.activity_document_list);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on each return to this screen, for example after the upload
        // screen closes, so the list is reloaded each time.
        clearDataAndCallAPI();
    }

    public void setUpToolBar() {
        documentListBinding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.document));
        documentListBinding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        // The built-in title is hidden only when an action bar exists; otherwise this step is
        // skipped.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The navigation arrow acts like the back button.
        documentListBinding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
