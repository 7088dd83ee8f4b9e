/*
 * Holds group names, a blacklist marker and a member count.
 */
package com.os.mdigs.bean;

public class SendHandlerMessage {
    private String group;

    /**
     * This marker is an int with no check, so any value is stored as it is; it reads 0 when
     * absent.
     */
    private int is_in_blacklist;

    /**
     * The group and system_group strings are independent, and each reads "" when null.
     */
    private String system_group;

    /**
     * memcount is stored and not counted from anything else.
     */
    private int memcount;

    public String getGroup() {
        return group==null?"":group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getIs_in_blacklist() {
        return is_in_blacklist;
    }

    public void setIs_in_blacklist(int is_in_blacklist) {
        this.is_in_blacklist = is_in_blacklist;
    }

    public String getSystem_group() {
        return system_group==null?"":system_group;
    }

    public void setSystem_group(String system_group) {
        this.system_group = system_group;
    }

    public int getMemcount() {
        return memcount;
    }

    public void setMemcount(int memcount) {
        this.memcount = memcount;
    }
}
