/*
 * Holds one news item's id, title and creation time. Each getter returns an empty string for null,
 * so items missing a field can still be shown and passed on.
 */
package com.os.mdigs.bean.zhuochuang;

public class ZhuoChuangNewsListBean {
    private String id;

    private String title;

    private String create_time;

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreate_time() {
        return create_time==null?"":create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
