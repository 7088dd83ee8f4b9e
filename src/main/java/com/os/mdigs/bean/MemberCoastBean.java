/*
 * Holds one record with a creation time, a person name and a money amount, all as strings. Each
 * getter returns an empty string for a missing value, so a missing amount reads as blank, not
 * zero.
 */
package com.os.mdigs.bean;

public class MemberCoastBean {
    private String create_time;

    private String person_name;

    private String money;

    public String getCreate_time() {
        return create_time==null?"":create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPerson_name() {
        return person_name==null?"":person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getMoney() {
        return money==null?"":money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
