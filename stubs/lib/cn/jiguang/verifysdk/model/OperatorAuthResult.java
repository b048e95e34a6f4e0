/*
 * Stand-in for the JVerification SDK (not served on Maven Central): a carrier's answer to one
 * request. Every carrier call reads the same answer: resultCode (0 is success), resultMsg and
 * resultData (the token, access code or phone number), as the carrier stand-ins write it.
 */
package cn.jiguang.verifysdk.model;

import org.json.JSONObject;

public class OperatorAuthResult {
    public String operator;
    public int code = -1;
    public String message;
    public String value;
    public String mobile;

    public OperatorAuthResult(String operator) {
        this.operator = operator;
    }

    public boolean parseCtPreLogin(JSONObject obj) {
        return read(obj);
    }

    public boolean parseCtLogin(JSONObject obj) {
        return read(obj);
    }

    public boolean parsePhoneResult(JSONObject obj) {
        return read(obj);
    }

    public boolean parseAccessCode(JSONObject obj) {
        return read(obj);
    }

    public boolean parseCuLogin(JSONObject obj) {
        return read(obj);
    }

    public void fail(String operator, int code, String message, String value) {
        this.operator = operator;
        this.code = code;
        this.message = message;
        this.value = value;
    }

    private boolean read(JSONObject obj) {
        code = obj.optInt("resultCode", -1);
        message = obj.optString("resultMsg", null);
        value = obj.optString("resultData", null);
        return code == 0;
    }
}
