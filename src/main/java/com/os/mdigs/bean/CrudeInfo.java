/*
 * Holds four string fields for a price quote; unlike the other beans, these getters return null as
 * stored.
 */
package com.os.mdigs.bean;

public class CrudeInfo {

    private String crudeName;// 产品名称
    /**
     * The price stays a String, so any arithmetic needs parsing by the caller.
     */
    private String lastPrice;// 最新价
    private String tradeTime;// 交易时间
    /**
     * This value is also kept as text, with no sign or number format enforced.
     */
    private String fluctuationValue;

    public String getFluctuationValue() {
        return fluctuationValue;
    }

    public void setFluctuationValue(String fluctuationValue) {
        this.fluctuationValue = fluctuationValue;
    }

    /**
     * Callers must check for null, because there is no empty-string fallback.
     */
    public String getCrudeName() {
        return crudeName;
    }

    public void setCrudeName(String crudeName) {
        this.crudeName = crudeName;
    }

    public String getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(String lastPrice) {
        this.lastPrice = lastPrice;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

}
