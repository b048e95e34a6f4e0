/*
 * A level task with tips, an avatar, and current and needed counts.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class UserLevelTaskBean implements Serializable {

    public String avt;
    public String tips;
    public int current_num, need_num;
}
