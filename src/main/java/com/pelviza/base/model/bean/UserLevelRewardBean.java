/*
 * Holds only the tips text for a level's reward.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class UserLevelRewardBean implements Serializable {
    public String tips;
}
