/*
 * Displays the fixed fragment_item_pop_up layout, with no data, arguments or listeners of its own.
 */
package com.veldelor.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;

public class ItemPopUpFragment extends Fragment{

    /**
     * Public no-argument constructor, so the framework can recreate the fragment.
     */
    public ItemPopUpFragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_item_pop_up, container, false);
    }
}
