/*
 * Holds a shop's sid, business name and two selection markers; it is Serializable, so whole
 * instances can go into Intent extras or a Bundle.
 */
package com.os.mdigs.bean;

import java.io.Serializable;

public class ShopBean implements Serializable{

    String sid;

    String business_name;

    /**
     * checked and is_chosen are separate fields, and setting one never changes the other.
     */
    boolean checked;

    /**
     * This is an int with no range check, and it reads 0 when absent.
     */
    int is_chosen;

    public String getSid() {
        // A null sid comes back as "".
        return sid == null ? "" : sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getBusiness_name() {
        return business_name == null ? "" : business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getIs_chosen() {
        return is_chosen;
    }

    public void setIs_chosen(int is_chosen) {
        this.is_chosen = is_chosen;
    }
}
