/*
 * Gson target for one image entry that holds the image_path text, or null when that key is
 * missing.
 */
package com.veldelor.model.ItemDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageList {

    @SerializedName("image_path")
    @Expose
    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }
}
