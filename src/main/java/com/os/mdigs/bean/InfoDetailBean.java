/*
 * Holds one item's partner and info fields for data binding, with string getters that return ""
 * for null. It extends BaseObservable, but its setters only assign fields and never call
 * notifyPropertyChanged. Bound views therefore show new values only after they are rebound.
 */
package com.os.mdigs.bean;

import android.databinding.BaseObservable;

public class InfoDetailBean extends BaseObservable {

    /**
     * partner_code, partner_name and partner_cover are stored next to the item's own fields.
     */
    String partner_code;
    String partner_name;
    String info_code;
    String cover;
    String title;
    /**
     * content is stored and returned as given, with no length limit or formatting applied here.
     */
    String content;
    /**
     * iscollect and issub are plain ints with no range check, and they read 0 when absent.
     */
    int iscollect;
    int issub;
    String partner_cover;

    public String getContent() {
        return content==null?"":content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * cover and partner_cover are separate strings, so setting one leaves the other unchanged.
     */
    public String getCover() {
        return cover==null?"":cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getInfo_code() {
        return info_code==null?"":info_code;
    }

    public void setInfo_code(String info_code) {
        this.info_code = info_code;
    }

    public int getIscollect() {
        return iscollect;
    }

    /**
     * The setter stores any int value as it is.
     */
    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }

    public int getIssub() {
        return issub;
    }

    public void setIssub(int issub) {
        this.issub = issub;
    }

    public String getPartner_code() {
        return partner_code==null?"":partner_code;
    }

    public void setPartner_code(String partner_code) {
        this.partner_code = partner_code;
    }

    public String getPartner_name() {
        return partner_name==null?"":partner_name;
    }

    public void setPartner_name(String partner_name) {
        this.partner_name = partner_name;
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
