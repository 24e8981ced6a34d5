/*
 * Gson target for one row of the message list, holding trip, item, offer and other-user details as
 * 24 fields with plain getters and no setters. Gson fills the fields by reflection from the
 * snake_case keys named in @SerializedName. The Java field names can therefore change without
 * affecting parsing, but the keys cannot. Any key missing from a row leaves its field null.
 */
package com.veldelor.model.MessageListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One offer row of offer/getmessages. Every field is text, dates are epoch seconds and
 * status_id is the numeric status as seen by the viewer.
 */
public class Messagelist {

    @SerializedName("arrival_city")
    @Expose
    private String arrivalCity;
    @SerializedName("arrival_city_code")
    @Expose
    private String arrivalCityCode;
    /**
     * Being text, the epoch seconds must be parsed and multiplied by 1000 for java.util.Date; for
     * example "60" becomes 60000 ms, one minute past the epoch.
     */
    @SerializedName("arrival_date")
    @Expose
    private String arrivalDate;
    /**
     * Prices arrive as text, and Double.parseDouble throws on null or empty input, so check the
     * value before converting it.
     */
    @SerializedName("base_item_price")
    @Expose
    private String baseItemPrice;
    @SerializedName("base_shipment_cost")
    @Expose
    private String baseShipmentCost;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("departure_city")
    @Expose
    private String departureCity;
    /**
     * The key is departure_city_code, but the field and getter keep the spelling depatureCityCode,
     * so callers must use getDepatureCityCode.
     */
    @SerializedName("departure_city_code")
    @Expose
    private String depatureCityCode;
    @SerializedName("departure_date")
    @Expose
    private String departureDate;
    /**
     * These three flags are text rather than booleans, so any check compares strings; Gson accepts
     * whatever string the key holds.
     */
    @SerializedName("is_id_verified")
    @Expose
    private String isIdVerified;
    @SerializedName("is_online")
    @Expose
    private String isOnline;
    @SerializedName("is_reviewed")
    @Expose
    private String isReviewed;
    @SerializedName("item_id")
    @Expose
    private String itemId;
    @SerializedName("item_image")
    @Expose
    private String itemImage;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    @SerializedName("item_type")
    @Expose
    private String itemType;
    @SerializedName("offer_id")
    @Expose
    private String offerId;
    @SerializedName("other_user_id")
    @Expose
    private String otherUserId;
    /**
     * Although the status is numeric, it is kept as a String; compare it with equals or parse it,
     * because == on String compares references.
     */
    @SerializedName("status_id")
    @Expose
    private String statusId;
    @SerializedName("trip_id")
    @Expose
    private String tripId;
    @SerializedName("trip_time")
    @Expose
    private String tripTime;
    @SerializedName("user_image")
    @Expose
    private String userImage;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_rating")
    @Expose
    private String userRating;

    public String getArrivalCity() {
        return arrivalCity;
    }

    public String getArrivalCityCode() {
        return arrivalCityCode;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getBaseItemPrice() {
        return baseItemPrice;
    }

    public String getBaseShipmentCost() {
        return baseShipmentCost;
    }

    public String getDate() {
        return date;
    }

    public String getDepartureCity() {
        return departureCity;
    }

    public String getDepatureCityCode() {
        return depatureCityCode;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getIsIdVerified() {
        return isIdVerified;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public String getIsReviewed() {
        return isReviewed;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemImage() {
        return itemImage;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getTripId() {
        return tripId;
    }

    public String getTripTime() {
        return tripTime;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserRating() {
        return userRating;
    }
}
