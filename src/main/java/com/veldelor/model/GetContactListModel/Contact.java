/*
 * Gson target for one contact with id, name, email and number, all kept as text, plus a selection
 * flag that has no Gson annotations. The flag starts false and changes only through setSelected,
 * so each item in a list of these can carry whether it is picked.
 */
package com.veldelor.model.GetContactListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * contact_no is "<+code> <number>" with one space between the two parts.
 */
public class Contact {

    @SerializedName("contact_id")
    @Expose
    private String contactId;
    @SerializedName("contact_name")
    @Expose
    private String contactName;
    @SerializedName("contact_email")
    @Expose
    private String contactEmail;
    @SerializedName("contact_no")
    @Expose
    private String contactNo;
    private boolean isSelected=false;

    public String getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactNo() {
        return contactNo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
