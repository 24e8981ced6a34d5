package com.veldelor.ui.adapter;

import android.app.Activity;

import com.veldelor.utils.pref.SessionManager;

import java.util.ArrayList;

/**
 * Autocomplete adapter of plain names (countries, cities, nationalities): the name filter and
 * rows of CityAutoCompleteAdapter, in the font of the saved language.
 */
public class FruitAdapter extends CityAutoCompleteAdapter {

    public FruitAdapter(Activity activity, int resource, ArrayList<String> names) {
        super(activity, resource, 0, names,
                new SessionManager(activity).getLanguageFromKey("selected_language", "en"));
    }
}
