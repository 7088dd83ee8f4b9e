/*
 * Holds a card activity's times, person name, activity code, two counts and its CardTitleBean
 * titles. String getters return "" for null, and the list getter returns an empty list.
 */
package com.os.mdigs.bean;

import java.util.ArrayList;
import java.util.List;

public class CardListBean {
    /**
     * Both times are kept as strings; this class never parses or compares them.
     */
    private String start_time;

    private String end_time;

    private String person_name;

    private String activity_code;

    /**
     * cover_num and card_num are plain ints that read 0 when absent; nothing here ties them to
     * titles.size().
     */
    private int cover_num;

    private int card_num;

    private List<CardTitleBean> titles;

    public String getStart_time() {
        return start_time==null?"":start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time==null?"":end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPerson_name() {
        return person_name==null?"":person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getActivity_code() {
        return activity_code==null?"":activity_code;
    }

    public void setActivity_code(String activity_code) {
        this.activity_code = activity_code;
    }

    public int getCover_num() {
        return cover_num;
    }

    public void setCover_num(int cover_num) {
        this.cover_num = cover_num;
    }

    public int getCard_num() {
        return card_num;
    }

    public void setCard_num(int card_num) {
        this.card_num = card_num;
    }

    /**
     * When titles is null, each call returns a fresh empty list, so items added to that result are
     * not kept.
     */
    public List<CardTitleBean> getTitles() {
        return titles==null?new ArrayList<CardTitleBean>():titles;
    }

    public void setTitles(List<CardTitleBean> titles) {
        this.titles = titles;
    }
}
