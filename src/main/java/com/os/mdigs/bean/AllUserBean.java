/*
 * Holds a person name and a user code. Both getters turn a null field into an empty string, so
 * callers never see null.
 */
package com.os.mdigs.bean;

public class AllUserBean {
    private String person_name;

    private String user_code;

    public String getPerson_name() {
        return person_name==null?"":person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getUser_code() {
        return user_code==null?"":user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }
}
