package com.os.mdigs.bean.shop;

/**
 * Reply to addOrder: the code of the order just placed.
 */
public class addOrderBean {

    private String order_code;

    public String getOrder_code() {
        // Returns null, not "", when the reply has no code.
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }
}
