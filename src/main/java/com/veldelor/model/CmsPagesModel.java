/*
 * Gson model holding the text of four content pages, read from the JSON keys faq,
 * how_veldelor_works, privacy and terms_and_condition. Gson leaves a field null when its key is
 * absent from the reply.
 */
package com.veldelor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CmsPagesModel {

    /**
     * Each page body is kept as one string with no processing, so any markup it contains passes
     * through unchanged to whatever displays it.
     */
    @Expose
    @SerializedName("faq")
    private String faq;

    @Expose
    @SerializedName("how_veldelor_works")
    private String howVeldelorWorks;

    @Expose
    @SerializedName("privacy")
    private String privacy;

    @Expose
    @SerializedName("terms_and_condition")
    private String termsAndCondition;

    public String getFaq () {
        return faq;
    }

    public String getHowVeldelorWorks () {
        return howVeldelorWorks;
    }

    public String getPrivacy () {
        return privacy;
    }

    public String getTermsAndCondition () {
        return termsAndCondition;
    }

    public void setFaq (String faq) {
        this.faq = faq;
    }

    public void setHowVeldelorWorks (String howVeldelorWorks) {
        this.howVeldelorWorks = howVeldelorWorks;
    }

    public void setPrivacy (String privacy) {
        this.privacy = privacy;
    }

    public void setTermsAndCondition (String termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }
}
