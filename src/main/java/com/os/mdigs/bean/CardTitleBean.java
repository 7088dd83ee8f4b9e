/*
 * Holds one title, which reads back as an empty string when never set.
 */
package com.os.mdigs.bean;

public class CardTitleBean {
    private String title;

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
