/*
 * Pairs a group name with its group code. Both getters return an empty string where the field is
 * null.
 */
package com.os.mdigs.bean;

public class CustomLabelBean {
    private String group_name;

    private String group_code;

    public String getGroup_name() {
        return group_name==null?"":group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_code() {
        return group_code==null?"":group_code;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }
}
