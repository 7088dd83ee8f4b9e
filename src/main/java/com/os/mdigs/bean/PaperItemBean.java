/*
 * Holds one list entry's partner and info fields, browser count and creation time. Compared with
 * InfoDetailBean it adds browser_count and create_time and has no content field. String getters
 * return "" for null, and the two ints read 0 when absent.
 */
package com.os.mdigs.bean;

public class PaperItemBean {
    String partner_code;
    String partner_name;
    String info_code;
    /**
     * The count is kept as a String, so a missing value reads as "" rather than 0, and any
     * arithmetic needs parsing.
     */
    String browser_count;
    String cover;
    String title;
    /**
     * The time is also kept as text; this class never parses or formats it.
     */
    String create_time;
    /**
     * iscollect and issub are plain ints stored without any range check.
     */
    int iscollect;
    int issub;
    /**
     * The partner fields are stored here separately from the item's own cover and title.
     */
    String partner_cover;

    /**
     * This returns the stored text or "", never a number.
     */
    public String getBrowser_count() {
        return browser_count==null?"":browser_count;
    }

    public void setBrowser_count(String browser_count) {
        this.browser_count = browser_count;
    }

    public String getCover() {
        return cover==null?"":cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreate_time() {
        return create_time==null?"":create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getInfo_code() {
        return info_code==null?"":info_code;
    }

    public void setInfo_code(String info_code) {
        this.info_code = info_code;
    }

    /**
     * The getter returns the stored int, or 0 if nothing was set.
     */
    public int getIscollect() {
        return iscollect;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }

    public int getIssub() {
        return issub;
    }

    public void setIssub(int issub) {
        this.issub = issub;
    }

    public String getPartner_name() {
        return partner_name==null?"":partner_name;
    }

    public void setPartner_name(String partner_name) {
        this.partner_name = partner_name;
    }

    public String getPartner_code() {
        return partner_code==null?"":partner_code;
    }

    public void setPartner_code(String partner_code) {
        this.partner_code = partner_code;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPartner_cover() {
        return partner_cover==null?"":partner_cover;
    }

    public void setPartner_cover(String partner_cover) {
        this.partner_cover = partner_cover;
    }
}
