/*
 * Holds a shop's daily numbers: today's sales as a string, today's user count as an int, message
 * and type codes, and a list of RemindListBean entries.
 */
package com.os.mdigs.bean;

import java.util.ArrayList;
import java.util.List;

//店铺首页 - 每日数据
public class ShopDayDataBean {

    /**
     * Sales are kept as text while todayUserData is an int, so sales need parsing before any
     * arithmetic.
     */
    private String todaySaleData;

    /**
     * messageType, saleType and userType are raw ints with no check on their values, and they read
     * 0 when absent.
     */
    private int messageType;

    /**
     * messageNum is stored on its own and is not derived from any list.
     */
    private int messageNum;

    private int saleType;

    private int userType;

    /**
     * This int reads 0 when never set.
     */
    private int todayUserData;

    private List<RemindListBean> remindList;

    public String getTodaySaleData() {
        return todaySaleData == null ? "" : todaySaleData;
    }

    public void setTodaySaleData(String todaySaleData) {
        this.todaySaleData = todaySaleData;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getTodayUserData() {
        return todayUserData;
    }

    public void setTodayUserData(int todayUserData) {
        this.todayUserData = todayUserData;
    }

    /**
     * A null remindList gives a fresh empty list on each call, and additions to it are not kept.
     */
    public List<RemindListBean> getRemindList() {
        return remindList==null?new ArrayList<RemindListBean>():remindList;
    }

    public void setRemindList(List<RemindListBean> remindList) {
        this.remindList = remindList;
    }
}
