/*
 * Walkthrough screen that shows three intro slides in a pager with a page indicator and advances
 * them on a timer. onCreate sets up the toolbar, reads the from-more extra, builds the pager and
 * starts the timer, then wires the skip button, which opens the main screen. A java.util.Timer
 * fires on a background thread and posts each page change to a Handler created on the UI thread;
 * onDestroy cancels the timer so no further ticks are scheduled. The static page counter is shared
 * by every instance, so a relaunched screen resumes from where the last one stopped.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;
import com.veldelor.databinding.ActivityWalkthroughBinding;

import java.util.Timer;
import java.util.TimerTask;

public class IntroScreenActivity extends BaseActivity implements View.OnClickListener {

    private ActivityWalkthroughBinding mBinding;

    /**
     * Intent extra key; when it is true the skip button is hidden.
     */
    public static final String isFromMoreIntentData = "isFromMOre";

    boolean isFromMore = false;

    private int[] layouts;

    Timer timer;

    /**
     * Index of the next page to show, kept static so its value survives across instances;
     * NUM_PAGES matches the three layouts and sets the wrap point.
     */
    private static int currentPage;
    private static int NUM_PAGES = 3;

    private void handleBundleData(Bundle bundle) {
        // Without extras, as when started through launch(), the flag stays false and skip remains
        // visible.
        if (bundle != null) {
            if (bundle.containsKey(isFromMoreIntentData)) {
                isFromMore = bundle.getBoolean(isFromMoreIntentData, false);
            }
        }
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, IntroScreenActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity below this one, so back leaves
        // the task instead of returning to the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public static void launchWithoutStackClear(Activity activity, boolean b) {
        Intent intent = new Intent(activity, IntroScreenActivity.class);
        // Keeps the caller on the back stack and passes the flag that hides skip.
        intent.putExtra(isFromMoreIntentData, b);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void setOnClickListner() {
        mBinding.tvSkip.setOnClickListener(this);
    }

    private void setupUi() {
        if (isFromMore)
            mBinding.tvSkip.setVisibility(View.GONE);
        else
            mBinding.tvSkip.setVisibility(View.VISIBLE);

        layouts = new int[]{R.layout.layout_introslide_one,
                R.layout.layout_introslide_two,
                R.layout.layout_introslide_three};
        mBinding.vpIntroslide.setAdapter(new MyViewPagerAdapter());
        mBinding.indicator.setViewPager(mBinding.vpIntroslide);

        // advance the slides automatically, wrapping around after the last page
        final Handler handler = new Handler();
        final Runnable update = () -> {
            // Trace from 0: successive ticks show pages 0, 1 and 2 and leave the counter at 3,
            // which the next tick resets to 0 so that page 0 shows again.
            if (currentPage == NUM_PAGES) {
                currentPage = 0;
            }
            mBinding.vpIntroslide.setCurrentItem(currentPage++, true);
        };
        timer = new Timer();
        // First tick after 10000 ms, then one every 3000 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the page change is posted to the
                // main-thread handler, because views may only be changed from the main thread.
                handler.post(update);
            }
        }, 10000, 3000);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvSkip) {
            MainActivity.launch(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_walkthrough);
        setUpToolBar();
        handleBundleData(getIntent().getExtras());
        setupUi();
        setOnClickListner();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Cancelling stops future ticks, and nulling the field prevents a second cancel.
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * set up tool bar
     */
    public void setUpToolBar() {
        mBinding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.how_veldelor_works));
        mBinding.includeToolbar.tvToolBarTitle.setTextColor(getResources().getColor(R.color.textPrimary));
        mBinding.includeToolbar.transParentToolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Here the toolbar is installed as the action bar, and its built-in title is then hidden
        // in favour of the text view.
        setSupportActionBar(mBinding.includeToolbar.transParentToolbar);
        ActionBar mAction = getSupportActionBar();
        if (mAction != null) {
            mAction.setDisplayShowTitleEnabled(false);
            mAction.setHomeAsUpIndicator(R.drawable.ic_vector_arrow_back_white);
            mAction.setDisplayHomeAsUpEnabled(true);
        }

        mBinding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Pages come from the layouts array, so the array must be filled before this adapter is
     * attached in setupUi.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        MyViewPagerAdapter() {

        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page inflates its layout fresh and adds it to the container; the returned view
            // is the key that isViewFromObject compares and destroyItem removes.
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

}
