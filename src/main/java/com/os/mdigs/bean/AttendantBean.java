/*
 * Holds a list of month numbers and a list of AttendantDetailBean records, and both getters return
 * an empty list instead of null.
 */
package com.os.mdigs.bean;

import java.util.ArrayList;
import java.util.List;

public class AttendantBean {
    private List<Integer> month;
    List<AttendantDetailBean> record_detail;

    /**
     * When the field is null, each call returns a new empty list that is not stored, so items
     * added to it are lost; use setMonth to keep a list.
     */
    public List<Integer> getMonth() {
        return month==null?new ArrayList<Integer>():month;
    }

    public void setMonth(List<Integer> month) {
        this.month = month;
    }

    public List<AttendantDetailBean> getRecord_detail() {
        return record_detail==null?new ArrayList<AttendantDetailBean>():record_detail;
    }

    public void setRecord_detail(List<AttendantDetailBean> record_detail) {
        this.record_detail = record_detail;
    }
}
