/*
 * Holds a shop's Wi-Fi password and the user recorded under edit.
 */
package com.comm.ui.bean.shop;

import com.comm.ui.bean.user.UserBean;

import java.io.Serializable;

public class WifiBean implements Serializable {

    public UserBean edit;
    public String password;
}
