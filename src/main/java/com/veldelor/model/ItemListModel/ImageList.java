package com.veldelor.model.ItemListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable because ItemList, which holds a list of these, is passed in Bundles.
 */
public class ImageList implements Serializable {

    @SerializedName("image_path")
    @Expose
    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }
}
