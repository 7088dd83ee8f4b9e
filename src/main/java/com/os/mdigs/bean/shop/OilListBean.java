/*
 * Describes one oil product entry: company, brand, shop and oil shop codes, a type number, names,
 * a remark and two prices. String getters return an empty string for null fields, and the numeric
 * fields default to 0, so a value missing from the data reads as empty text or a zero price.
 */
package com.os.mdigs.bean.shop;

public class OilListBean {

    private String company_code;
    /**
     * This int has no range check, so the setter stores any value it receives, and an unset type
     * reads as 0.
     */
    private int oil_type;//油品类型
    private String oil_name;//油品名称
    private String remark;//备注
    private String brand_code;//品牌
    private String shop_code;


    private String oil_show_name; //名称
    /**
     * Two prices are held side by side, and the getters return them unchanged. The class never
     * computes one price from the other, so any difference between them must be worked out by
     * callers.
     */
    private float oil_favourable_price_money;//价格
    private float oil_show_price_money;
    private String oil_shop_code;

    public float getOil_show_price_money() {
        return oil_show_price_money;
    }

    public void setOil_show_price_money(float oil_show_price_money) {
        this.oil_show_price_money = oil_show_price_money;
    }

    public float getOil_favourable_price_money() {
        return oil_favourable_price_money;
    }

    public void setOil_favourable_price_money(float oil_favourable_price_money) {
        this.oil_favourable_price_money = oil_favourable_price_money;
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

    public String getCompany_code() {
        return company_code == null ? "" : company_code;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public int getOil_type() {
        return oil_type;
    }

    public void setOil_type(int oil_type) {
        this.oil_type = oil_type;
    }

    public String getOil_name() {
        return oil_name == null ? "" : oil_name;
    }

    public void setOil_name(String oil_name) {
        this.oil_name = oil_name;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBrand_code() {
        return brand_code == null ? "" : brand_code;
    }

    public void setBrand_code(String brand_code) {
        this.brand_code = brand_code;
    }

    public String getShop_code() {
        return shop_code == null ? "" : shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }
}
