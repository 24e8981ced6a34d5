/*
 * Holds one item entry decoded from JSON by Gson, with each field bound to its JSON key by
 * @SerializedName, plus two local selection flags that no JSON key feeds. Gson fills the fields
 * reflectively, and the getters and setters only read and write them, with no checks or
 * conversions. Every value is therefore exactly what the payload carried or what a caller last
 * set. Instances can go through Java serialization because the class implements Serializable.
 */
package com.veldelor.model;

import com.veldelor.model.ItemListModel.ImageList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes it, and objects written with the earlier shape then fail to
 * deserialize.
 */
public class ItemList implements Serializable {

    /**
     * The money fields are boxed Double, so a missing key or a JSON null leaves null here, and
     * unboxing that into a primitive double throws NullPointerException.
     */
    @SerializedName("base_item_price")
    @Expose
    private Double baseItemPrice;
    @SerializedName("base_shipment_cost")
    @Expose
    private Double baseShipmentCost;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("delivery_date")
    @Expose
    private String deliveryDate;
    @SerializedName("dropoff_location")
    @Expose
    private String dropoffLocation;
    /**
     * Stays null, not empty, when the payload has no image_list key, because Gson keeps the
     * initializer value for absent keys; callers must check for null before iterating.
     */
    @SerializedName("image_list")
    @Expose
    private List<ImageList> imageList = null;
    /**
     * The is_* flags are kept as String. Gson's String adapter also accepts JSON numbers and
     * booleans and stores their text, so true arrives as "true" and 1 as "1". Callers therefore
     * compare text rather than test a boolean.
     */
    @SerializedName("is_dropoff_any")
    @Expose
    private String isDropOffUpAny;
    @SerializedName("is_item_request")
    @Expose
    private String isItemRequest;
    @SerializedName("is_online_store")
    @Expose
    private String isOnlineStore;
    @SerializedName("is_pickup_any")
    @Expose
    private String isPickUpAny;
    /**
     * Integer here, while item_id in ItemRequestModel and OfferDetailModel is a String, so
     * matching one item across these models needs a conversion such as String.valueOf(itemId).
     */
    @SerializedName("item_id")
    @Expose
    private Integer itemId;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    @SerializedName("item_price")
    @Expose
    private Double itemPrice;
    @SerializedName("item_type")
    @Expose
    private String itemType;
    @SerializedName("pickup_location")
    @Expose
    private String pickupLocation;
    /**
     * Integer, unlike the Double base_shipment_cost, so a fractional JSON value such as 12.5 makes
     * Gson stop parsing with a JsonSyntaxException.
     */
    @SerializedName("shipment_cost")
    @Expose
    private Integer shipmentCost;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("status_id")
    @Expose
    private String statusId;

    private boolean isItemSelected = false;
    private boolean isPackageSelected = false;

    public boolean isItemSelected() {
        return isItemSelected;
    }

    public boolean isPackageSelected() {
        return isPackageSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        isItemSelected = itemSelected;
    }

    public void setPackageSelected(boolean packageSelected) {
        isPackageSelected = packageSelected;
    }

    public Double getBaseItemPrice() {
        return baseItemPrice;
    }

    public Double getBaseShipmentCost() {
        return baseShipmentCost;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDropoffLocation() {
        return dropoffLocation;
    }

    public List<ImageList> getImageList() {
        return imageList;
    }

    public String getIsDropOffUpAny() {
        return isDropOffUpAny;
    }

    public String getIsItemRequest() {
        return isItemRequest;
    }

    public String getIsOnlineStore() {
        return isOnlineStore;
    }

    public String getIsPickUpAny() {
        return isPickUpAny;
    }

    public Integer getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public Double getItemPrice() {
        return itemPrice;
    }

    public String getItemType() {
        return itemType;
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    public Integer getShipmentCost() {
        return shipmentCost;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setBaseItemPrice(Double baseItemPrice) {
        this.baseItemPrice = baseItemPrice;
    }

    public void setBaseShipmentCost(Double baseShipmentCost) {
        this.baseShipmentCost = baseShipmentCost;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDropoffLocation(String dropoffLocation) {
        this.dropoffLocation = dropoffLocation;
    }

    public void setImageList(List<ImageList> imageList) {
        this.imageList = imageList;
    }

    public void setIsDropOffUpAny(String isDropOffUpAny) {
        this.isDropOffUpAny = isDropOffUpAny;
    }

    public void setIsItemRequest(String isItemRequest) {
        this.isItemRequest = isItemRequest;
    }

    public void setIsOnlineStore(String isOnlineStore) {
        this.isOnlineStore = isOnlineStore;
    }

    public void setIsPickUpAny(String isPickUpAny) {
        this.isPickUpAny = isPickUpAny;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemPrice(Double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setPickupLocation(String pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public void setShipmentCost(Integer shipmentCost) {
        this.shipmentCost = shipmentCost;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }
}
