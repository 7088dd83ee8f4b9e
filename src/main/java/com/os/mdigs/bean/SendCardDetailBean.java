/*
 * Holds one send record: activity code, a list of CouponTimeBean cards, a card count, a person
 * name and count, a remark and a send time.
 */
package com.os.mdigs.bean;

import java.util.ArrayList;
import java.util.List;

public class SendCardDetailBean {
    private String activity_code;

    /**
     * This list getter returns an empty list rather than null.
     */
    private List<CouponTimeBean> cardList;

    /**
     * card_num and person_num are stored on their own; nothing here keeps card_num equal to
     * cardList.size().
     */
    private int card_num;

    private String person_name;

    private int person_num;

    private String remark;

    /**
     * send_time stays a String and is never parsed here.
     */
    private String send_time;

    public String getActivity_code() {
        return activity_code==null?"":activity_code;
    }

    public void setActivity_code(String activity_code) {
        this.activity_code = activity_code;
    }

    public List<CouponTimeBean> getCardList() {
        // Each call with a null field returns a new empty list that is not stored, so changes to
        // it are lost.
        return cardList==null?new ArrayList<CouponTimeBean>():cardList;
    }

    public void setCardList(List<CouponTimeBean> cardList) {
        this.cardList = cardList;
    }

    public int getCard_num() {
        return card_num;
    }

    public void setCard_num(int card_num) {
        this.card_num = card_num;
    }

    public String getPerson_name() {
        return person_name==null?"":person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public int getPerson_num() {
        return person_num;
    }

    public void setPerson_num(int person_num) {
        this.person_num = person_num;
    }

    /**
     * A null remark comes back as "", which also matches a remark that was set empty.
     */
    public String getRemark() {
        return remark==null?"":remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSend_time() {
        return send_time==null?"":send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }
}
