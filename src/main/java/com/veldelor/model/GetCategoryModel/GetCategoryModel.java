/*
 * Gson wrapper that reads the categories array into a list of Category, or leaves it null when the
 * key is missing.
 */
package com.veldelor.model.GetCategoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCategoryModel {

    @SerializedName("categories")
    @Expose
    private List<Category> categories = null;

    public List<Category> getCategories() {
        return categories;
    }
}
