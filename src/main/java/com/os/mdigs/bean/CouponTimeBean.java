/*
 * Holds a coupon's id, title, cost strings and its validity data: a time_type string, two fixed
 * term counts, and begin and end time strings. The string getters swap null for an empty string,
 * and the two int terms default to 0 when absent.
 */
package com.os.mdigs.bean;

import java.io.Serializable;

/**
 * A shop card (coupon). Serializable because ChooseCoupon hands the chosen ones back in an extra;
 * check is the local tick state only.
 */
public class CouponTimeBean implements Serializable {
    private String card_id;

    private String title;

    /**
     * The threshold and the reduction are strings. An unset one reads as an empty string, which is
     * not a number, so check for empty before parsing or comparing.
     */
    private String least_cost;

    private String reduce_cost;

    private String time_type;

    /**
     * Both terms are primitive ints, so a missing value reads as 0 and cannot be told apart from
     * an explicit zero.
     */
    private int fixed_begin_term;

    private int fixed_term;

    private String begin_time;

    private String end_time;

    /**
     * As a plain field, the tick state is serialized with the coupon data, so a ticked coupon is
     * still ticked when it is handed back.
     */
    private boolean check;

    public String getCard_id() {
        return card_id==null?"":card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLeast_cost() {
        return least_cost==null?"":least_cost;
    }

    public void setLeast_cost(String least_cost) {
        this.least_cost = least_cost;
    }

    public String getReduce_cost() {
        return reduce_cost==null?"":reduce_cost;
    }

    public void setReduce_cost(String reduce_cost) {
        this.reduce_cost = reduce_cost;
    }

    public String getTime_type() {
        return time_type==null?"":time_type;
    }

    public void setTime_type(String time_type) {
        this.time_type = time_type;
    }

    public int getFixed_begin_term() {
        return fixed_begin_term;
    }

    public void setFixed_begin_term(int fixed_begin_term) {
        this.fixed_begin_term = fixed_begin_term;
    }

    public int getFixed_term() {
        return fixed_term;
    }

    public void setFixed_term(int fixed_term) {
        this.fixed_term = fixed_term;
    }

    public String getBegin_time() {
        return begin_time==null?"":begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time==null?"":end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
