/*
 * Backs an auto-complete field with Country objects, keeping those whose name contains the query,
 * ignoring case. The constructor copies the initial countries into originalCountries, and the
 * filter searches that copy, so rows removed by one query can return for a later one.
 * publishResults replaces the adapter's contents with the matches. When a suggestion is chosen,
 * convertResultToString turns the Country into its name for the text field, and getView draws each
 * name with a font picked from the language code.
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
import com.veldelor.model.CountryListModel.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryAutoCompleteAdapter extends ArrayAdapter<Country> {
    Context context;


    private final Typeface tf;


    int resource, textViewResourceId;
    List<Country> countries, originalCountries, filteredCountries;

    public CountryAutoCompleteAdapter(Context context, int resource, int textViewResourceId, List<Country> objects, String languageCode) {
        super(context, resource, textViewResourceId, objects);
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.countries = objects;
        // This copy is the search source, and the clear() and add() calls in publishResults leave
        // it untouched.
        originalCountries = new ArrayList<>(this.countries);
        filteredCountries = new ArrayList<>();

        if (languageCode.equalsIgnoreCase("en")) {
            tf = Typeface.createFromAsset(context.getAssets(), "SF-UI-Display-Regular_0.otf");
        } else {

            tf = Typeface.createFromAsset(context.getAssets(), "FFHekaya-Normal.otf");
        }
    }

    @Override
    public Filter getFilter() {
        return countryFilter;
    }

    Filter countryFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The text put into the field when a suggestion is picked is the country's name.
            return ((Country) resultValue).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint gives an empty result with a count of 0, so the shown rows stay as
            // they are. An empty string matches every country.
            if (constraint != null) {
                filteredCountries = new ArrayList<>();

                for (Country country : originalCountries) {

                    // Both sides are lowercased, so "ind" matches both "India" and "Indonesia".
                    if (country.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredCountries.add(country);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredCountries;
                filterResults.count = filteredCountries.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<Country> filterList = (ArrayList<Country>) results.values;
            List<Country> fillLis = new ArrayList<>();
            // With no matches, the previous suggestions stay. Otherwise the list is cleared and
            // refilled in the order the matches were found.
            if (results != null && results.count > 0) {
                clear();
                for (Country object : filterList) {
                    CountryAutoCompleteAdapter.this.add(object);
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

        // A row is filled in only when the country at this position has a name. Otherwise the view
        // is returned as it was inflated or recycled.
        if (countries.get(position).getName() != null) {
            TextView textView = (TextView) view.findViewById(R.id.lbl_name);
            if (textView != null) {
                textView.setText(countries.get(position).getName());
            }
            textView.setTypeface(tf);
        }
        return view;
    }
}
