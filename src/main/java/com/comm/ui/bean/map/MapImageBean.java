package com.comm.ui.bean.map;

import java.io.Serializable;

/**
 * One image on the map: its priority, alias, URL and pixel width and height.
 */
public class MapImageBean implements Serializable {
    public int priority;
    public String alias;
    public String url;
    public int width;
    public int height;
}
