/*
 * Holds one record with a creation time, an oil name and an amount. The two strings fall back to
 * empty for null, while money is a double that reads 0.0 when never filled.
 */
package com.os.mdigs.bean;

public class MemberConsumptionBean {
    private String create_time;

    private String oil_name;

    private double money;

    public String getCreate_time() {
        return create_time==null?"":create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getOil_name() {
        return oil_name==null?"":oil_name;
    }

    public void setOil_name(String oil_name) {
        this.oil_name = oil_name;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
