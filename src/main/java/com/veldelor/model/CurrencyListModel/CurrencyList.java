/*
 * Describes one currency option from JSON: a combined name, a name, a symbol, a numeric id and a
 * selection flag, each bound by Gson annotations with a getter and setter pair.
 */
package com.veldelor.model.CurrencyListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrencyList {

    @SerializedName("currency_combinedname")
    @Expose
    private String currencyCombinedname;
    @SerializedName("currency_name")
    @Expose
    private String currencyName;
    @SerializedName("currency_symbol")
    @Expose
    private String currencySymbol;
    /**
     * A boxed Integer that stays null when the key is missing; compare it with equals.
     */
    @SerializedName("currency_symbols_id")
    @Expose
    private Integer currencySymbolsId;
    /**
     * Kept as the raw String from the reply rather than a boolean, so callers decide what text
     * counts as selected, and setIsSelected writes the same raw form back.
     */
    @SerializedName("is_selected")
    @Expose
    private String isSelected;

    public String getCurrencyCombinedname() {
        return currencyCombinedname;
    }

    public void setCurrencyCombinedname(String currencyCombinedname) {
        this.currencyCombinedname = currencyCombinedname;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public Integer getCurrencySymbolsId() {
        return currencySymbolsId;
    }

    public void setCurrencySymbolsId(Integer currencySymbolsId) {
        this.currencySymbolsId = currencySymbolsId;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

}
