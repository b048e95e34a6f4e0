package com.pelviza.base.model.event;

import com.pelviza.base.model.bean.UserBean;

/**
 * The user's profile was edited; screens showing it take the new user or reload.
 */
public class UserRefreshEvent {
    private UserBean user;

    public UserBean getUserBean() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
