/*
 * Gson target for a response carrying only checkout_id, kept as text; null when that key is
 * absent.
 */
package com.veldelor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCheckoutIdModel {

    @SerializedName("checkout_id")
    @Expose
    private String checkoutId;

    public String getCheckoutId() {
        return checkoutId;
    }
}
