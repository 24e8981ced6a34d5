/*
 * Gson wrapper that reads the countries array into a list of Country; null when the response lacks
 * that key.
 */
package com.veldelor.model.CountryListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryListModel {

    @SerializedName("countries")
    @Expose
    private List<Country> countries = null;

    public List<Country> getCountries() {
        return countries;
    }
}
