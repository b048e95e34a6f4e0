/*
 * Pairs a header string with a list of notifications.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;
import java.util.List;

public class MessageNoticeBean implements Serializable {

    /**
     * header : 1
     */

    public String header;
    public List<NotificationBean> notifications;

}
