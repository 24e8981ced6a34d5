/*
 * Gson wrapper whose document_list array fills a list of DocumentList entries; the getter returns
 * that list, or null if the key is missing.
 */
package com.veldelor.model.GetDocumentListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDocumentListModel {

    @SerializedName("document_list")
    @Expose
    private List<DocumentList> documentList = null;

    public List<DocumentList> getDocumentList() {
        return documentList;
    }
}
