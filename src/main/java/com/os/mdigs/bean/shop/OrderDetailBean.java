/*
 * Holds the full detail of one oil order: names, address, telephone, take way, remark, several
 * money and quantity figures, and times kept as text. Each String getter returns an empty string
 * in place of null, and the float and int fields default to 0. A detail loaded with missing values
 * therefore shows blanks and zeros instead of failing on null.
 */
package com.os.mdigs.bean.shop;

public class OrderDetailBean {

    private String oil_show_name;
    private String address;
    private String business_name;
    private String create_time;

    private float fares_money;
    private float oil_favourable_price_money;
    /**
     * Totals such as oil_change_total_money, oil_send_total_money and money_total are stored as
     * given, and no getter recomputes them from other fields. If one figure is changed, the
     * related ones must be set to match.
     */
    private float oil_change_total_money;
    private float oil_send_total_money;
    /**
     * oil_send_total and oil_send_total_money are two separate floats with their own accessors,
     * and the class keeps no link between them.
     */
    private float oil_send_total;
    /**
     * This is held as a string alongside create_time, receive_time and failure_time. Nothing here
     * parses these times, so comparing any two of them requires parsing both first.
     */
    private String sys_time;//系统时间
    private float oil_change_count;
    private float oil_count;
    /**
     * The class does no arithmetic with this price, so any total built from it must be computed
     * and then stored by a caller.
     */
    private float oil_change_price_money;//单价
    private float oil_send_count;
    private float money_total;
    private String receive_time;
    private String person_name;
    private String failure_time;
    private String order_code;
    /**
     * The telephone and person_name fields are plain strings with no format check, and a null
     * stored through either setter reads back as an empty string.
     */
    private String telephone;
    /**
     * take_way is an int whose values this class does not define. An unset value reads as 0, which
     * callers cannot tell apart from an explicit 0.
     */
    private int take_way;
    private String remark;//备注


    public float getOil_change_total_money() {
        return oil_change_total_money;
    }

    public void setOil_change_total_money(float oil_change_total_money) {
        this.oil_change_total_money = oil_change_total_money;
    }

    public float getOil_send_total_money() {
        return oil_send_total_money;
    }

    public void setOil_send_total_money(float oil_send_total_money) {
        this.oil_send_total_money = oil_send_total_money;
    }

    public float getFares_money() {
        return fares_money;
    }

    public void setFares_money(float fares_money) {
        this.fares_money = fares_money;
    }

    public float getOil_change_price_money() {
        return oil_change_price_money;
    }

    public void setOil_change_price_money(float oil_change_price_money) {
        this.oil_change_price_money = oil_change_price_money;
    }

    public float getOil_change_count() {
        return oil_change_count;
    }

    public void setOil_change_count(float oil_change_count) {
        this.oil_change_count = oil_change_count;
    }

    public String getSys_time() {
        return sys_time == null ? "" : sys_time;
    }

    public void setSys_time(String sys_time) {
        this.sys_time = sys_time;
    }

    public String getPerson_name() {
        return person_name == null ? "" : person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getFailure_time() {
        return failure_time == null ? "" : failure_time;
    }

    public void setFailure_time(String failure_time) {
        this.failure_time = failure_time;
    }

    public float getOil_count() {
        return oil_count;
    }

    public void setOil_count(float oil_count) {
        this.oil_count = oil_count;
    }

    public float getMoney_total() {
        return money_total;
    }

    public void setMoney_total(float money_total) {
        this.money_total = money_total;
    }

    public float getOil_send_total() {
        return oil_send_total;
    }

    public void setOil_send_total(float oil_send_total) {
        this.oil_send_total = oil_send_total;
    }

    public float getOil_favourable_price_money() {
        return oil_favourable_price_money;
    }

    public void setOil_favourable_price_money(float oil_favourable_price_money) {
        this.oil_favourable_price_money = oil_favourable_price_money;
    }

    public String getReceive_time() {
        return receive_time == null ? "" : receive_time;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public float getOil_send_count() {
        return oil_send_count;
    }

    public void setOil_send_count(float oil_send_count) {
        this.oil_send_count = oil_send_count;
    }

    public String getOrder_code() {
        return order_code == null ? "" : order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getOil_show_name() {
        return oil_show_name == null ? "" : oil_show_name;
    }

    public void setOil_show_name(String oil_show_name) {
        this.oil_show_name = oil_show_name;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getBusiness_name() {
        return business_name == null ? "" : business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTelephone() {
        return telephone == null ? "" : telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getTake_way() {
        return take_way;
    }

    public void setTake_way(int take_way) {
        this.take_way = take_way;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
