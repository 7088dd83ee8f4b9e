/*
 * Groups an AliPay part, an order info part and a WXPay part. These getters do not default to
 * anything, so any part that was never set comes back as null and callers must check it before
 * use.
 */
package com.os.mdigs.bean.pay;

public class PayOrderBean {

    AliPay ali_pay;

    OrderInfo order_info;

    WXPay wx_pay;

    public AliPay getAli_pay() {
        return ali_pay;
    }

    public void setAli_pay(AliPay ali_pay) {
        this.ali_pay = ali_pay;
    }

    public OrderInfo getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfo order_info) {
        this.order_info = order_info;
    }

    public WXPay getWx_pay() {
        return wx_pay;
    }

    public void setWx_pay(WXPay wx_pay) {
        this.wx_pay = wx_pay;
    }
}
