/*
 * Serializable banner record: text fields, an optional ShareBean, a list of Double coordinates and
 * a page color string.
 */
package com.comm.ui.bean;

import java.io.Serializable;
import java.util.List;

public class BannerBean implements Serializable {

    public String id;
    public String type;
    public String cover;
    public String title;
    public String data;
    public String extra;
    public ShareBean share;
    public List<Double> location;
    public String page_color;

}
