/*
 * Holds one member's user id, name, phone, card number and cover string. Every getter maps a null
 * field to an empty string, so views bound to it show blank text instead of null.
 */
package com.os.mdigs.bean;

public class BlackMemberBean {
    private String user_id;

    private String name;

    private String phone;

    private String card_no;

    private String cover;

    public String getUser_id() {
        return user_id==null?"":user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone==null?"":phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCard_no() {
        return card_no==null?"":card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getCover() {
        return cover==null?"":cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
