/*
 * Holds one cash record's code, pay time and cash total as strings, plus an ifExpand int and a
 * CashDetailBean. The string getters return empty for null, but getCashDetailBean returns the
 * field as it is, so it stays null until a detail is set.
 */
package com.os.mdigs.bean;

public class SystemCashBean {
    private String code;

    private String pay_time;

    private String cash_total;

    private int ifExpand;

    private CashDetailBean cashDetailBean;

    public String getCode() {
        return code==null?"":code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPay_time() {
        return pay_time==null?"":pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getCash_total() {
        return cash_total==null?"":cash_total;
    }

    public void setCash_total(String cash_total) {
        this.cash_total = cash_total;
    }

    public int getIfExpand() {
        return ifExpand;
    }

    public void setIfExpand(int ifExpand) {
        this.ifExpand = ifExpand;
    }

    public CashDetailBean getCashDetailBean() {
        return cashDetailBean;
    }

    public void setCashDetailBean(CashDetailBean cashDetailBean) {
        this.cashDetailBean = cashDetailBean;
    }
}
