/*
 * Backs an auto-complete field with a list of city name strings, keeping those whose text contains
 * the typed query, ignoring case. The constructor keeps a copy of the initial names in
 * originalCities, and the filter always searches that copy. So after a query narrows the list, a
 * wider query can bring back names that were removed. publishResults empties the adapter and
 * refills it with the matches, and getView draws each row with a typeface chosen from the language
 * code.
 */
package com.veldelor.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.veldelor.R;
import com.veldelor.model.CityListModel.City;

import java.util.ArrayList;
import java.util.List;

public class CityAutoCompleteAdapter extends ArrayAdapter<String> {
    Context context;
    int resource, textViewResourceId;
    List<String> cityNames, originalCities, filteredCities;

    private final Typeface tf;


    public CityAutoCompleteAdapter(Context context, int resource, int textViewResourceId, List<String> objects, String languageCode) {
        super(context, resource, textViewResourceId, objects);

        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.cityNames = objects;
        // This snapshot copy is the search source, and the clear() and add() calls in
        // publishResults never change it.
        originalCities = new ArrayList<>(this.cityNames);
        filteredCities = new ArrayList<>();

        // A language code of "en", in any case, loads one font, and every other code loads the
        // other.
        if (languageCode.equalsIgnoreCase("en")) {
            tf = Typeface.createFromAsset(context.getAssets(), "SF-UI-Display-Regular_0.otf");
        } else {

            tf = Typeface.createFromAsset(context.getAssets(), "FFHekaya-Normal.otf");
        }
    }

    @Override
    public Filter getFilter() {
        return cityFilter;
    }

    Filter cityFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Items held by this adapter are plain city name strings
            return resultValue instanceof City ? ((City) resultValue).getCityName() : (String) resultValue;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint yields empty FilterResults with a count of 0, which publishResults
            // ignores, so the current rows stay in place. An empty constraint matches every name,
            // since every string contains "".
            if (constraint != null) {
                filteredCities = new ArrayList<>();
                for (int i = 0; i < originalCities.size(); i++) {
                    // Both sides are lowercased, so "lon" matches both "London" and "Barcelona".
                    if (originalCities.get(i).toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredCities.add(originalCities.get(i));
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredCities;
                filterResults.count = filteredCities.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<String> filterList = (ArrayList<String>) results.values;
            List<String> fillLis = new ArrayList<>();
            // Rows are replaced only when at least one name matched, so a query with no matches
            // keeps the previous suggestions showing.
            if (results != null && results.count > 0) {
                clear();
                for (String object : filterList) {
                    CityAutoCompleteAdapter.this.add(object);
                    notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (null == view) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.autocomplete_item, parent, false);
        }

        // The row text and typeface come from cityNames at this position. A recycled view is
        // reused when one is given, and a new one is inflated only when it is null.
        if (cityNames.get(position) != null) {
            TextView textView = (TextView) view.findViewById(R.id.lbl_name);
            if (textView != null) {
                textView.setText(cityNames.get(position));
            }
            textView.setTypeface(tf);
        }
        return view;
    }
}
