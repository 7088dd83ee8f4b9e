/*
 * Holds one record with a creation time, a goods name, a count and an integral total. The two
 * strings return empty for null, and count and integral_total are ints that read 0 when absent.
 */
package com.os.mdigs.bean;

public class MemberExchangeBean {
    private String create_time;

    private String goods_name;

    private int count;

    private int integral_total;

    public String getCreate_time() {
        return create_time==null?"":create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getGoods_name() {
        return goods_name==null?"":goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIntegral_total() {
        return integral_total;
    }

    public void setIntegral_total(int integral_total) {
        this.integral_total = integral_total;
    }
}
