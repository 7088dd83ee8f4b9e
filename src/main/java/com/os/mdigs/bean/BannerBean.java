/*
 * Holds one banner's codes, image URL, title and direct fields; string getters turn null into ""
 * and the int field reads 0 when never set.
 */
package com.os.mdigs.bean;

public class BannerBean{

    String banner_code;
    String img_url;
    String title;
    String direct_type;
    /**
     * This is the only int field here, so a missing value reads as 0 rather than as an empty
     * string.
     */
    int direct_content_type;
    String direct_info_code;

    public String getBanner_code() {
        // No getter here returns null, so callers may call string methods on the result without a
        // check.
        return banner_code==null?"":banner_code;
    }

    public void setBanner_code(String banner_code) {
        this.banner_code = banner_code;
    }

    public String getImg_url() {
        return img_url==null?"":img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getDirect_type() {
        // The value is returned as stored, with no check against a fixed set of values.
        return direct_type==null?"":direct_type;
    }

    public void setDirect_type(String direct_type) {
        this.direct_type = direct_type;
    }

    public int getDirect_content_type() {
        return direct_content_type;
    }

    public void setDirect_content_type(int direct_content_type) {
        this.direct_content_type = direct_content_type;
    }

    public String getDirect_info_code() {
        return direct_info_code==null?"":direct_info_code;
    }

    public void setDirect_info_code(String direct_info_code) {
        this.direct_info_code = direct_info_code;
    }
}
