/*
 * Wraps the package size list that Gson reads from the JSON key package_size_list; the list stays
 * null when that key is absent.
 */
package com.veldelor.model.PackageSizeInfoModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackageSizeInfoModel {

    @SerializedName("package_size_list")
    @Expose
    private List<PackageSizeList> packageSizeList = null;

    public List<PackageSizeList> getPackageSizeList() {
        return packageSizeList;
    }

    public void setPackageSizeList(List<PackageSizeList> packageSizeList) {
        this.packageSizeList = packageSizeList;
    }

}
