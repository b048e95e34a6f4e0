/*
 * Names a model and its tabs; nav holds com.comm.ui.bean.TabFilterBean, not this package's class.
 */
package com.pelviza.base.model.bean;

import com.comm.ui.bean.TabFilterBean;

import java.io.Serializable;
import java.util.List;

public class TabBean implements Serializable {
    public String model;
    public List<TabFilterBean> nav;
}
