/*
 * Holds the prepay id, nonce, timestamp and signature as strings. Each getter returns an empty
 * string for null, so the values copied out are never null even when the reply lacks a field.
 */
package com.os.mdigs.bean.pay;

/**
 * The WeChat prepay order the server made; PaySmsVM copies it into a PayReq.
 */
public class WXPay {
    /**
     * The fields are package-private, so other classes in this package can also read and set them
     * directly.
     */
    String prepay_id;

    String nonce_str;

    String timeStamp;

    String sign;

    public String getPrepay_id() {
        return prepay_id == null ? "" : prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getNonce_str() {
        return nonce_str == null ? "" : nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getTimeStamp() {
        return timeStamp == null ? "" : timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
