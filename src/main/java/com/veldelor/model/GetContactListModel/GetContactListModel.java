/*
 * Gson wrapper that reads the contact array into a list of Contact; null when the response has no
 * contact key.
 */
package com.veldelor.model.GetContactListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetContactListModel {

    @SerializedName("contact")
    @Expose
    private List<Contact> contact = null;

    public List<Contact> getContact() {
        return contact;
    }
}
