/*
 * Gson target for one support category: a boxed id, so a missing value reads as null rather than
 * zero, and a name.
 */
package com.veldelor.model.ContactSupportModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupportCategory {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
