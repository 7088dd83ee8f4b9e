/*
 * Holds the details of one payment record: its code, pay time, customer name, trade type, person
 * name and three totals. Each getter returns an empty string in place of null, so a record with
 * missing fields still binds without null checks.
 */
package com.os.mdigs.bean;

public class CashDetailBean {
    private String code;

    private String pay_time;

    private String custom_name;

    private String trade_type;

    private String person_name;

    /**
     * The order, card and cash totals are stored as text. A missing total reads as an empty
     * string, not zero, so parsing it as a number would throw NumberFormatException.
     */
    private String order_total;

    private String card_total;

    private String cash_total;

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

    public String getCustom_name() {
        return custom_name==null?"":custom_name;
    }

    public void setCustom_name(String custom_name) {
        this.custom_name = custom_name;
    }

    public String getTrade_type() {
        return trade_type==null?"":trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getPerson_name() {
        return person_name==null?"":person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getOrder_total() {
        return order_total==null?"":order_total;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }

    public String getCard_total() {
        return card_total==null?"":card_total;
    }

    public void setCard_total(String card_total) {
        this.card_total = card_total;
    }

    public String getCash_total() {
        return cash_total==null?"":cash_total;
    }

    public void setCash_total(String cash_total) {
        this.cash_total = cash_total;
    }
}
