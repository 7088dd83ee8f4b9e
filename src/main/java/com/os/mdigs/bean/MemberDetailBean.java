/*
 * Holds one member's full profile: name, grade, phone, points, added money, sex, birthday, an oil
 * name list string, three integer scores, an is_in_blacklist string and a list of cards. The
 * string getters give an empty string for null, and the card list getter gives an empty list, so
 * callers can display and loop over the profile without null checks.
 */
package com.os.mdigs.bean;

import java.util.ArrayList;
import java.util.List;

public class MemberDetailBean {
    private String name;

    private String grade_name;

    private String phone;

    /**
     * total_point, recency, density and strength are ints, and added_money is a double. All of
     * them read as zero when absent.
     */
    private int total_point;

    private double added_money;

    private String sex;

    private String birthday;

    /**
     * oil_name_list is a single string, not a list, so any splitting is left to whoever reads it.
     */
    private String oil_name_list;

    private int recency;

    private int density;

    private int strength;

    /**
     * is_in_blacklist is stored as a string, so any test on it must compare text. When unset, it
     * reads as an empty string.
     */
    private String is_in_blacklist;

    private String cover;

    private List<MultiCardListBean> card_list;

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGrade_name() {
        return grade_name==null?"":grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public String getPhone() {
        return phone==null?"":phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getTotal_point() {
        return total_point;
    }

    public void setTotal_point(int total_point) {
        this.total_point = total_point;
    }

    public double getAdded_money() {
        return added_money;
    }

    public void setAdded_money(double added_money) {
        this.added_money = added_money;
    }

    public String getSex() {
        return sex==null?"":sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday==null?"":birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getOil_name_list() {
        return oil_name_list==null?"":oil_name_list;
    }

    public void setOil_name_list(String oil_name_list) {
        this.oil_name_list = oil_name_list;
    }

    public int getRecency() {
        return recency;
    }

    public void setRecency(int recency) {
        this.recency = recency;
    }

    public int getDensity() {
        return density;
    }

    public void setDensity(int density) {
        this.density = density;
    }

    public int getStrength() {
        return strength;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public String getIs_in_blacklist() {
        return is_in_blacklist==null?"":is_in_blacklist;
    }

    public void setIs_in_blacklist(String is_in_blacklist) {
        this.is_in_blacklist = is_in_blacklist;
    }

    public String getCover() {
        return cover==null?"":cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<MultiCardListBean> getCard_list() {
        // When the list is missing, each call returns a new empty ArrayList. Items added to that
        // returned list are not kept in the bean; only setCard_list stores a list.
        return card_list==null?new ArrayList<MultiCardListBean>():card_list;
    }

    public void setCard_list(List<MultiCardListBean> card_list) {
        this.card_list = card_list;
    }
}
