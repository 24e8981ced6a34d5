/*
 * Shows the user's saved contacts, loaded from the "usercontact/getlist" endpoint, with
 * pull-to-refresh, an add action in the menu, and edit and delete on each row. onCreate binds the
 * layout and sets up the toolbar and swipe layout but does not load data. onResume empties the
 * shared contactList and fetches again, so the list reloads every time the screen comes back into
 * view. A confirmed delete calls "usercontact/deletecontact" and then runs the same
 * clear-and-fetch step, so contactList, which the row callbacks index by position, always holds
 * the latest server result.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.veldelor.R;
import com.veldelor.databinding.ActivitySavedContactListBinding;
import com.veldelor.model.GetContactListModel.Contact;
import com.veldelor.model.GetContactListModel.GetContactListModel;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.adapter.ContactListAdapter;
import com.veldelor.utils.MessageDialog;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class SavedContactListActivity extends BaseActivity {
    ActivitySavedContactListBinding binding;
    ContactListAdapter adapter;
    /**
     * Single list behind the adapter. The edit and delete callbacks look rows up in it by
     * position, so it must match what the adapter shows. It is emptied before each fetch so
     * results are not appended twice.
     */
    private ArrayList<Contact> contactList = new ArrayList<>();

    public static void launch(Activity act) {
        Intent intent = new Intent(act, SavedContactListActivity.class);
        act.startActivity(intent);
        // The slide animation is applied to the transition into the contacts screen.
        act.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void init() {
        setUpToolBar();
        setUpSwipeLayout();
    }

    /*
     * private method
     * */
    private void apiDeleteContact(String contactId) {
        // The delete request sends only the contact id.
        HashMap<String, String> params = new HashMap<>();
        params.put("contact_id", contactId);

        NetworkCall.with(this).setRequestParams(params)
                .setEndPoint("usercontact/deletecontact")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int requestCode, JSONObject response, String message) {
                        stopProgress();
                        OnlyMessageModel onlyMessageModel = new GsonBuilder().create().fromJson(String.valueOf(response), OnlyMessageModel.class);
                        showSnackBar(onlyMessageModel.getMessage());
                        // Rather than removing the row locally, the whole list is reloaded, so
                        // positions used by later taps match the server data.
                        clearDataAndCallAPI();
                    }

                    @Override
                    public void onError(int requestCode, ArrayList<String> errorList) {
                        stopProgress();
                        errorHandleFromApi(errorList);
                    }

                }).makeCall();
    }

    private void apiGetContactList() {
        NetworkCall.with(this).setEndPoint("usercontact/getlist")
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        // The pull-to-refresh spinner is turned off as soon as the request starts;
                        // showProgress then shows the progress for the rest of the call.
                        if (binding.swipeRefreshThings.isRefreshing()) {
                            binding.swipeRefreshThings.setRefreshing(false);
                        }
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int requestCode, JSONObject response, String message) {
                        stopProgress();
                        binding.pbProgress.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.GONE);
                        binding.rvContactList.setVisibility(View.VISIBLE);

                        GetContactListModel getBrowseListModel = new GsonBuilder().create().fromJson(String.valueOf(response), GetContactListModel.class);

                        if (getBrowseListModel.getContact().size() > 0) {
                            contactList.addAll(getBrowseListModel.getContact());
                            setUpRecyclerView(contactList);
                        } else {
                            setUpRecyclerView(contactList);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(getString(R.string.no_data_found));
                        }

                    }

                    @Override
                    public void onError(int requestCode, ArrayList<String> errorList) {
                        stopProgress();
                        binding.pbProgress.setVisibility(View.GONE);
                        binding.rvContactList.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        // Only the first error message is shown. The list needs at least one
                        // entry, because get(0) on an empty list throws.
                        binding.tvNoData.setText(errorList.get(0));
                    }

                }).makeCall();
    }


    /**
     * Clearing must come before the fetch, because onSuccess appends to contactList. This runs
     * from onResume, from swipe refresh and after a delete.
     */
    private void clearDataAndCallAPI() {
        contactList.clear();
        apiGetContactList();
    }

    /**
     * The adapter is built once from the parameter. Later calls give it the contactList field
     * through setDataList, which is the same list since every caller passes contactList. The edit
     * and delete listeners are set again on each call, replacing the previous ones.
     */
    private void setUpRecyclerView(ArrayList<Contact> contactListt) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SavedContactListActivity.this, LinearLayoutManager.VERTICAL, false);
        if (adapter == null) {
            adapter = new ContactListAdapter(SavedContactListActivity.this, contactListt, false);
            binding.rvContactList.setLayoutManager(linearLayoutManager);
            binding.rvContactList.setAdapter(adapter);
        } else {
            adapter.setDataList(contactList);
        }

        adapter.setOnItemEdit(new ContactListAdapter.onItemEdit() {
            @Override
            public void onItemEdit(int position) {
                // The stored number is expected as "<code> <number>" separated by a space. For
                // example, "44 1234567" gives 44, parsed as an int, and "1234567". A number with
                // no space makes contact[1] throw, and a non-numeric first part makes parseInt
                // throw.
                String contact[] = contactList.get(position).getContactNo().split(" ");
                AddContactActivity.launchWithEdit(SavedContactListActivity.this, contactList.get(position).getContactName(), contactList.get(position).getContactEmail(), Integer.parseInt(contact[0]), contact[1], contactList.get(position).getContactId(), true);
            }
        });

        adapter.setOnItemDelete(new ContactListAdapter.onItemDelete() {
            @Override
            public void onItemDelete(int position) {
                new MessageDialog(SavedContactListActivity.this)
                        .setTitle(getString(R.string.delete))
                        .setMessage(getString(R.string.are_you_sure))
                        .setPositiveButton(getString(R.string.str_Ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The contact id is read from contactList when OK is pressed,
                                // using the position captured when the row was tapped.
                                apiDeleteContact(contactList.get(position).getContactId());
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
    }

    /*
     * swipe layout
     * */
    private void setUpSwipeLayout() {
        binding.swipeRefreshThings.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeRefreshThings.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh without a network connection stops the spinner at once instead of
                // leaving it running.
                if (isNetworkAvailable()) {
                    clearDataAndCallAPI();
                } else {
                    showSnackBar(getString(R.string.no_internet));
                    binding.swipeRefreshThings.setRefreshing(false);
                }

            }
        });
    }

    /* override method*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_browse, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.add_icon) {
            AddContactActivity.launch(SavedContactListActivity.this);
        }

        // False is returned for every item, including the add icon, so the selection is not marked
        // as consumed.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before init, because the toolbar and swipe setup read views
        // from it.
        binding = DataBindingUtil.setContentView(SavedContactListActivity.this, R.layout.activity_saved_contact_list);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is also the first load after onCreate, which is why onCreate makes no request
        // itself.
        clearDataAndCallAPI();
    }

    public void setUpToolBar() {
        // The included toolbar becomes the action bar. Its default title is switched off, so the
        // custom title TextView is the only title shown.
        setSupportActionBar(binding.includeToolbar.transParentToolbar);
        binding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.saved_contacts));
        binding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        binding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
