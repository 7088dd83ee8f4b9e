/*
 * Holds the values of one oil order line: two counts, a favourable price, detail and shop codes, a
 * show name, an address and a remark. The float fields start at 0, and every String getter returns
 * an empty string instead of null, so callers can use the text without null checks.
 */
package com.os.mdigs.bean.shop;

public class AgainBean {

    /**
     * oil_count and oil_change_count are independent values, and the class neither derives one
     * from the other nor checks them against each other.
     */
    private float oil_count;
    private float oil_change_count;
    private String order_detail_code;
    private String oil_shop_code;
    private String oil_show_name;
    private float oil_favourable_price_money;
    /**
     * A setter may store null, but getAddress and getRemark then report an empty string, so
     * readers cannot tell a stored null from a stored empty string.
     */
    private String address;
    private String remark;

    public float getOil_favourable_price_money() {
        return oil_favourable_price_money;
    }

    public void setOil_favourable_price_money(float oil_favourable_price_money) {
        this.oil_favourable_price_money = oil_favourable_price_money;
    }

    public float getOil_count() {
        return oil_count;
    }

    public void setOil_count(float oil_count) {
        this.oil_count = oil_count;
    }

    public float getOil_change_count() {
        return oil_change_count;
    }

    public void setOil_change_count(float oil_change_count) {
        this.oil_change_count = oil_change_count;
    }

    public String getOrder_detail_code() {
        return order_detail_code == null ? "" : order_detail_code;
    }

    public void setOrder_detail_code(String order_detail_code) {
        this.order_detail_code = order_detail_code;
    }

    public String getOil_shop_code() {
        return oil_shop_code == null ? "" : oil_shop_code;
    }

    public void setOil_shop_code(String oil_shop_code) {
        this.oil_shop_code = oil_shop_code;
    }

    public String getOil_show_name() {
        return oil_show_name == null ? "" : oil_show_name;
    }

    public void setOil_show_name(String oil_show_name) {
        this.oil_show_name = oil_show_name;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
