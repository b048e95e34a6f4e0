/*
 * One category with a count, an isShow flag and a second level of BargainCategorySubBean entries.
 */
package com.comm.ui.bean.bargain;

import java.io.Serializable;
import java.util.List;

public class BargainCategoryBean implements Serializable {

    public String id;
    public String name;
    public int count;
    /**
     * isShow has no SerializedName, so it maps to key isShow.
     */
    public boolean isShow;
    public List<BargainCategorySubBean> sub;

}
