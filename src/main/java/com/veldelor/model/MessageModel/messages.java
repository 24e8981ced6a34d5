package com.veldelor.model.MessageModel;

/**
 * One chat message as stored in the realtime database under Threads/<node>/messages: the text,
 * the sender's id and the send time in epoch seconds.
 */
public class messages {

    private String message, sender_id;
    private Long time;

    public messages() {
    }

    public String getMessage() {
        return message;
    }

    public String getSender_id() {
        return sender_id;
    }

    public Long getTime() {
        return time;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
