/*
 * The package id is a string that reads empty when absent. message_count and money are primitives
 * that read 0 and 0.0, so a blank package shows zero messages for zero yuan.
 */
package com.os.mdigs.bean;

/**
 * One SMS recharge package: message_count messages for money yuan.
 */
public class SmsRulerBean {
    private String id;

    private int message_count;

    private double money;

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMessage_count() {
        return message_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
