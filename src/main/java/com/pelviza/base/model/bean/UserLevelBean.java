/*
 * A user level with name, value and avatar, plus its task and reward.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class UserLevelBean implements Serializable {

    public String value;
    public String name;
    public String avt;

    public UserLevelTaskBean task;
    public UserLevelRewardBean reward;
}
