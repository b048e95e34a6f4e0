/*
 * Serializable record of title, type and data strings, plus location coordinates and a page color.
 */
package com.comm.ui.bean;

import java.io.Serializable;
import java.util.List;

public class WebBean implements Serializable {

    public String title;

    public String type;

    public String data;

    public List<Double> location;

    public String page_color;
}
