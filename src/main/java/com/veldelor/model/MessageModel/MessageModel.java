/*
 * Describes one conversation between a first and a second user. Each side has a user ID, a device
 * ID and a device type, alongside sender and receiver names, an offer ID, two notification flags
 * kept as strings, and the list of exchanged messages. The getters and setters read and write the
 * fields directly, with no validation or copying.
 */
package com.veldelor.model.MessageModel;

import java.util.ArrayList;

public class MessageModel {
    /**
     * All twelve values share one String declaration and start null; the notification flags are
     * text, not booleans, so callers must compare strings.
     */
    private String id, from_user_name, to_user_name, offerId, secondUserId, firstUserId,firstUserDeviceId,firstUserDeviceType,
            secondUserDeviceId , secondUserDeviceType, isNotification, isOtherUserNotification;
    /**
     * Starts as an empty list rather than null, so a fresh model can be appended to at once.
     */
    private ArrayList<messages>  messages = new ArrayList<>();

    public String getFirstUserDeviceId() {
        return firstUserDeviceId;
    }

    public String getFirstUserDeviceType() {
        return firstUserDeviceType;
    }

    public String getFirstUserId() {
        return firstUserId;
    }

    public String getFrom_user_name() {
        return from_user_name;
    }

    public String getId() {
        return id;
    }

    public String getIsNotification() {
        return isNotification;
    }

    public String getIsOtherUserNotification() {
        return isOtherUserNotification;
    }

    /**
     * Returns the live list itself, so adding or removing through it changes this model.
     */
    public ArrayList<messages> getMessages() {
        return messages;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getSecondUserDeviceId() {
        return secondUserDeviceId;
    }

    public String getSecondUserDeviceType() {
        return secondUserDeviceType;
    }

    public String getSecondUserId() {
        return secondUserId;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public void setFirstUserDeviceId(String firstUserDeviceId) {
        this.firstUserDeviceId = firstUserDeviceId;
    }

    public void setFirstUserDeviceType(String firstUserDeviceType) {
        this.firstUserDeviceType = firstUserDeviceType;
    }

    public void setFirstUserId(String firstUserId) {
        this.firstUserId = firstUserId;
    }

    public void setFrom_user_name(String from_user_name) {
        this.from_user_name = from_user_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsNotification(String isNotification) {
        this.isNotification = isNotification;
    }

    public void setIsOtherUserNotification(String isOtherUserNotification) {
        this.isOtherUserNotification = isOtherUserNotification;
    }

    /**
     * Replaces the reference without copying; passing null makes getMessages return null
     * afterwards.
     */
    public void setMessages(ArrayList<messages> messages) {
        this.messages = messages;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setSecondUserDeviceId(String secondUserDeviceId) {
        this.secondUserDeviceId = secondUserDeviceId;
    }

    public void setSecondUserDeviceType(String secondUserDeviceType) {
        this.secondUserDeviceType = secondUserDeviceType;
    }

    public void setSecondUserId(String secondUserId) {
        this.secondUserId = secondUserId;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
    }
}
