/*
 * Shows bookmarked items, shipments and carriers as three tabs in a swipeable pager under a
 * toolbar with a back arrow; the pager is mirrored when the saved language is Arabic.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.veldelor.R;
import com.veldelor.databinding.ActivityBookMarkBinding;
import com.veldelor.ui.adapter.ViewPagerAdapter;
import com.veldelor.ui.fragment.BookMarkCarrierFragment;
import com.veldelor.ui.fragment.BookMarkItemFragment;
import com.veldelor.ui.fragment.BookMarkShipmentFragment;

public class BookmarkActivity extends BaseActivity {
    ActivityBookMarkBinding binding;
    ViewPagerAdapter viewPagerAdapter;

    /**
     * Opens the screen with a slide-in-from-right transition.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, BookmarkActivity.class));
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_mark);
        setUpToolBar();
        setupViewPager();
    }

    /**
     * Tab order follows the addFragment calls (item, shipment, carriers); the tab bar takes its
     * titles from the adapter.
     */
    private void setupViewPager() {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(BookMarkItemFragment.newInstance(), getString(R.string.item));
        viewPagerAdapter.addFragment(BookMarkShipmentFragment.newInstance(), getString(R.string.shipment));
        viewPagerAdapter.addFragment(BookMarkCarrierFragment.newInstance(), getString(R.string.carriers));

        binding.vpMyRequest.setAdapter(viewPagerAdapter);
        binding.tbRequestTabBar.setupWithViewPager(binding.vpMyRequest);

        // When the saved language is "ar" the pager is flipped 180 degrees around its vertical
        // axis so swiping runs right to left; with nothing saved, the default "en" leaves it
        // unflipped.
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            binding.vpMyRequest.setRotationY(180);
        }

    }


    /**
     * The back arrow goes through onBackPressed, so it behaves like the system back button.
     */
    public void setUpToolBar() {
        binding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.bookmark));
        binding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false); //show not application name
        }
        binding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
    }
}
