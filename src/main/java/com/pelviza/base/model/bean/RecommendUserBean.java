/*
 * Holds a list of recommended users with a display string for them.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendUserBean implements Serializable{

    public List<UserBean> users;
    public String display;


}
