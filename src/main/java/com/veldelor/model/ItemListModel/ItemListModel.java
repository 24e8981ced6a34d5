/*
 * Gson target for one item list response: the item_list array, parsed into ItemList from
 * com.veldelor.model rather than this package, a message text, and is_last. is_last is kept as a
 * String, not a boolean, so callers compare its text.
 */
package com.veldelor.model.ItemListModel;

import com.veldelor.model.ItemList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemListModel {

    @SerializedName("is_last")
    @Expose
    private String isLast;
    @SerializedName("item_list")
    @Expose
    private List<ItemList> itemList = null;
    @SerializedName("message")
    @Expose
    private String message;

    public String getIsLast() {
        return isLast;
    }

    public List<ItemList> getItemList() {
        return itemList;
    }

    public String getMessage() {
        return message;
    }
}
