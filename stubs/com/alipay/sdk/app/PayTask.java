/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk.app), which is not served here. Payment is billing: it
 * never pays. pay() answers as Alipay does when the user cancels (resultStatus 6001), unless a test's own
 * call to answerForTest() has set another status.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static String testStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus that the next pay() answers; null for unpaid again. */
    public static void answerForTest(String resultStatus) {
        testStatus = resultStatus;
    }

    /**
     * Returns at once, whereas Alipay's call blocks while its payment screen is shown.
     */
    public String pay(String orderInfo, boolean showPayLoading) {
        String status = testStatus == null ? "6001" : testStatus;
        testStatus = null;
        return "resultStatus={" + status + "};memo={" + ("9000".equals(status) ? "" : "操作已经取消。") + "};result={}";
    }
}
