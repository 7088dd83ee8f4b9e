/*
 * Holds a create time and person name as strings, plus an int point value.
 */
package com.os.mdigs.bean;

public class UserPointBean {
    private String create_time;

    private String person_name;

    /**
     * This is an int with no range check; it reads 0 when absent, and negative values are stored
     * as they are.
     */
    private int point;

    public String getCreate_time() {
        // The time comes back as stored text, or "" when null, and is never parsed.
        return create_time==null?"":create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPerson_name() {
        return person_name==null?"":person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
