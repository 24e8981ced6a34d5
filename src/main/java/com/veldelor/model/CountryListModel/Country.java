/*
 * Gson target for one country entry: a numeric id and four text fields, the name and nationality
 * each paired with a twin read from a key ending in _ar. Every field is boxed or a reference, so
 * any missing key leaves null instead of a default value.
 */
package com.veldelor.model.CountryListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("country_name_ar")
    @Expose
    private String countryNameAr;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    @SerializedName("nationality_ar")
    @Expose
    private String nationalityAr;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCountryNameAr() {
        return countryNameAr;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNationalityAr() {
        return nationalityAr;
    }
}
