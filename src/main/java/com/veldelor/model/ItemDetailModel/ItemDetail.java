/*
 * Holds the full record for one item as read by Gson from JSON: each field takes the value under
 * the key in its @SerializedName, and the getters and setters read or replace fields with no
 * checks or conversions. Types follow the declarations rather than any single rule:
 * baseShipmentCost, shipmentCost and carrierReward are Double while baseItemPrice and itemPrice
 * are String, the is_ fields are String, and the delivery date is a Long. Pickup, dropoff, store
 * and delivery places each have their own group of fields, and the images arrive as a list of
 * ImageList.
 */
package com.veldelor.model.ItemDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemDetail {

    /**
     * The key text is matched exactly as written here, so this string must stay as the server
     * sends it, even though the Java field could be renamed with no effect on parsing.
     */
    @SerializedName("arrival_airpot")
    @Expose
    private String arrivalAirpot;
    /**
     * Held as a String while the neighbouring base_shipment_cost is a Double, so any sum of the
     * two needs Double.parseDouble on this value first, which throws on null or non-numeric text.
     */
    @SerializedName("base_item_price")
    @Expose
    private String baseItemPrice;
    /**
     * A boxed Double that is null when the key is absent; unboxing that null in arithmetic throws
     * NullPointerException.
     */
    @SerializedName("base_shipment_cost")
    @Expose
    private Double baseShipmentCost;
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * Paired with the String category above; this Integer id may be null when the key is missing.
     */
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("deliver_by_image")
    @Expose
    private String deliverByImage;
    @SerializedName("deliver_by_name")
    @Expose
    private String deliverByName;
    /**
     * Stored as a String, whereas user_id below is an Integer, so comparing the two ids needs one
     * side converted first.
     */
    @SerializedName("deliveruser_id")
    @Expose
    private String deliveruserId;
    /**
     * Like the other is_ and _by_me fields, this is kept as a String, so tests on it are string
     * comparisons against whatever text the JSON held.
     */
    @SerializedName("delivery_by_me")
    @Expose
    private String deliveryByMe;
    /**
     * A boxed Long that is left null when absent; this class does not fix what the number counts,
     * so converting it to a date belongs to the caller.
     */
    @SerializedName("delivery_date")
    @Expose
    private Long deliveryDate;
    @SerializedName("departure_aiport")
    @Expose
    private String departureAiport;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("dropoff_airport_iata")
    @Expose
    private String dropoffAirportIata;
    /**
     * Coordinates are text, so distance or map code must parse them; for example
     * Double.parseDouble("12.5") gives 12.5, while null input throws NullPointerException and
     * other text throws NumberFormatException.
     */
    @SerializedName("dropoff_airport_lat")
    @Expose
    private String dropoffAirportLat;
    @SerializedName("dropoff_airport_long")
    @Expose
    private String dropoffAirportLong;
    /**
     * Starts null and remains null when image_list is missing, so loops over getImageList() need a
     * null check; an empty JSON array gives an empty list instead.
     */
    @SerializedName("image_list")
    @Expose
    private List<ImageList> imageList = null;
    @SerializedName("is_bookmark")
    @Expose
    private String isBookmark;
    @SerializedName("is_id_verified")
    @Expose
    private String isIdVerified;
    @SerializedName("is_item_request")
    @Expose
    private String isItemRequest;
    @SerializedName("is_item_requested")
    @Expose
    private String isItemRequested;
    @SerializedName("is_my_post")
    @Expose
    private String isMyPost;
    @SerializedName("is_online_store")
    @Expose
    private String isOnlineStore;
    @SerializedName("item_link")
    @Expose
    private String itemLink;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    @SerializedName("item_price")
    @Expose
    private String itemPrice;
    /**
     * Two views of the status arrive side by side, this Integer code and the text in
     * item_status_string; this class does not keep them consistent, because each one is set
     * separately.
     */
    @SerializedName("item_status")
    @Expose
    private Integer itemStatus;
    @SerializedName("item_status_string")
    @Expose
    private String itemStatusString;
    @SerializedName("notes")
    @Expose
    private String notes;
    /**
     * An Integer size sits next to a String weight, so the two need different handling when read;
     * a null Integer here throws when unboxed to int.
     */
    @SerializedName("package_size")
    @Expose
    private Integer packageSize;
    @SerializedName("package_weight")
    @Expose
    private String packageWeight;
    @SerializedName("pickup_airport_iata")
    @Expose
    private String pickupAirportIata;
    @SerializedName("pickup_airport_lat")
    @Expose
    private String pickupAirportLat;
    @SerializedName("pickup_airport_long")
    @Expose
    private String pickupAirportLong;
    @SerializedName("pickup_by_image")
    @Expose
    private String pickupByImage;
    @SerializedName("pickup_by_me")
    @Expose
    private String pickupByMe;
    @SerializedName("pickup_by_name")
    @Expose
    private String pickupByName;
    @SerializedName("pickupuser_id")
    @Expose
    private String pickupuserId;
    /**
     * Received as text even though the key names a count, so numeric use needs Integer.parseInt,
     * which throws NumberFormatException for null or non-digit text.
     */
    @SerializedName("request_count")
    @Expose
    private String requestCount;
    @SerializedName("request_unique_id")
    @Expose
    private String requestUniqueId;
    @SerializedName("requester_image")
    @Expose
    private String requesterImage;
    @SerializedName("requester_name")
    @Expose
    private String requesterName;
    /**
     * The rating is kept as a String; rounding or star display must parse it first.
     */
    @SerializedName("requester_rating")
    @Expose
    private String requesterRating;
    /**
     * A boxed Double beside the Double base_shipment_cost; either one can be null on its own, so
     * arithmetic between them must check each.
     */
    @SerializedName("shipment_cost")
    @Expose
    private Double shipmentCost;
    @SerializedName("store_city")
    @Expose
    private String storeCity;
    @SerializedName("store_contact")
    @Expose
    private String storeContact;
    @SerializedName("store_country")
    @Expose
    private String storeCountry;
    @SerializedName("store_country_code")
    @Expose
    private String storeCountryCode;
    @SerializedName("store_location")
    @Expose
    private String storeLocation;
    @SerializedName("store_name")
    @Expose
    private String storeName;
    /**
     * The only user id held as an Integer; the other user ids in this class are Strings.
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    /**
     * These later fields are read exactly like the earlier ones; their place in the list has no
     * effect on parsing, because Gson matches by key, not by position.
     */
    @SerializedName("is_pickup_any")
    @Expose
    private String isPickupAny;
    @SerializedName("is_dropoff_any")
    @Expose
    private String isDropoffAny;
    /**
     * Three address-info strings, one each for pickup, dropoff and store, stored as received with
     * no parsing.
     */
    @SerializedName("pickup_addressinfo")
    @Expose
    private String pickupAddressinfo;
    @SerializedName("dropoff_addressinfo")
    @Expose
    private String dropoffAddressinfo;
    @SerializedName("store_addressinfo")
    @Expose
    private String storeAddressinfo;
    @SerializedName("is_matched_airport")
    @Expose
    private String isMatchedAirport;
    /**
     * The third Double amount in the class, after base_shipment_cost and shipment_cost, and
     * likewise null when absent.
     */
    @SerializedName("carrier_reward")
    @Expose
    private Double carrierReward;
    /**
     * The pickup place as country, city and location text, mirrored below by the deliver group;
     * neither group is checked against the airport fields.
     */
    @SerializedName("pickup_country")
    @Expose
    private String pickupCountry;
    @SerializedName("pickup_city")
    @Expose
    private String pickupCity;
    @SerializedName("pickup_location")
    @Expose
    private String pickupLocation;
    @SerializedName("deliver_country")
    @Expose
    private String deliverCountry;
    @SerializedName("deliver_city")
    @Expose
    private String deliverCity;
    @SerializedName("deliver_location")
    @Expose
    private String deliverLocation;

    /**
     * The getters below return the stored values as they are, and no field here is a primitive, so
     * a missing key shows up as null from any getter.
     */
    public String getArrivalAirpot() {
        return arrivalAirpot;
    }

    public String getBaseItemPrice() {
        return baseItemPrice;
    }

    /**
     * Returns the boxed value, so code that assigns it to a double must check for null first.
     */
    public Double getBaseShipmentCost() {
        return baseShipmentCost;
    }

    public Double getCarrierReward() {
        return carrierReward;
    }

    public String getCategory() {
        return category;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDeliverByImage() {
        return deliverByImage;
    }

    public String getDeliverByName() {
        return deliverByName;
    }

    public String getDeliverCity() {
        return deliverCity;
    }

    public String getDeliverCountry() {
        return deliverCountry;
    }

    public String getDeliverLocation() {
        return deliverLocation;
    }

    public String getDeliveruserId() {
        return deliveruserId;
    }

    public String getDeliveryByMe() {
        return deliveryByMe;
    }

    /**
     * Returns the boxed Long; assigning it to a long when the key was absent throws
     * NullPointerException.
     */
    public Long getDeliveryDate() {
        return deliveryDate;
    }

    public String getDepartureAiport() {
        return departureAiport;
    }

    public String getDescription() {
        return description;
    }

    public String getDropoffAddressinfo() {
        return dropoffAddressinfo;
    }

    public String getDropoffAirportIata() {
        return dropoffAirportIata;
    }

    public String getDropoffAirportLat() {
        return dropoffAirportLat;
    }

    public String getDropoffAirportLong() {
        return dropoffAirportLong;
    }

    /**
     * Returns the list object held by this instance, not a copy, so adding or removing images
     * through it changes this model.
     */
    public List<ImageList> getImageList() {
        return imageList;
    }

    public String getIsBookmark() {
        return isBookmark;
    }

    public String getIsDropoffAny() {
        return isDropoffAny;
    }

    public String getIsIdVerified() {
        return isIdVerified;
    }

    public String getIsItemRequest() {
        return isItemRequest;
    }

    public String getIsItemRequested() {
        return isItemRequested;
    }

    public String getIsMatchedAirport() {
        return isMatchedAirport;
    }

    public String getIsMyPost() {
        return isMyPost;
    }

    public String getIsOnlineStore() {
        return isOnlineStore;
    }

    public String getIsPickupAny() {
        return isPickupAny;
    }

    public String getItemLink() {
        return itemLink;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    /**
     * Returns the numeric status as a boxed Integer; a switch on it unboxes the value and throws
     * when it is null.
     */
    public Integer getItemStatus() {
        return itemStatus;
    }

    public String getItemStatusString() {
        return itemStatusString;
    }

    public String getNotes() {
        return notes;
    }

    public Integer getPackageSize() {
        return packageSize;
    }

    public String getPackageWeight() {
        return packageWeight;
    }

    public String getPickupAddressinfo() {
        return pickupAddressinfo;
    }

    public String getPickupAirportIata() {
        return pickupAirportIata;
    }

    public String getPickupAirportLat() {
        return pickupAirportLat;
    }

    public String getPickupAirportLong() {
        return pickupAirportLong;
    }

    public String getPickupByImage() {
        return pickupByImage;
    }

    public String getPickupByMe() {
        return pickupByMe;
    }

    public String getPickupByName() {
        return pickupByName;
    }

    public String getPickupCity() {
        return pickupCity;
    }

    public String getPickupCountry() {
        return pickupCountry;
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    public String getPickupuserId() {
        return pickupuserId;
    }

    /**
     * Returns text, so a caller that wants to show 0 for an absent count must map null itself.
     */
    public String getRequestCount() {
        return requestCount;
    }

    public String getRequestUniqueId() {
        return requestUniqueId;
    }

    public String getRequesterImage() {
        return requesterImage;
    }

    public String getRequesterName() {
        return requesterName;
    }

    public String getRequesterRating() {
        return requesterRating;
    }

    public Double getShipmentCost() {
        return shipmentCost;
    }

    public String getStoreAddressinfo() {
        return storeAddressinfo;
    }

    public String getStoreCity() {
        return storeCity;
    }

    public String getStoreContact() {
        return storeContact;
    }

    public String getStoreCountry() {
        return storeCountry;
    }

    public String getStoreCountryCode() {
        return storeCountryCode;
    }

    public String getStoreLocation() {
        return storeLocation;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Returns a boxed Integer; comparing two ids with == compares references outside the small
     * cached range, so equals is the reliable test.
     */
    public Integer getUserId() {
        return userId;
    }

    /**
     * The setters assign the given reference as is, with no null check or validation, so a caller
     * can store null or malformed text in any field.
     */
    public void setArrivalAirpot(String arrivalAirpot) {
        this.arrivalAirpot = arrivalAirpot;
    }

    public void setBaseItemPrice(String baseItemPrice) {
        this.baseItemPrice = baseItemPrice;
    }

    public void setBaseShipmentCost(Double baseShipmentCost) {
        this.baseShipmentCost = baseShipmentCost;
    }

    public void setCarrierReward(Double carrierReward) {
        this.carrierReward = carrierReward;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeliverByImage(String deliverByImage) {
        this.deliverByImage = deliverByImage;
    }

    public void setDeliverByName(String deliverByName) {
        this.deliverByName = deliverByName;
    }

    public void setDeliverCity(String deliverCity) {
        this.deliverCity = deliverCity;
    }

    public void setDeliverCountry(String deliverCountry) {
        this.deliverCountry = deliverCountry;
    }

    public void setDeliverLocation(String deliverLocation) {
        this.deliverLocation = deliverLocation;
    }

    public void setDeliveruserId(String deliveruserId) {
        this.deliveruserId = deliveruserId;
    }

    public void setDeliveryByMe(String deliveryByMe) {
        this.deliveryByMe = deliveryByMe;
    }

    /**
     * Accepts null, which later makes getDeliveryDate return null.
     */
    public void setDeliveryDate(Long deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDepartureAiport(String departureAiport) {
        this.departureAiport = departureAiport;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDropoffAddressinfo(String dropoffAddressinfo) {
        this.dropoffAddressinfo = dropoffAddressinfo;
    }

    public void setDropoffAirportIata(String dropoffAirportIata) {
        this.dropoffAirportIata = dropoffAirportIata;
    }

    public void setDropoffAirportLat(String dropoffAirportLat) {
        this.dropoffAirportLat = dropoffAirportLat;
    }

    public void setDropoffAirportLong(String dropoffAirportLong) {
        this.dropoffAirportLong = dropoffAirportLong;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list also appear
     * through getImageList.
     */
    public void setImageList(List<ImageList> imageList) {
        this.imageList = imageList;
    }

    public void setIsBookmark(String isBookmark) {
        this.isBookmark = isBookmark;
    }

    public void setIsDropoffAny(String isDropoffAny) {
        this.isDropoffAny = isDropoffAny;
    }

    public void setIsIdVerified(String isIdVerified) {
        this.isIdVerified = isIdVerified;
    }

    public void setIsItemRequest(String isItemRequest) {
        this.isItemRequest = isItemRequest;
    }

    public void setIsItemRequested(String isItemRequested) {
        this.isItemRequested = isItemRequested;
    }

    public void setIsMatchedAirport(String isMatchedAirport) {
        this.isMatchedAirport = isMatchedAirport;
    }

    public void setIsMyPost(String isMyPost) {
        this.isMyPost = isMyPost;
    }

    public void setIsOnlineStore(String isOnlineStore) {
        this.isOnlineStore = isOnlineStore;
    }

    public void setIsPickupAny(String isPickupAny) {
        this.isPickupAny = isPickupAny;
    }

    public void setItemLink(String itemLink) {
        this.itemLink = itemLink;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    /**
     * Setting the code does not update itemStatusString, so a caller that changes one must set the
     * other if both are shown.
     */
    public void setItemStatus(Integer itemStatus) {
        this.itemStatus = itemStatus;
    }

    public void setItemStatusString(String itemStatusString) {
        this.itemStatusString = itemStatusString;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Takes a boxed Integer, so an int argument is autoboxed and null is allowed.
     */
    public void setPackageSize(Integer packageSize) {
        this.packageSize = packageSize;
    }

    public void setPackageWeight(String packageWeight) {
        this.packageWeight = packageWeight;
    }

    public void setPickupAddressinfo(String pickupAddressinfo) {
        this.pickupAddressinfo = pickupAddressinfo;
    }

    public void setPickupAirportIata(String pickupAirportIata) {
        this.pickupAirportIata = pickupAirportIata;
    }

    public void setPickupAirportLat(String pickupAirportLat) {
        this.pickupAirportLat = pickupAirportLat;
    }

    public void setPickupAirportLong(String pickupAirportLong) {
        this.pickupAirportLong = pickupAirportLong;
    }

    public void setPickupByImage(String pickupByImage) {
        this.pickupByImage = pickupByImage;
    }

    public void setPickupByMe(String pickupByMe) {
        this.pickupByMe = pickupByMe;
    }

    public void setPickupByName(String pickupByName) {
        this.pickupByName = pickupByName;
    }

    public void setPickupCity(String pickupCity) {
        this.pickupCity = pickupCity;
    }

    public void setPickupCountry(String pickupCountry) {
        this.pickupCountry = pickupCountry;
    }

    public void setPickupLocation(String pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public void setPickupuserId(String pickupuserId) {
        this.pickupuserId = pickupuserId;
    }

    /**
     * Takes the count as text; pass String.valueOf(n) when holding an int, so that 3 becomes "3".
     */
    public void setRequestCount(String requestCount) {
        this.requestCount = requestCount;
    }

    public void setRequestUniqueId(String requestUniqueId) {
        this.requestUniqueId = requestUniqueId;
    }

    public void setRequesterImage(String requesterImage) {
        this.requesterImage = requesterImage;
    }

    public void setRequesterName(String requesterName) {
        this.requesterName = requesterName;
    }

    public void setRequesterRating(String requesterRating) {
        this.requesterRating = requesterRating;
    }

    /**
     * Changes only shipmentCost; baseShipmentCost and carrierReward keep their values, because no
     * field here is derived from another.
     */
    public void setShipmentCost(Double shipmentCost) {
        this.shipmentCost = shipmentCost;
    }

    public void setStoreAddressinfo(String storeAddressinfo) {
        this.storeAddressinfo = storeAddressinfo;
    }

    public void setStoreCity(String storeCity) {
        this.storeCity = storeCity;
    }

    public void setStoreContact(String storeContact) {
        this.storeContact = storeContact;
    }

    public void setStoreCountry(String storeCountry) {
        this.storeCountry = storeCountry;
    }

    public void setStoreCountryCode(String storeCountryCode) {
        this.storeCountryCode = storeCountryCode;
    }

    public void setStoreLocation(String storeLocation) {
        this.storeLocation = storeLocation;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Replaces the Integer id; the String pickupuserId and deliveruserId are untouched.
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
