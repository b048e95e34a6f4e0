/*
 * Holds one notification: a nested navigate target, plus cover, title, label, and created_at text
 * that the sample shows as relative wording.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class NotificationBean implements Serializable {

    /**
     * navigate : {"type":"areas","alias":"fe4b7c8a54f7953d6ef8d0a6d1aed598"}
     * title : 欢迎拍摄第一条JOPALTOTHETOUCH®记录，瞬间的意义由你赋予。
     * label :
     * created_at : 1天前
     */

    public NotificationNavigateBean navigate;
    public String cover;
    public String title;
    public String label;
    public String created_at;

}
