package com.os.mdigs.bean;

public class RemindListBean {
    private int type;

    private String create_time;

    private String remind_msg;

    /**
     * No setters. type is an int that reads 0 when absent.
     */
    public int getType() {
        return type;
    }

    public String getCreate_time() {
        return create_time; // null when the type has nothing: the row binding skips it and a tap says "暂无数据"
    }

    public String getRemind_msg() {
        return remind_msg==null?"":remind_msg;
    }
}
