/*
 * Fetches support categories from the server, lists them, and lets the user send a message about
 * one of them. onCreate inflates the layout, starts the category request and sets up the toolbar.
 * When the request succeeds, the JSON is parsed with Gson into contactSupportModel, appended to
 * supportCategories and handed to the RecyclerView. Tapping a category opens a
 * ContactSupportDialog, whose send button stores the chosen category id and typed message in
 * fields; apiSubmitContactSupport then posts both and shows the server's reply in a Snackbar. Both
 * requests show progress in onPreExecute and stop it in onError and onSuccess.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;

import com.veldelor.R;
import com.veldelor.databinding.ActivityContactSupportBinding;
import com.veldelor.model.ContactSupportModel.ContactSupportModel;
import com.veldelor.model.ContactSupportModel.SupportCategory;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.adapter.ContactSupportAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/*
* using this activity for send feedback with issue
*/
public class ContactSupportActivity extends BaseActivity {
    /**
     * Accumulates categories across loads, because onSuccess appends with addAll rather than
     * replacing.
     */
    private ArrayList<SupportCategory> supportCategories = new ArrayList<>();
    private ContactSupportModel contactSupportModel;
    private ContactSupportAdapter contactSupportAdapter;
    private ActivityContactSupportBinding mBinding;
    /**
     * Both are filled in just before apiSubmitContactSupport runs, which reads them to build its
     * request.
     */
    private String message, categoryId;

    /**
     * Starts this screen from the given activity with a slide-in-from-right, slide-out-left
     * transition.
     */
    public static void launch(Activity activity) {
        Intent i = new Intent(activity, ContactSupportActivity.class);
        activity.startActivity(i);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created only while it is still null, so layout inflation, the category
        // request and toolbar setup run once per instance.
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_support);
            apiGetSupportCategory();
            setUpToolBar();
        }

    }

    /**
     * Loads the categories shown in the list. On error it hides progress and reports the error
     * from the API.
     */
    private void apiGetSupportCategory() {

        NetworkCall.with(this)
                .setEndPoint("supportcategory/getsupportcategory")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int code, ArrayList<String> message) {
                        stopProgress();
                        errorHandleFromApi(message);

                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject jsonObject, String message) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        contactSupportModel = gson.fromJson(String.valueOf(jsonObject), ContactSupportModel.class);
                        // The response must contain the category list, since addAll throws on a
                        // null collection.
                        supportCategories.addAll(contactSupportModel.getSupportCategory());
                        setUpRecyclerView(supportCategories);

                    }
                })
                .makeCall();
    }

    private void apiSubmitContactSupport() {
        // The request carries the keys message and categoryid, and both values come from the
        // fields set in the dialog's send listener.
        HashMap<String, String> contactSupportParam = new HashMap<>();
        contactSupportParam.put("message", message);
        contactSupportParam.put("categoryid", categoryId);

        NetworkCall.with(this)
                .setRequestParams(contactSupportParam)
                .setEndPoint("contactsupport")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int code, ArrayList<String> message) {
                        stopProgress();
                        errorHandleFromApi(message);

                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject jsonObject, String message) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        // The reply is parsed only for its message, which is shown in a Snackbar
                        // while the screen stays open.
                        OnlyMessageModel model = gson.fromJson(String.valueOf(jsonObject), OnlyMessageModel.class);
                        showSnackBar(model.getMessage());
                    }
                })
                .makeCall();
    }


    /*
    opens the issue dialog for the clicked category and submits it
    */

    private void handelClick() {
        contactSupportAdapter.setOnItemClick(new ContactSupportAdapter.onItemClick() {
            @Override
            public void onItemClicked(int position) {
                // The title comes from contactSupportModel while the id below comes from
                // supportCategories. Both use the same position, which lines up because
                // supportCategories was filled from that same list.
                new ContactSupportDialog(ContactSupportActivity.this)
                        .setTitle(contactSupportModel.getSupportCategory().get(position).getName())
                        .setPositiveButton(getString(R.string.send), new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Order matters here. The dialog's positive click stores the
                                // trimmed text in its static message before calling this listener,
                                // so getMessage() returns what was just typed, already checked to
                                // be non-empty.
                                categoryId = supportCategories.get(position).getId().toString();
                                message = ContactSupportDialog.getMessage();
                                // Hides the soft keyboard that the dialog opened for typing.
                                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                apiSubmitContactSupport();
                            }
                        }).setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                        .show();

            }
        });
    }

    private void setUpRecyclerView(ArrayList<SupportCategory> supportCategory) {

        LinearLayoutManager mLinearLayoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter and layout manager are attached only on the first load. Later loads pass the
        // accumulated supportCategories field to setDataList rather than the parameter.
        if (contactSupportAdapter == null) {
            contactSupportAdapter = new ContactSupportAdapter(supportCategory);
            mBinding.rvSupportCategorys.setLayoutManager(mLinearLayoutManager);
            mBinding.rvSupportCategorys.setAdapter(contactSupportAdapter);
        } else {
            contactSupportAdapter.setDataList(supportCategories);
        }
        // Attaches the item click listener only after contactSupportAdapter exists, since
        // handelClick calls setOnItemClick on it.
        handelClick();

    }

    public void setUpToolBar() {
        mBinding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.contact_support));
        mBinding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        // Turns off the action bar's own title so that only the toolbar TextView shows the screen
        // name.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // The back arrow behaves like the system back button.
        mBinding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

}
