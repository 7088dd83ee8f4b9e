/*
 * Holds a blacklist count and a list of BlackMemberBean entries.
 */
package com.os.mdigs.bean;

import java.util.ArrayList;
import java.util.List;

public class BlackBean {

    /**
     * This count is stored on its own and is not taken from the list size, so the two may differ.
     */
    private int black_count;
    private List<BlackMemberBean> black_list;

    /**
     * A null field gives a new, unstored empty list on each call.
     */
    public List<BlackMemberBean> getBlack_list() {
        return black_list==null?new ArrayList<BlackMemberBean>():black_list;
    }

    public void setBlack_list(List<BlackMemberBean> black_list) {
        this.black_list = black_list;
    }

    public int getBlack_count() {
        return black_count;
    }

    public void setBlack_count(int black_count) {
        this.black_count = black_count;
    }
}
