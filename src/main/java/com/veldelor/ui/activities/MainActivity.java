package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.View;

import com.veldelor.R;
import com.veldelor.databinding.ActivityMainBinding;
import com.veldelor.ui.fragment.BaseFragment;
import com.veldelor.ui.fragment.BrowseFragment;
import com.veldelor.ui.fragment.HomeFragment;
import com.veldelor.ui.fragment.MessageFragment;
import com.veldelor.ui.fragment.MoreFragment;
import com.veldelor.ui.fragment.MyRequestFragment;
import com.veldelor.utils.Constants;

/**
 * Home of a signed-in user: the Home, Browse, My Requests, Messages and More tabs on a bottom
 * navigation. Each tab's fragment is made once and then hidden and shown, so a reply that arrives
 * after a switch still finds its fragment attached. A push opens the Messages tab on the page its
 * type names (1 items, 2 shipments, 3 trips), or the chat of its offer.
 */
public class MainActivity extends BaseActivity {

    ActivityMainBinding binding;
    private final SparseArray<Fragment> tabs = new SparseArray<>();
    private Fragment currentFragment;

    /**
     * Clears the task, so Back from here leaves the app instead of returning to the caller.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            showTab(item.getItemId(), null);
            return true;
        });
        if (savedInstanceState != null) {
            for (int i = 0; i < binding.bottomNavigation.getMenu().size(); i++) {
                int id = binding.bottomNavigation.getMenu().getItem(i).getItemId();
                Fragment restored = getSupportFragmentManager().findFragmentByTag(String.valueOf(id));
                if (restored != null) {
                    tabs.put(id, restored);
                    if (!restored.isHidden()) {
                        currentFragment = restored;
                    }
                }
            }
        } else if (!openFromNotification(getIntent())) {
            showTab(R.id.nav_home, null);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openFromNotification(intent);
    }

    /**
     * Reads the extras MyFireBaseMessagingService puts on its PendingIntent; false when there are
     * none.
     */
    private boolean openFromNotification(Intent intent) {
        if (intent == null || intent.getStringExtra(Constants.FROM_NOTIFICATION) == null) {
            return false;
        }
        String type = intent.getStringExtra(Constants.TYPE);
        String offerId = intent.getStringExtra(Constants.OFFERID);
        if ("1".equals(type) || "2".equals(type) || "3".equals(type)) {
            showTab(R.id.nav_messages, MessageFragment.launch(true, Integer.parseInt(type) - 1));
            return true;
        }
        showTab(R.id.nav_home, null);
        if (offerId != null && !offerId.isEmpty()) {
            ChatActivity.launch(this, offerId);
        }
        return true;
    }

    /**
     * Shows the tab of a bottom navigation item; {@code fragment} overrides the tab's own one.
     */
    private void showTab(int itemId, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment tab = tabs.get(itemId);
        if (tab != null && fragment != null) {
            transaction.remove(tab);
            tab = null;
        }
        if (tab == null) {
            if (fragment == null) {
                if (itemId == R.id.nav_browse) {
                    fragment = new BrowseFragment();
                } else if (itemId == R.id.nav_my_request) {
                    fragment = new MyRequestFragment();
                } else if (itemId == R.id.nav_messages) {
                    fragment = new MessageFragment();
                } else if (itemId == R.id.nav_more) {
                    fragment = new MoreFragment();
                } else {
                    fragment = new HomeFragment();
                }
            }
            tab = fragment;
            tabs.put(itemId, tab);
            transaction.add(R.id.container, tab, String.valueOf(itemId));
        } else if (tab == currentFragment) {
            return;
        }
        if (currentFragment != null && currentFragment != tab) {
            transaction.hide(currentFragment);
        }
        currentFragment = tab;
        if (binding.bottomNavigation.getSelectedItemId() != itemId) {
            binding.bottomNavigation.getMenu().findItem(itemId).setChecked(true);
        }
        transaction.show(tab).commitNowAllowingStateLoss();
        // A tab's toolbar is the action bar (its menu goes there) only while the tab shows.
        View toolbar = tab.getView() == null ? null : tab.getView().findViewById(R.id.transParentToolbar);
        if (toolbar instanceof Toolbar) {
            setSupportActionBar((Toolbar) toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public void onBackPressed() {
        if (currentFragment instanceof BaseFragment && ((BaseFragment) currentFragment).onBackPressed()) {
            return;
        }
        DoubleBackToExit();
    }
}
