/*
 * Holds one conversation summary that pairs an applicant and an employer, each with an ID, a name
 * and an image, plus a company name and the latest message text and time. It is a plain mutable
 * bean: every field starts null and each setter overwrites its field with no checks. Callers fill
 * it through the setters and read it back through the getters.
 */
package com.veldelor.model.MessageModel;

public class ChatList {

    private String applicantImage;
    private String applicantID;
    private String applicantName;
    private String compnayName;
    private String employerId;
    private String employerImage;
    private String employerName;
    private String lastMessage;
    /**
     * Boxed Long, so it stays null until set, and unboxing it into a long while unset throws
     * NullPointerException.
     */
    private Long lastMessageTime;

    public String getApplicantID() {
        return applicantID;
    }

    public String getApplicantImage() {
        return applicantImage;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public String getCompnayName() {
        return compnayName;
    }

    public String getEmployerId() {
        return employerId;
    }

    public String getEmployerImage() {
        return employerImage;
    }

    public String getEmployerName() {
        return employerName;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    /**
     * May return null, so compare or sort by it only after a null check.
     */
    public Long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setApplicantID(String applicantID) {
        this.applicantID = applicantID;
    }

    public void setApplicantImage(String applicantImage) {
        this.applicantImage = applicantImage;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public void setCompnayName(String compnayName) {
        this.compnayName = compnayName;
    }

    public void setEmployerId(String employerId) {
        this.employerId = employerId;
    }

    public void setEmployerImage(String employerImage) {
        this.employerImage = employerImage;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setLastMessageTime(Long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }
}
