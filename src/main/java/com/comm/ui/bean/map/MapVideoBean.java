package com.comm.ui.bean.map;

import java.io.Serializable;

/**
 * One video on the map: alias, cover, URL and pixel width and height.
 */
public class MapVideoBean implements Serializable {
    public String alias;
    public String cover;
    public String url;
    public int width;
    public int height;
}
