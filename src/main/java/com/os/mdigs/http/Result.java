/*
 * Common JSON reply whose getters return empty strings in place of null.
 */
package com.os.mdigs.http;

import com.google.gson.JsonElement;

/**
 * 通用返回结果：return_code 为 "1" 表示成功
 */
public class Result {
    private String return_code;
    private String msg;
    private JsonElement body;//字符串或对象

    public String getReturn_code() {
        return return_code == null ? "" : return_code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public String getBody() {
        // A JSON string yields its text without quotes, while an object or array yields its JSON
        // text, e.g. {"a":1}.
        return body == null || body.isJsonNull() ? "" : body.isJsonPrimitive() ? body.getAsString() : body.toString();
    }
}
