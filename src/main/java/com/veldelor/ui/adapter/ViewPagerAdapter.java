package com.veldelor.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * Pager of titled fragments. getItem returns the instance that was added, so callers can forward
 * results to it; setDataList swaps the page of a title for a new fragment.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    private final ArrayList<String> titleList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        fragmentList.add(fragment);
        titleList.add(title);
    }

    /**
     * Replaces the page titled {@code title}; pages are redrawn because getItemPosition answers
     * POSITION_NONE.
     */
    public void setDataList(Fragment fragment, String title) {
        int index = titleList.indexOf(title);
        if (index < 0) {
            addFragment(fragment, title);
        } else {
            fragmentList.set(index, fragment);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
