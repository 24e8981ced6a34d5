/*
 * Carries four text values that Gson reads from the JSON keys in the @SerializedName annotations,
 * with plain getters and setters over them; any key absent from the response leaves its field
 * null.
 */
package com.veldelor.model.GetCmsPagesModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cms {

    @SerializedName("faq")
    @Expose
    private String faq;
    /**
     * The Java field name and the JSON key differ here, so a search for the key text must look at
     * this annotation.
     */
    @SerializedName("how_veldelor_works")
    @Expose
    private String howVeldelorWorks;
    @SerializedName("privacy")
    @Expose
    private String privacy;
    @SerializedName("terms_and_condition")
    @Expose
    private String termsAndCondition;

    public String getFaq() {
        return faq;
    }

    public String getHowVeldelorWorks() {
        return howVeldelorWorks;
    }

    public String getPrivacy() {
        return privacy;
    }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public void setFaq(String faq) {
        this.faq = faq;
    }

    public void setHowVeldelorWorks(String howVeldelorWorks) {
        this.howVeldelorWorks = howVeldelorWorks;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public void setTermsAndCondition(String termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }
}
