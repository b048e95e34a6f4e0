/*
 * A shop's wifi password plus the user held in edit.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class WifiBean implements Serializable {

    public String password;//shop_wifi_password

    public UserBean edit;
}
