/*
 * Hosts two store tabs in a ViewPager, online at index 0 and local at index 1, for requesting an
 * item either as a new request or as an edit. launch opens a new request and clears both static
 * edit flags in AppConstants. launchForEdit passes the item type under the "item_type" extra, and
 * onCreate reads that extra only after setupViewPager has attached the adapter, so setCurrentItem
 * has pages to pick from. The two AppConstants flags are static state shared outside this class
 * and are set to match the selected tab.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.veldelor.AppConstants;
import com.veldelor.R;
import com.veldelor.databinding.ActivityRequestAnItemBinding;
import com.veldelor.ui.adapter.ViewPagerAdapter;
import com.veldelor.ui.fragment.LocalStoreFragment;
import com.veldelor.ui.fragment.OnlineStoreFragment;

public class RequestAnItemActivity extends BaseActivity {

    /**
     * Extra key written by launchForEdit and read by handleBundleData.
     */
    public static final String itemTypeIntentDataType = "item_type";

    //data Binding
    ActivityRequestAnItemBinding binding;
    ViewPagerAdapter pagerAdapter;

    /**
     * Defaults to "y"; handleBundleData overwrites it only when the extra is present.
     */
    private String itemTypeIsOnline = "y";

    /**
     * It is use for handle the item type passed for edit
     * @param dataBundle
     */
    private void handleBundleData(Bundle dataBundle) {
        if (dataBundle != null) {
            if (dataBundle.containsKey(RequestAnItemActivity.itemTypeIntentDataType)) {
                // Any value other than "y" (ignoring case) selects the local tab. For example, "Y"
                // opens tab 0 and sets the online edit flag, while "n" or the empty fallback opens
                // tab 1 and sets the local flag.
                itemTypeIsOnline = dataBundle.getString(RequestAnItemActivity.itemTypeIntentDataType, "");

                // Select the tab matching the item type
                if (itemTypeIsOnline.equalsIgnoreCase("y")) {
                    AppConstants.isOnlineItemRequestEdit = true;
                    AppConstants.isLocalItemRequestEdit = false;
                    binding.vpRequestAnItem.setCurrentItem(0);
                } else {
                    AppConstants.isLocalItemRequestEdit = true;
                    AppConstants.isOnlineItemRequestEdit = false;
                    binding.vpRequestAnItem.setCurrentItem(1);
                }
            }
        }
    }

    /**
     * create a method for luanch activity
     * @param activity
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, RequestAnItemActivity.class);
        activity.startActivity(intent);
        // Clearing both flags marks this as a new request; launchForEdit leaves them alone so that
        // handleBundleData can set them.
        AppConstants.isLocalItemRequestEdit = false;
        AppConstants.isOnlineItemRequestEdit = false;
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * It is use for lunch request an item for Edit
     * @param activity
     * @param itemType
     */
    public static void launchForEdit(Activity activity,String itemType) {
        Intent intent = new Intent(activity, RequestAnItemActivity.class);
        intent.putExtra(RequestAnItemActivity.itemTypeIntentDataType,itemType);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_an_item);
        setUpToolBar();
        // Order matters here: the pager must already have its adapter before handleBundleData
        // calls setCurrentItem.
        setupViewPager();
        handleBundleData(this.getIntent().getExtras());
    }

    /**
     * Setup viewpager with pagerAdapter
     */
    private void setupViewPager() {
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Add Fragments to adapter one by one
        pagerAdapter.addFragment(OnlineStoreFragment.newInstance(), getString(R.string.str_online_store));
        pagerAdapter.addFragment(LocalStoreFragment.newInstance(), getString(R.string.str_local_store));
        binding.vpRequestAnItem.setAdapter(pagerAdapter);
        // The tabs take their labels from the adapter's page titles, so tab order follows the
        // addFragment calls: online first, local second.
        binding.tbHomeTabBar.setupWithViewPager(binding.vpRequestAnItem);

        sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar");
    }

    /**
     * Use for set toolbar
     */
    public void setUpToolBar() {
        binding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.request_an_item_title));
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
