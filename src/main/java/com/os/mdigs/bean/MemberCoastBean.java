package com.os.mdigs.bean;

public class MemberCoastBean {
    private String create_time;

    private String person_name;

    private String order_total;

    public String getCreate_time() {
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

    public String getOrder_total() {
        return order_total==null?"":order_total;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }
}
