/*
 * Holds an order code, pay content and a pay amount. Both string getters turn null into an empty
 * string, and the amount defaults to 0.0.
 */
package com.os.mdigs.bean.pay;

public class OrderInfo {

    String order_code;

    String  pay_content;

    /**
     * This field is a double, while the money fields in the shop beans are floats.
     */
    double  pay_money;

    public String getOrder_code() {
        return order_code == null ?"":order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getPay_content() {
        return pay_content == null ? "":pay_content;
    }

    public void setPay_content(String pay_content) {
        this.pay_content = pay_content;
    }

    public double getPay_money() {
        return pay_money;
    }

    public void setPay_money(double pay_money) {
        this.pay_money = pay_money;
    }
}
