/*
 * Parses the payment answer once, in the constructor, into its status text. A null or empty answer
 * leaves the status null, and so does an answer with no resultStatus part.
 */
package com.os.mdigs.bean.pay;

import android.text.TextUtils;

/**
 * Alipay's answer string, "resultStatus={9000};memo={...};result={...}"; only the status is read.
 */
public class PayResult {
    private String resultStatus;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult))
            return;

        for (String resultParam : rawResult.split(";")) {
            if (resultParam.startsWith("resultStatus={")) {
                // For resultStatus={9000}, this takes the text from after the opening brace up to
                // the last closing brace, giving 9000.
                resultStatus = resultParam.substring("resultStatus={".length(), resultParam.lastIndexOf("}"));
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
