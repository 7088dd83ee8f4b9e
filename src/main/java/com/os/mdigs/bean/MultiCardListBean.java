/*
 * Holds a card number, a card money amount and a store_support_oil flag value.
 */
package com.os.mdigs.bean;

public class MultiCardListBean {
    private String card_no;

    /**
     * The amount is a double, so binary rounding applies; for example, 0.1 + 0.2 gives
     * 0.30000000000000004 rather than exactly 0.3.
     */
    private double card_money;

    /**
     * This is an int with no range check, and it reads 0 when absent.
     */
    private int store_support_oil;

    public String getCard_no() {
        // A null card_no comes back as "".
        return card_no==null?"":card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public double getCard_money() {
        return card_money;
    }

    public void setCard_money(double card_money) {
        this.card_money = card_money;
    }

    public int getStore_support_oil() {
        return store_support_oil;
    }

    public void setStore_support_oil(int store_support_oil) {
        this.store_support_oil = store_support_oil;
    }
}
