/*
 * Describes one document entry as read by Gson from JSON, each field taking the value under the
 * key named in its @SerializedName; the getters and setters give direct access with no checks.
 * Every field is a String except the rejection flag, which is a primitive boolean.
 */
package com.veldelor.model.GetDocumentListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentList {

    @SerializedName("document")
    @Expose
    private String document;
    @SerializedName("document_number")
    @Expose
    private String documentNumber;
    @SerializedName("document_type")
    @Expose
    private String documentType;
    @SerializedName("document_type_id")
    @Expose
    private String documentTypeId;
    /**
     * A primitive boolean, so a response without this key reads as false rather than null; its
     * accessors follow the bean form isDocumentRejected and setDocumentRejected, dropping the
     * field's own prefix.
     */
    @SerializedName("is_document_rejected")
    @Expose
    private boolean isDocumentRejected;
    /**
     * Unlike the flag above, this one is kept as a String, so callers must compare its text and
     * may get null when the key is absent.
     */
    @SerializedName("is_id_verified")
    @Expose
    private String isIdVerified;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    @SerializedName("nationality_id")
    @Expose
    private String nationalityId;

    public String getDocument() {
        return document;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getDocumentTypeId() {
        return documentTypeId;
    }

    public String getIsIdVerified() {
        return isIdVerified;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNationalityId() {
        return nationalityId;
    }

    public boolean isDocumentRejected() {
        return isDocumentRejected;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setDocumentRejected(boolean documentRejected) {
        isDocumentRejected = documentRejected;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setDocumentTypeId(String documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

    public void setIsIdVerified(String isIdVerified) {
        this.isIdVerified = isIdVerified;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNationalityId(String nationalityId) {
        this.nationalityId = nationalityId;
    }
}
