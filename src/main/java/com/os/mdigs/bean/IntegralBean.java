/*
 * A read-only holder of a cover string and a date-time string, each empty when unset.
 */
package com.os.mdigs.bean;

public class IntegralBean {
    private String cover;

    private String datetime;

    public String getCover() {
        return cover==null?"":cover;
    }

    public String getDatetime() {
        return datetime==null?"":datetime;
    }
}
