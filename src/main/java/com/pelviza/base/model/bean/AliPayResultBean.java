package com.pelviza.base.model.bean;

import java.util.Map;

/**
 * The outcome of an Alipay payment, read from the map the payment SDK returns: resultStatus
 * ("9000" when paid) and result.
 */
public class AliPayResultBean {

    private String resultStatus;
    private String result;

    public AliPayResultBean(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
