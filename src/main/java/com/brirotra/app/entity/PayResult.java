package com.brirotra.app.entity;

import java.util.Map;

/**
 * The result of an Alipay payV2 call. resultStatus "9000" means the payment succeeded; memo is the
 * text that explains the result.
 */
public class PayResult {

    private String resultStatus;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
