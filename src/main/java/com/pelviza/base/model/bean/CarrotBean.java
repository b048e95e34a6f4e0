package com.pelviza.base.model.bean;

import java.io.Serializable;
import java.util.List;

public class CarrotBean implements Serializable {


    /**
     * shop_id : xxxxxxxxxxxx
     * name : xxxxxxxxx
     * alias : xxxxxxxx
     * marker_status : 1
     * address : xxxxxxxxxxx
     * distance : xxxxx
     * carrot_alias : xxxxxxxx
     * status : 1
     * poi_alias : xxxxxxxx
     * price : xxxxxx
     * user_subject_alias : xxxxxxxx
     * subject_alias : xxxxxxxx
     */

    public String shop_id;
    public String name;
    public SubjectBean subject;
    public String alias;
    public int marker_status;
    public String address;
    /**
     * distance is a long and star is a double, while price stays a String so server formatting is
     * kept as sent.
     */
    public long distance;
    public String carrot_alias;
    public PoiBean poi;
    public int status;
    public String poi_alias;
    public String price;
    public String user_subject_alias;
    public String subject_alias;
    public double star;
    /**
     * Coordinates are kept as a list of doubles; the order inside the list is whatever the server
     * sends.
     */
    public List<Double> location;

}
