package com.pelviza.base.model.bean;

import com.comm.ui.bean.article.TagBean;

import java.io.Serializable;
import java.util.List;

public class DiscoverBean implements Serializable {
    /**
     * The hot tags and the welfare activities of the discover page. Each list stays null until it
     * is assigned.
     */
    public List<TagBean> tags;
    public List<ActivitiesBean> activities;
}
