/*
 * Gson wrapper whose item_detail object is parsed into an ItemDetail, or left null when absent.
 */
package com.veldelor.model.ItemDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemDetailModel {

    @SerializedName("item_detail")
    @Expose
    private ItemDetail itemDetail;

    public ItemDetail getItemDetail() {
        return itemDetail;
    }
}
