/*
 * Holds one banner entry as plain public fields: type, cover, data and title, all strings.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {

    /**
     * type : xxxxxx
     * data : 4
     * title : xxxxxxxx
     */

    public String type;
    public String cover;
    public String data;
    public String title;

}
