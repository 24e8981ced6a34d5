/*
 * Gson target for the amount key, kept as text, so callers have to parse it before doing any
 * arithmetic.
 */
package com.veldelor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetInsuranceAmountModel {

    @SerializedName("amount")
    @Expose
    private String amount;

    public String getAmount() {
        return amount;
    }
}
