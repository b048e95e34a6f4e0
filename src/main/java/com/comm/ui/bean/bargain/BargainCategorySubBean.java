/*
 * Second-level entry under BargainCategoryBean.sub: an id, a name and an isShow flag.
 */
package com.comm.ui.bean.bargain;

import java.io.Serializable;

public class BargainCategorySubBean implements Serializable {

    public String id;
    public String name;
    public boolean isShow;

}
