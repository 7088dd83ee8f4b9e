/*
 * Holds a picture string, a date-time string and message text for one entry. Each getter replaces
 * null with an empty string, so views bound to it need no null handling.
 */
package com.os.mdigs.bean;

public class StorageUserBean {
    private String picture;

    private String date_time;

    private String message;

    public String getPicture() {
        return picture==null?"":picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getDate_time() {
        return date_time==null?"":date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getMessage() {
        return message==null?"":message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
