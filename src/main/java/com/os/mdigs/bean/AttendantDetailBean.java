/*
 * Holds one trade type's figures for month0 through month2. The trade type getter returns an empty
 * string for null, while the three amounts are primitives that read 0.0 when never set.
 */
package com.os.mdigs.bean;

public class AttendantDetailBean {
    private String trade_type;

    private double month0;

    private double month1;

    private double month2;

    public String getTrade_type() {
        return trade_type==null?"":trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public double getMonth0() {
        return month0;
    }

    public void setMonth0(double month0) {
        this.month0 = month0;
    }

    public double getMonth1() {
        return month1;
    }

    public void setMonth1(double month1) {
        this.month1 = month1;
    }

    public double getMonth2() {
        return month2;
    }

    public void setMonth2(double month2) {
        this.month2 = month2;
    }
}
