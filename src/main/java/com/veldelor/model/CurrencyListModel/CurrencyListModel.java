/*
 * Wraps a JSON page of currencies: the "currency_list" array and an "is_last" value that Gson
 * reads as text.
 */
package com.veldelor.model.CurrencyListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrencyListModel {

    /**
     * Null, not empty, when the reply omits this key.
     */
    @SerializedName("currency_list")
    @Expose
    private List<CurrencyList> currencyList = null;
    /**
     * Held as a String, so the caller makes any test on it as a text comparison.
     */
    @SerializedName("is_last")
    @Expose
    private String isLast;

    public List<CurrencyList> getCurrencyList() {
        return currencyList;
    }

    public void setCurrencyList(List<CurrencyList> currencyList) {
        this.currencyList = currencyList;
    }

    public String getIsLast() {
        return isLast;
    }

    public void setIsLast(String isLast) {
        this.isLast = isLast;
    }

}
