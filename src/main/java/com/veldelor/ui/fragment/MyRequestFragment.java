/*
 * Hosts the "my request" screen: a pager of item, shipment and carrier list fragments under a tab
 * bar, with a toolbar, a filter button and an add menu action. The filter button opens
 * FilterActivity for a result with request code 100, passing the current tab and the last filter.
 * The returned filter is kept here for the next launch, and the whole result is forwarded to the
 * fragment on the current page. The add action checks session flags in order (profile completed,
 * then, on the shipment and carrier tabs, waiting-for-verification and id-verified) before opening
 * the creation screen for the current tab.
 */
package com.veldelor.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;
import com.veldelor.databinding.FragmentMyRequestBinding;
import com.veldelor.model.FilterModel;
import com.veldelor.ui.activities.CarryPackageActivityNew;
import com.veldelor.ui.activities.CompleteProfileActivity;
import com.veldelor.ui.activities.FilterActivity;
import com.veldelor.ui.activities.RequestAnItemActivity;
import com.veldelor.ui.activities.ShipPackageActivity;
import com.veldelor.ui.activities.UploadDocumentActivity;
import com.veldelor.ui.adapter.ViewPagerAdapter;
import com.veldelor.utils.MessageDialog;

public class MyRequestFragment extends BaseFragment {

    FragmentMyRequestBinding binding;
    ViewPagerAdapter viewPagerAdapter;
    /**
     * Last filter returned by FilterActivity, sent back as the "filterModel" extra so the filter
     * screen opens with it. It is reset to an empty FilterModel whenever the view is recreated.
     */
    FilterModel filterModel;

    /**
     * Installs the layout's toolbar as the activity's support action bar and hides the native
     * title, because the title is shown in the bound tvToolBarTitle view. Needs binding to be
     * inflated first and the host to be an AppCompatActivity, or the cast fails.
     */
    private void setUpToolBar() {
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(binding.includeToolbar.transParentToolbar);
        binding.includeToolbar.tvToolBarTitle.setText(getString(R.string.my_request));
        binding.includeToolbar.transParentToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        ActionBar actionBar = appCompatActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * The order of addFragment calls defines the page indexes that onOptionsItemSelected tests: 0
     * is item, 1 is shipment, and any other index is carriers. Reordering these calls changes
     * which screen the add action opens. The child fragment manager makes the pages belong to this
     * fragment.
     */
    private void setupViewPager() {
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.addFragment(MyRequestItemFragment.newInstance(), getString(R.string.item));
        viewPagerAdapter.addFragment(MyRequestShipmentFragment.newInstance(), getString(R.string.shipment));
        viewPagerAdapter.addFragment(MyRequestCarrierFragment.newInstance(), getString(R.string.carriers));
        binding.vpMyRequest.setAdapter(viewPagerAdapter);
        binding.tbRequestTabBar.setupWithViewPager(binding.vpMyRequest);

        // Mirror the pager for right-to-left language
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            // MyRequestItemFragment rotates its list and empty view by another 180 degrees, which
            // cancels this flip for that content.
            binding.vpMyRequest.setRotationY(180);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        /*
         * Activity Result forwarding to child fragment
         * */
        if (data != null) {
            // Only results that carry an intent are handled, and a null data drops the result
            // without calling super. With the pager ready, the returned filter is saved for the
            // next filter launch. The result is then handed to the fragment the adapter gives for
            // the visible page, and that fragment checks the request code itself.
            if (viewPagerAdapter != null) {
                filterModel = (FilterModel) data.getSerializableExtra("filterModel");
                ((Fragment) viewPagerAdapter.instantiateItem(binding.vpMyRequest, binding.vpMyRequest.getCurrentItem())).onActivityResult(requestCode, resultCode, data);
            } else {
                // Before setupViewPager has run there is no page to forward to, so the default
                // handling applies.
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Supplies the add_icon item handled in onOptionsItemSelected. It only appears because
        // onCreateView calls setHasOptionsMenu(true).
        inflater.inflate(R.menu.menu_browse, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must exist before setUpToolBar and setupViewPager run, because both read its
        // views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_request, container, false);
        // Each new view starts with an empty filter, so a filter chosen for an earlier view is not
        // offered again after recreation.
        filterModel = new FilterModel();
        setHasOptionsMenu(true);
        setUpToolBar();
        setupViewPager();
        binding.fabFilterList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mActivity, FilterActivity.class);
                intent.putExtra("is_from_my_request", true);
                intent.putExtra("view_pager_position", binding.vpMyRequest.getCurrentItem());
                intent.putExtra("filterModel", filterModel);
                // Starting from the fragment routes the result to this fragment's
                // onActivityResult. Code 100 is the value MyRequestItemFragment checks for.
                startActivityForResult(intent, 100);
                mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }
        });
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add_icon) {
            // A missing flag defaults to "n", so a user with no stored value is treated as having
            // an incomplete profile and sees this dialog instead of any creation screen.
            if ((sessionManager.getValueFromKey("is_profile_completed", "n")).equalsIgnoreCase("n")) {
                /*
                 * Profile is not completed show dialog and redirect to profile edit screen*/
                new MessageDialog(mActivity)
                        .setTitle(getString(R.string.complete_profile))
                        .setMessage(getResources().getString(R.string.complete_profile_message))
                        .setPositiveButton(getString(R.string.str_Ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // Prefills the profile screen from the stored first name, last
                                // name and email, each falling back to an empty string.
                                CompleteProfileActivity.launch(
                                        mActivity,
                                        sessionManager.getValueFromKey("first_name", ""),
                                        sessionManager.getValueFromKey("last_name", ""),
                                        sessionManager.getValueFromKey("email", ""),
                                        false,false
                                );

                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).show();
            } else {
                // Requesting an item needs only a completed profile. The shipment and carrier tabs
                // also pass the document checks below.
                if (binding.vpMyRequest.getCurrentItem() == 0) {
                    /*
                     * Redirect to Request an item*/
                    RequestAnItemActivity.launch(mActivity);
                } else if (binding.vpMyRequest.getCurrentItem() == 1) {
                    /*
                     * Redirect to Ship a Package*/
                    if (sessionManager.getValueFromKey("is_waiting_for_verification", "Y").equalsIgnoreCase("y")) {
                        // A missing waiting flag defaults to "Y", so without a stored value the
                        // user is told verification is pending and nothing opens. This check comes
                        // before the id check, so a pending user never gets the upload prompt.
                        showErrorSnackBar(getString(R.string.waiting_for_documetn_verification));
                    } else if (sessionManager.getValueFromKey("is_id_verified", "N").equalsIgnoreCase("N")) {

                        // Reached only when the user is not waiting and is_id_verified is "N" or
                        // missing. Skip just closes the dialog and opens nothing.
                        new MessageDialog(mActivity)
                                .setMessage(getResources().getString(R.string.please_upload_document_to_proceed))
                                .setPositiveButton(getString(R.string.upload_now), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        UploadDocumentActivity.launch(mActivity, false, false, false);
                                    }
                                })
                                .setNegativeButton(getString(R.string.skip), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).show();

                    } else {
                        ShipPackageActivity.launch(mActivity);
                    }
                } else {
                    /*
                     * Redirect to Carry a Package*/
                    if (sessionManager.getValueFromKey("is_waiting_for_verification", "Y").equalsIgnoreCase("y")) {
                        // This is the same gate as the shipment tab, applied to the carrier tab
                        // (index 2 or any other index).
                        showErrorSnackBar(getString(R.string.waiting_for_documetn_verification));
                    } else if (sessionManager.getValueFromKey("is_id_verified", "N").equalsIgnoreCase("N")) {

                        new MessageDialog(mActivity)
                                .setMessage(getResources().getString(R.string.please_upload_document_to_proceed))
                                .setPositiveButton(getString(R.string.upload_now), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        UploadDocumentActivity.launch(mActivity, false, false, false);
                                    }
                                })
                                .setNegativeButton(getString(R.string.skip), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).show();

                    } else {
                        CarryPackageActivityNew.launch(mActivity);
                    }
                }
            }
        }
        // Returns false even after handling add_icon, so Android keeps dispatching the selection
        // to other handlers.
        return false;
    }
}
