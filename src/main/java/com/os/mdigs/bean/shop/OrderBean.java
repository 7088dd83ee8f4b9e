/*
 * Summarises one oil order: freight and money figures, quantity figures, a numeric status, several
 * times kept as text, a business name and an order code. Each String getter maps null to an empty
 * string, so an unset time reads as "" rather than null, while the float and int fields start at
 * 0.
 */
package com.os.mdigs.bean.shop;

public class OrderBean {

    private float fares_money;//运费
    private float oil_change_count;
    /**
     * The send total money is stored, not derived. The class does not add fares_money to it or
     * multiply any count by a price to check it.
     */
    private float oil_send_total_money;
    private float oil_send_count;
    private float oil_count;
    /**
     * order_status is a plain int, and this class defines no meaning for its values. An unset
     * status reads as 0, the same as a status explicitly set to 0.
     */
    private int order_status;
    private String oil_show_name;
    /**
     * The time fields are kept as strings and never parsed, so their format is whatever the setter
     * receives. An empty result from a getter means the time was never set or was set to null.
     */
    private String receive_time;
    private String already_send_time;
    private String failure_time;//关闭时间
    private String business_name;
    private String order_code;
    private String order_time;//下单时间

    public float getFares_money() {
        return fares_money;
    }

    public void setFares_money(float fares_money) {
        this.fares_money = fares_money;
    }

    public float getOil_send_total_money() {
        return oil_send_total_money;
    }

    public void setOil_send_total_money(float oil_send_total_money) {
        this.oil_send_total_money = oil_send_total_money;
    }

    public float getOil_change_count() {
        return oil_change_count;
    }

    public void setOil_change_count(float oil_change_count) {
        this.oil_change_count = oil_change_count;
    }

    public float getOil_send_count() {
        return oil_send_count;
    }

    public void setOil_send_count(float oil_send_count) {
        this.oil_send_count = oil_send_count;
    }

    public float getOil_count() {
        return oil_count;
    }

    public void setOil_count(float oil_count) {
        this.oil_count = oil_count;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getReceive_time() {
        return receive_time == null ? "" : receive_time;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public String getAlready_send_time() {
        return already_send_time == null ? "" : already_send_time;
    }

    public void setAlready_send_time(String already_send_time) {
        this.already_send_time = already_send_time;
    }

    public String getFailure_time() {
        return failure_time == null ? "" : failure_time;
    }

    public void setFailure_time(String failure_time) {
        this.failure_time = failure_time;
    }

    public String getOrder_code() {
        return order_code == null ? "" : order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getBusiness_name() {
        return business_name == null ? "" : business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getOil_show_name() {

        return oil_show_name == null ? "" : oil_show_name;
    }

    public void setOil_show_name(String oil_show_name) {
        this.oil_show_name = oil_show_name;
    }

    public String getOrder_time() {
        return order_time == null ? "" : order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }
}
