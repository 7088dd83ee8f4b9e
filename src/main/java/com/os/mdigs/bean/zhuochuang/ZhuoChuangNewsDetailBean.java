/*
 * Holds the content text of one news item, which is empty when unset.
 */
package com.os.mdigs.bean.zhuochuang;

public class ZhuoChuangNewsDetailBean {
    private String content;

    public String getContent() {
        return content==null?"":content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
