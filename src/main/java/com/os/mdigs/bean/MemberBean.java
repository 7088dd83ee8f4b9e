/*
 * Holds the name, phone and card number shown for one member. Each getter substitutes an empty
 * string for null, so display code needs no null checks.
 */
package com.os.mdigs.bean;

/**
 * A member a coupon send went to.
 */
public class MemberBean {
    private String name;

    private String phone;

    private String card_no;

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
}
