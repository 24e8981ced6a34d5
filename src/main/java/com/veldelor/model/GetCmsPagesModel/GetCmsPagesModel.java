/*
 * Gson wrapper whose single cms object is parsed into a Cms instance, or left null if absent.
 */
package com.veldelor.model.GetCmsPagesModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCmsPagesModel {

    @SerializedName("cms")
    @Expose
    private Cms cms;

    public Cms getCms() {
        return cms;
    }
}
