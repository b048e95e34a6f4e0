/*
 * Holds a user level's name, value and avt, all as plain strings.
 */
package com.comm.ui.bean.user;

import java.io.Serializable;

public class UserLevelBean implements Serializable {

    public String name;
    public String value;
    public String avt;
}
