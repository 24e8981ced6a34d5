/*
 * Represents one city row from JSON, with a numeric id and its name in two forms, "city_name" and
 * "city_name_ar", read and written through getters and setters.
 */
package com.veldelor.model.CityListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class City {
    /**
     * A boxed Integer, so it is null when the key is absent; compare ids with equals, not ==.
     */
    @SerializedName("city_id")
    @Expose
    private Integer cityId;
    @SerializedName("city_name")
    @Expose
    private String cityName;
    @SerializedName("city_name_ar")
    @Expose
    private String cityNameAr;

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityNameAr() {
        return cityNameAr;
    }

    public void setCityNameAr(String cityNameAr) {
        this.cityNameAr = cityNameAr;
    }
}
