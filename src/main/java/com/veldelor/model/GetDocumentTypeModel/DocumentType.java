/*
 * Gson target for one document type: type_id fills a boxed id and name its label, so either may be
 * null when its key is missing.
 */
package com.veldelor.model.GetDocumentTypeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentType {

    @SerializedName("type_id")
    @Expose
    private Integer typeId;
    @SerializedName("name")
    @Expose
    private String name;

    public Integer getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }
}
