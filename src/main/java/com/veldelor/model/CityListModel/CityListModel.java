/*
 * Gson wrapper whose city array fills the list; the getter returns null if that key is absent.
 */
package com.veldelor.model.CityListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityListModel {

    @SerializedName("city")
    @Expose
    private List<City> city = null;

    public List<City> getCity() {
        return city;
    }
}
