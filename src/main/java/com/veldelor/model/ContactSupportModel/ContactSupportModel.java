/*
 * Wraps the "SupportCategory" array of a JSON reply, whose key is capitalised unlike the keys of
 * the other models, as a list of SupportCategory.
 */
package com.veldelor.model.ContactSupportModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactSupportModel {

    /**
     * Null until Gson finds the key, so check it before iterating.
     */
    @SerializedName("SupportCategory")
    @Expose
    private List<SupportCategory> supportCategory = null;

    public List<SupportCategory> getSupportCategory() {
        return supportCategory;
    }

    public void setSupportCategory(List<SupportCategory> supportCategory) {
        this.supportCategory = supportCategory;
    }

}
