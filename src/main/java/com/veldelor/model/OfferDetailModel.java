/*
 * Carries one offer's details as decoded by Gson. These are route and schedule values, item
 * values, and two parallel sets of identity, device, chat-name and notification fields: one set
 * for the user and one, prefixed other_, for the counterpart. Every field is a plain value bound
 * to its JSON key by @SerializedName. Each getter or setter reads or writes just that field, with
 * no validation or conversion. The class itself does not decide which side is the local user; that
 * follows only from which keys the values arrived under.
 */
package com.veldelor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferDetailModel {

    /**
     * Cities, city codes, dates and times are separate Strings kept as received. Nothing here
     * parses or combines them, so ordering offers by date needs explicit parsing by the caller.
     */
    @SerializedName("arrival_city")
    @Expose
    private String arrivalCity;
    @SerializedName("arrival_city_code")
    @Expose
    private String arrivalCityCode;
    @SerializedName("arrival_date")
    @Expose
    private String arrivalDate;
    @SerializedName("arrival_time")
    @Expose
    private String arrivalTime;
    /**
     * Kept as String, so a value sent as the JSON string "0123" keeps its leading zero, which
     * converting it to an int would drop.
     */
    @SerializedName("completion_pin")
    @Expose
    private String completionPin;
    @SerializedName("contact_person_name")
    @Expose
    private String contactPersonName;
    @SerializedName("delivery_date")
    @Expose
    private String deliveryDate;
    @SerializedName("departure_city")
    @Expose
    private String departureCity;
    @SerializedName("departure_city_code")
    @Expose
    private String departureCityCode;
    @SerializedName("departure_date")
    @Expose
    private String departureDate;
    @SerializedName("departure_time")
    @Expose
    private String departureTime;
    /**
     * device_id and device_type describe the user side, and other_device_id and other_device_type
     * below hold the same pair for the counterpart.
     */
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("device_type")
    @Expose
    private String deviceType;
    /**
     * The two names form a pair for the two sides. Both are plain Strings, so swapping the getters
     * at a call site compiles and silently addresses the wrong side.
     */
    @SerializedName("firebase_other_user_name")
    @Expose
    private String firebaseOtherUserName;
    @SerializedName("firebase_user_name")
    @Expose
    private String firebaseUserName;
    /**
     * The notification flags are Strings, as in the other models. Gson stores a JSON true as
     * "true" and 1 as "1", so checks must match the exact text form the payload uses.
     */
    @SerializedName("is_notification")
    @Expose
    private String isNotification;
    @SerializedName("is_other_notification")
    @Expose
    private String isOtherNotification;
    /**
     * Also a String flag, stored as received, so a test written with equals depends on the
     * payload's exact text.
     */
    @SerializedName("is_shipper")
    @Expose
    private String isShipper;
    /**
     * item_id and offer_id are Strings here, while ItemList.itemId is an Integer. Comparing an
     * offer's item with an ItemList entry needs a conversion such as Integer.toString on the
     * ItemList side, since "12".equals(Integer.valueOf(12)) is false.
     */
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
    @SerializedName("other_device_id")
    @Expose
    private String otherDeviceId;
    @SerializedName("other_device_type")
    @Expose
    private String otherDeviceType;
    /**
     * Both user ids are boxed Integer, so each is null when its key is missing. Comparing them
     * with == tests identity, and only values in the Integer cache from -128 to 127 reliably
     * compare equal that way; two boxed 200s may not, so use equals.
     */
    @SerializedName("other_user_id")
    @Expose
    private Integer otherUserId;
    @SerializedName("other_user_image")
    @Expose
    private String otherUserImage;
    @SerializedName("other_user_name")
    @Expose
    private String otherUserName;
    /**
     * status and status_id are independent Strings. Nothing here keeps them consistent, so
     * updating one through its setter leaves the other unchanged.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("status_id")
    @Expose
    private String statusId;
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * Contact details are plain Strings, with no format check here.
     */
    @SerializedName("user_contact")
    @Expose
    private String userContact;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("user_image")
    @Expose
    private String userImage;
    @SerializedName("user_name")
    @Expose
    private String userName;

    /**
     * Getters return the stored references directly, and the class has no state beyond these
     * fields, so the order of calls does not matter.
     */
    public String getArrivalCity() {
        return arrivalCity;
    }

    public String getArrivalCityCode() {
        return arrivalCityCode;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getCompletionPin() {
        return completionPin;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDepartureCity() {
        return departureCity;
    }

    public String getDepartureCityCode() {
        return departureCityCode;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getFirebaseOtherUserName() {
        return firebaseOtherUserName;
    }

    public String getFirebaseUserName() {
        return firebaseUserName;
    }

    public String getIsNotification() {
        return isNotification;
    }

    public String getIsOtherNotification() {
        return isOtherNotification;
    }

    public String getIsShipper() {
        return isShipper;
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

    public String getOtherDeviceId() {
        return otherDeviceId;
    }

    public String getOtherDeviceType() {
        return otherDeviceType;
    }

    public Integer getOtherUserId() {
        return otherUserId;
    }

    public String getOtherUserImage() {
        return otherUserImage;
    }

    public String getOtherUserName() {
        return otherUserName;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getTime() {
        return time;
    }

    public String getUserContact() {
        return userContact;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Setters assign without validation, so a null or empty argument is stored as is and read back
     * unchanged by the matching getter.
     */
    public void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    public void setArrivalCityCode(String arrivalCityCode) {
        this.arrivalCityCode = arrivalCityCode;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setCompletionPin(String completionPin) {
        this.completionPin = completionPin;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    public void setDepartureCityCode(String departureCityCode) {
        this.departureCityCode = departureCityCode;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFirebaseOtherUserName(String firebaseOtherUserName) {
        this.firebaseOtherUserName = firebaseOtherUserName;
    }

    public void setFirebaseUserName(String firebaseUserName) {
        this.firebaseUserName = firebaseUserName;
    }

    public void setIsNotification(String isNotification) {
        this.isNotification = isNotification;
    }

    public void setIsOtherNotification(String isOtherNotification) {
        this.isOtherNotification = isOtherNotification;
    }

    public void setIsShipper(String isShipper) {
        this.isShipper = isShipper;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setOtherDeviceId(String otherDeviceId) {
        this.otherDeviceId = otherDeviceId;
    }

    public void setOtherDeviceType(String otherDeviceType) {
        this.otherDeviceType = otherDeviceType;
    }

    public void setOtherUserId(Integer otherUserId) {
        this.otherUserId = otherUserId;
    }

    public void setOtherUserImage(String otherUserImage) {
        this.otherUserImage = otherUserImage;
    }

    public void setOtherUserName(String otherUserName) {
        this.otherUserName = otherUserName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserContact(String userContact) {
        this.userContact = userContact;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
