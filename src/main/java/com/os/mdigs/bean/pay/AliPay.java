/*
 * Carries one order string, and its getter returns an empty string while the field is unset or
 * null.
 */
package com.os.mdigs.bean.pay;

public class AliPay {
    String  order_string;

    public String getOrder_string() {
        return order_string == null ? "" : order_string;
    }

    public void setOrder_string(String order_string) {
        this.order_string = order_string;
    }
}
