/*
 * Four counters kept as strings; SubjectBean.toCountsBean builds one from its int counters.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class CountsBean implements Serializable {
    public String bookmark;
    public String like;
    public String share;
    public String view;
}
