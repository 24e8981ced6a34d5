/*
 * Renders country entries for an autocomplete dropdown, showing each nationality in Arabic when
 * the language code is "ar" in any case, and in the default form otherwise. Rows are recycled
 * through convertView and are inflated only when none is supplied.
 */
package com.veldelor.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veldelor.R;
import com.veldelor.model.CountryListModel.Country;
import com.veldelor.ui.activities.UploadDocumentActivity;

import java.util.List;

public class AutocompleteCustomArrayAdapter extends ArrayAdapter<Country> {

    final String sourceFile = "AutocompleteCustomArrayAdapter.java";
    Context context;
    int layoutId;
    List<Country> countries;
    String languageCode;

    public AutocompleteCustomArrayAdapter(Context context, int layoutResourceId, List<Country> countries, String languageCode) {

        super(context, layoutResourceId, countries);
        this.layoutId = layoutResourceId;
        this.context = context;
        this.countries = countries;
        this.languageCode = languageCode;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        try {

            if (row == null) {
                // Inflation goes through the context cast to UploadDocumentActivity, so rows are
                // built only when the adapter was created with that activity; any other context
                // throws and is caught below.
                LayoutInflater inflater = ((UploadDocumentActivity) context).getLayoutInflater();
                row = inflater.inflate(layoutId, parent, false);
            }

            Country country = getItem(position);

            TextView textViewItem = (TextView) row.findViewById(R.id.textViewItem);
            if (languageCode != null && languageCode.equalsIgnoreCase("ar")) {
                textViewItem.setText(country.getNationalityAr());
            } else {
                textViewItem.setText(country.getNationality());
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return row;
    }
}
