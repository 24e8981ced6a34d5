/*
 * One package size entry, mapped by Gson from the keys id, package_size and package_size_info,
 * with plain getters and setters.
 */
package com.veldelor.model.PackageSizeInfoModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageSizeList {

    /**
     * Boxed Integer, so it is null when the JSON carries no id, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("package_size")
    @Expose
    private String packageSize;
    @SerializedName("package_size_info")
    @Expose
    private String packageSizeInfo;

    public Integer getId() {
        return id;
    }

    public String getPackageSize() {
        return packageSize;
    }

    public String getPackageSizeInfo() {
        return packageSizeInfo;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPackageSize(String packageSize) {
        this.packageSize = packageSize;
    }

    public void setPackageSizeInfo(String packageSizeInfo) {
        this.packageSizeInfo = packageSizeInfo;
    }
}
