/*
 * Gson wrapper that parses the document_type array into a list of DocumentType; it returns null
 * rather than an empty list when the key is absent.
 */
package com.veldelor.model.GetDocumentTypeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDocumentTypeModel {

    @SerializedName("document_type")
    @Expose
    private List<DocumentType> documentType = null;

    public List<DocumentType> getDocumentType() {
        return documentType;
    }
}
