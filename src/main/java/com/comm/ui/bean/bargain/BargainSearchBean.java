/*
 * Search filter data holding two lists.
 */
package com.comm.ui.bean.bargain;

import java.io.Serializable;
import java.util.List;

/**
 * categories and regions both use BargainCategoryBean, so regions also carry sub-items and isShow.
 */
public class BargainSearchBean implements Serializable {

    /**
     * 搜索下的分类
     */
    public List<BargainCategoryBean> categories;

    /**
     * 地区
     */
    public List<BargainCategoryBean> regions;

}
