/*
 * Record with location, shop and status fields; subject embeds a full ArticleBean, so object
 * graphs can nest.
 */
package com.comm.ui.bean.article;

import com.comm.ui.bean.PoiBean;

import java.io.Serializable;
import java.util.List;

public class CarrotBean implements Serializable {

    public String alias;

    public String address;

    public PoiBean poi;

    public String distance;

    public int id;

    public int status;

    public String price;

    public String cover;

    public String name;

    public ArticleBean subject;

    public List<Double> location;

    public String user_subject_alias;

    public String subject_alias;

    /**
     * shop_id (String) and shopId (long) have no SerializedName, so they map to different JSON
     * keys.
     */
    public String shop_id;

    public String carrot_alias;

    public int marker_status;

    public long shopId;
}
