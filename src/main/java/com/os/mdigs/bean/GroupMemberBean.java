/*
 * Holds a member count and a list of MemberListBean entries.
 */
package com.os.mdigs.bean;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberBean {
    /**
     * This count is stored separately and not computed from memberList, so it may not match the
     * list size.
     */
    private int memberCount;

    private List<MemberListBean> memberList;

    /**
     * Returns a new empty list when the field is null.
     */
    public List<MemberListBean> getMemberList() {
        return memberList==null?new ArrayList<MemberListBean>():memberList;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        this.memberList = memberList;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }
}
