package com.comm.ui.bean.map;

import java.io.Serializable;
import java.util.List;

/**
 * Request wrapper that puts a list of selected bloggers under a data key.
 */
public class MapSelectBloggerBody implements Serializable {
    public List<MapSelectBloggerBean> data;
}
