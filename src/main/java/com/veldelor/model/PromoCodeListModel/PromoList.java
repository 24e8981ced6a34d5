/*
 * One promo entry as Gson reads it: the JSON keys promo_code and promo_description fill the two
 * String fields, which stay null when a key is missing. The setters overwrite them with no checks.
 */
package com.veldelor.model.PromoCodeListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoList {

    @SerializedName("promo_code")
    @Expose
    private String promoCode;
    @SerializedName("promo_description")
    @Expose
    private String promoDescription;

    public String getPromoCode() {
        return promoCode;
    }

    public String getPromoDescription() {
        return promoDescription;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setPromoDescription(String promoDescription) {
        this.promoDescription = promoDescription;
    }
}
