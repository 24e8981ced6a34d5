/*
 * Gson model for a promo code reply, carrying an amount, a message and a promo amount read from
 * the JSON keys amount, message and promo_amount.
 */
package com.veldelor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplyPromoCodeModel {

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Both amounts stay as the strings received, and no number parsing or rounding happens in this
     * class.
     */
    @Expose
    @SerializedName("promo_amount")
    private String promoAmount;

    public String getAmount () {
        return amount;
    }

    public String getMessage () {
        return message;
    }

    public String getPromoAmount () {
        return promoAmount;
    }

    public void setAmount (String amount) {
        this.amount = amount;
    }

    public void setMessage (String message) {
        this.message = message;
    }

    public void setPromoAmount (String promoAmount) {
        this.promoAmount = promoAmount;
    }
}
