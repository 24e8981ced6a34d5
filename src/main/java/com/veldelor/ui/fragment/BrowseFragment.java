/*
 * Hosts three browse tabs (items, shipments, carriers) in a ViewPager under a toolbar whose add
 * action, like the filter button, acts on the selected tab. The filter button sends the current
 * FilterModel and tab index to FilterActivity under request code 100; any returned data replaces
 * the stored FilterModel and is passed on to the current tab's fragment. The add action first
 * requires a completed profile, then opens the request screen for the item tab, while the shipment
 * and carrier tabs also need the stored verification flags to allow it. The binding is inflated
 * once and reused, so setup runs only on the first view creation.
 */
package com.veldelor.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.veldelor.databinding.FragmentBrowseBinding;
import com.veldelor.model.FilterModel;
import com.veldelor.ui.activities.CarryPackageActivityNew;
import com.veldelor.ui.activities.CompleteProfileActivity;
import com.veldelor.ui.activities.FilterActivity;
import com.veldelor.ui.activities.RequestAnItemActivity;
import com.veldelor.ui.activities.ShipPackageActivity;
import com.veldelor.ui.activities.UploadDocumentActivity;
import com.veldelor.ui.adapter.ViewPagerAdapter;
import com.veldelor.utils.MessageDialog;

public class BrowseFragment extends BaseFragment {

    /**
     * Holds the three tab fragments in order item, shipment, carrier; onActivityResult uses it to
     * reach the current tab's fragment.
     */
    ViewPagerAdapter pagerAdapter;
    FragmentBrowseBinding browseBinding;
    /**
     * Current filter choices, sent to FilterActivity and replaced by the FilterModel it returns.
     */
    FilterModel filterModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Setup runs only when the binding is first created; later calls return the same root, so
        // the menu flag, toolbar and pager are not built again.
        if (browseBinding == null) {
            browseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_browse, container, false);
            filterModel = new FilterModel();
            setHasOptionsMenu(true);
            setUpToolBar();
            setupViewPager();

            browseBinding.fabFilterList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, FilterActivity.class);
                    intent.putExtra("is_from_my_request", false);
                    // The tab index lets FilterActivity know which list the filter is for.
                    intent.putExtra("view_pager_position", browseBinding.vpBrowse.getCurrentItem());
                    intent.putExtra("filterModel", filterModel);
                    // Started from the fragment so the result arrives in this fragment's
                    // onActivityResult.
                    startActivityForResult(intent, 100);
                    mActivity.overridePendingTransition(R.anim.slide_in_right,
                            R.anim.slide_out_left);
                }
            });
        }
        return browseBinding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.add_icon) {
            // A missing is_profile_completed value counts as "n", so the profile dialog keeps
            // showing until the flag is stored as anything else.
            if (sessionManager.getValueFromKey("is_profile_completed", "n").equalsIgnoreCase("n")) {
                new MessageDialog(mActivity)
                        .setTitle(getString(R.string.complete_profile))
                        .setMessage(getResources().getString(R.string.complete_profile_message))
                        .setPositiveButton(getString(R.string.str_Ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                                // Opens the profile screen prefilled with the stored first name,
                                // last name and email.
                                CompleteProfileActivity.launch(mActivity, sessionManager.getValueFromKey("first_name", ""),
                                        sessionManager.getValueFromKey("last_name", ""),
                                        sessionManager.getValueFromKey("email", ""), false, false);
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            } else {
                //open activities
                if (browseBinding.vpBrowse.getCurrentItem() == 0) {
                    //item tab
                    RequestAnItemActivity.launch(mActivity);
                } else if (browseBinding.vpBrowse.getCurrentItem() == 1) {
                    //shipment tab
                    if (sessionManager.getValueFromKey("is_waiting_for_verification", "Y").equalsIgnoreCase("y")) {
                        // The waiting check comes first and a missing flag defaults to "Y", so
                        // until that flag is stored as something else users see only this message;
                        // the upload dialog follows only when is_id_verified is "N" or absent.
                        showErrorSnackBar(getString(R.string.waiting_for_documetn_verification));
                    } else if (sessionManager.getValueFromKey("is_id_verified", "N").equalsIgnoreCase("N")) {
                        new MessageDialog(mActivity)
                                .setMessage(getResources().getString(R.string.please_upload_document_to_proceed))
                                .setPositiveButton(getString(R.string.upload_now), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        UploadDocumentActivity.launch(mActivity, false, false, false);
                                    }
                                })
                                .setNegativeButton(getString(R.string.skip), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        // Reached only when not waiting for verification and the ID is verified.
                        ShipPackageActivity.launch(mActivity);
                    }

                } else {
                    //carrier tab
                    if (sessionManager.getValueFromKey("is_waiting_for_verification", "Y").equalsIgnoreCase("y")) {
                        // Same checks as the shipment tab, leading to the carrier screen instead.
                        showErrorSnackBar(getString(R.string.waiting_for_documetn_verification));
                    } else if (sessionManager.getValueFromKey("is_id_verified", "N").equalsIgnoreCase("N")) {
                        new MessageDialog(mActivity)
                                .setMessage(getResources().getString(R.string.please_upload_document_to_proceed))
                                .setPositiveButton(getString(R.string.upload_now), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        UploadDocumentActivity.launch(mActivity, false, false, false);
                                    }
                                })
                                .setNegativeButton(getString(R.string.skip), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        CarryPackageActivityNew.launch(mActivity);
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Supplies the add_icon item handled in onOptionsItemSelected; this runs because
        // onCreateView called setHasOptionsMenu.
        inflater.inflate(R.menu.menu_browse, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void setUpToolBar() {
        // Installs the binding's toolbar as the activity's action bar; the default title is then
        // hidden because the title is shown in the toolbar's own TextView.
        if ((AppCompatActivity) getActivity() != null) {
            (((AppCompatActivity) getActivity())).setSupportActionBar(browseBinding.includeToolbar.transParentToolbar);
        }
        browseBinding.includeToolbar.tvToolBarTitle.setText(getString(R.string.browse));
        browseBinding.includeToolbar.transParentToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    private void setupViewPager() {
        // The child fragment manager ties the tab fragments to this fragment; the order they are
        // added fixes tab indices 0, 1 and 2, which onOptionsItemSelected relies on.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(ItemFragment.newInstance(), getString(R.string.item));
        pagerAdapter.addFragment(ShipmentFragment.newInstance(), getString(R.string.shipment));
        pagerAdapter.addFragment(CarrierFragment.newInstance(), getString(R.string.carriers));
        browseBinding.vpBrowse.setAdapter(pagerAdapter);
        browseBinding.tbBrowseTabBar.setupWithViewPager(browseBinding.vpBrowse);

        // For Arabic the pager is mirrored horizontally by a 180-degree Y rotation.
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            browseBinding.vpBrowse.setRotationY(180);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data are ignored whatever the request code; with data and an adapter,
        // the returned filter is stored.
        if (data != null) {
            if (pagerAdapter != null) {
                // instantiateItem at the current position yields that tab's fragment, which then
                // receives the same result through its own onActivityResult.
                filterModel = (FilterModel) data.getSerializableExtra("filterModel");
                ((Fragment) pagerAdapter.instantiateItem(browseBinding.vpBrowse, browseBinding.vpBrowse.getCurrentItem())).onActivityResult(requestCode, resultCode, data);
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
