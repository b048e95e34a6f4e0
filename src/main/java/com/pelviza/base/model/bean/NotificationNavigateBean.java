/*
 * Names a navigation target by a type and an alias string.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class NotificationNavigateBean implements Serializable {

    /**
     * type : areas
     * alias : fe4b7c8a54f7953d6ef8d0a6d1aed598
     */

    public String type;
    public String alias;

}
