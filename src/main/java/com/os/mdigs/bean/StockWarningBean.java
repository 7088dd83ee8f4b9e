/*
 * Holds one pushed entry: a picture string, a push time and message text. Each getter returns an
 * empty string when its field is null, so a row bound to it never shows the text null.
 */
package com.os.mdigs.bean;

public class StockWarningBean {
    private String picture;

    private String push_time;

    private String message;

    public String getPicture() {
        return picture==null?"":picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPush_time() {
        return push_time==null?"":push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    public String getMessage() {
        return message==null?"":message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
