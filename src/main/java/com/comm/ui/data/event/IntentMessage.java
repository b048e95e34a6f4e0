/*
 * Collects JavascriptBean entries in an ArrayList created with the object; both add methods append
 * in call order, and getParamsList returns that same list, so a caller's changes affect it.
 */
package com.comm.ui.data.event;

import com.comm.ui.bean.JavascriptBean;

import java.util.ArrayList;
import java.util.List;

public class IntentMessage {
    private List<JavascriptBean> params = new ArrayList<>();

    public void addAllParams(List<JavascriptBean> params) {
        this.params.addAll(params);
    }

    public void addParam(JavascriptBean params) {
        this.params.add(params);
    }

    public List<JavascriptBean> getParamsList() {
        return params;
    }
}
