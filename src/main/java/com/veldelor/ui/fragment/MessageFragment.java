/*
 * Builds the messages screen: a toolbar titled Messages and a view pager with item, shipment and
 * trip tabs linked to a tab strip. launch packs a notification flag and a tab index into the
 * arguments. onCreateView reads them, sets up the toolbar and pager, and selects that tab only
 * when the screen was opened from a notification.
 */
package com.veldelor.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;
import com.veldelor.databinding.FragmentMessagesBinding;
import com.veldelor.ui.adapter.ViewPagerAdapter;

public class MessageFragment extends BaseFragment {


    FragmentMessagesBinding messagesBinding;
    ViewPagerAdapter viewPagerAdapter;
    int pageType;
    boolean fromNotification = false;
    /**
     * Argument keys shared by launch and handleBundleData.
     */
    public static final String isFromNotificationBundelData = "idFromNotification";
    public static final String typeBundelData = "type";

    /**
     * Missing keys leave the defaults: not from a notification, and tab 0.
     */
    private void handleBundleData(Bundle bundle) {
        if (bundle != null && bundle.containsKey(isFromNotificationBundelData)) {
            fromNotification = bundle.getBoolean(isFromNotificationBundelData, false);
        }
        if (bundle != null && bundle.containsKey(typeBundelData)) {
            pageType = bundle.getInt(typeBundelData, 0);
        }
    }

    public MessageFragment() {
    }

    /**
     * type is a tab index in the order setupViewPager adds tabs: 0 item, 1 shipment, 2 trips.
     * putInt unboxes it, so null throws NullPointerException.
     */
    public static MessageFragment launch(boolean fromNotification, Integer type) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(isFromNotificationBundelData, fromNotification);
        bundle.putInt(typeBundelData, type);
        MessageFragment messageFragment = new MessageFragment();
        messageFragment.setArguments(bundle);
        return messageFragment;
    }


    /**
     * The custom title view carries the text, and the action bar's own title is hidden so the two
     * don't show together.
     */
    private void setUpToolBar() {
        if ((AppCompatActivity) getActivity() != null)
            ((AppCompatActivity) getActivity()).setSupportActionBar(messagesBinding.includeToolbar.transParentToolbar);
        messagesBinding.includeToolbar.tvToolBarTitle.setText(getString(R.string.messages));
        messagesBinding.includeToolbar.transParentToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Uses the child fragment manager because the tab fragments live inside this fragment. The
     * pager gets its adapter before setupWithViewPager so the tabs are built from its page titles.
     */
    private void setupViewPager() {
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.addFragment(MessageItemFragment.newInstance(), getString(R.string.item));
        viewPagerAdapter.addFragment(MessageShipmentFragment.newInstance(), getString(R.string.shipment));
        viewPagerAdapter.addFragment(MessageTripFragment.newInstance(), getString(R.string.trips));

        messagesBinding.vpMessages.setAdapter(viewPagerAdapter);
        messagesBinding.tbMessages.setupWithViewPager(messagesBinding.vpMessages);

        // Mirrors the pager for Arabic.
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            messagesBinding.vpMessages.setRotationY(180);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        messagesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_messages, container, false);
        // Lets this fragment take part in the options menu of the toolbar set as the action bar.
        setHasOptionsMenu(true);
        handleBundleData(getArguments());
        setUpToolBar();
        setupViewPager();
        // Runs after setupViewPager so the pages exist. Otherwise the pager opens on the first
        // tab.
        if (fromNotification) {
            messagesBinding.vpMessages.setCurrentItem(pageType);
        }
        return messagesBinding.getRoot();
    }
}
