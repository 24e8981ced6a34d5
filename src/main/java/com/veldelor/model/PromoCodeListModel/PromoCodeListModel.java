/*
 * Gson target for a reply whose "promo_list" array becomes a list of PromoList; the list stays
 * null when the key is absent.
 */
package com.veldelor.model.PromoCodeListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromoCodeListModel {

    @SerializedName("promo_list")
    @Expose
    private List<PromoList> promoList = null;

    public List<PromoList> getPromoList() {
        return promoList;
    }
}
