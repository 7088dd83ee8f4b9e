/*
 * Holds a message balance and a list of SmsRulerBean rules.
 */
package com.os.mdigs.bean;

import java.util.ArrayList;
import java.util.List;

public class SmsBean {

    int message_balance;

    List<SmsRulerBean> messagePayRuleList;

    /**
     * When the field is null, this returns a new unstored empty list, so use setMessagePayRuleList
     * to keep items.
     */
    public List<SmsRulerBean> getMessagePayRuleList() {
        return messagePayRuleList==null?new ArrayList<SmsRulerBean>():messagePayRuleList;
    }

    public void setMessagePayRuleList(List<SmsRulerBean> messagePayRuleList) {
        this.messagePayRuleList = messagePayRuleList;
    }

    public int getMessage_balance() {
        return message_balance;
    }

    public void setMessage_balance(int message_balance) {
        this.message_balance = message_balance;
    }
}
