/*
 * Holds three ints: messageMoney, phoneCount and unitPrice.
 */
package com.os.mdigs.bean;

public class SmsPeopleBean {

    /**
     * messageMoney is not computed here; for example, phoneCount 10 with unitPrice 5 leaves
     * messageMoney at whatever was set, not 50.
     */
    int messageMoney;

    int phoneCount;

    int unitPrice;

    public int getMessageMoney() {
        return messageMoney;
    }

    public void setMessageMoney(int messageMoney) {
        this.messageMoney = messageMoney;
    }

    public int getPhoneCount() {
        return phoneCount;
    }

    public void setPhoneCount(int phoneCount) {
        this.phoneCount = phoneCount;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }
}
