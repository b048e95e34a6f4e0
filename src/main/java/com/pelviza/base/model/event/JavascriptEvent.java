package com.pelviza.base.model.event;

import com.pelviza.base.model.bean.JavascriptBean;
import java.util.ArrayList;
import java.util.List;

/**
 * Values handed over by a web page or a banner (such as the tab to open).
 */
public class JavascriptEvent {
    private List<JavascriptBean> beans = new ArrayList<>();

    public List<JavascriptBean> getBeans() {
        return beans;
    }

    public void setJavascriptBeans(List<JavascriptBean> beans) {
        this.beans = beans;
    }

    public void setList(List<JavascriptBean> beans) {
        setJavascriptBeans(beans);
    }
}
