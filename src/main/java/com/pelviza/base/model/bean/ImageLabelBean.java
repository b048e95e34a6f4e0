/*
 * Describes one tag placed on an image: its x and y position as strings, plus brand, product,
 * city, place, map id and price text. toLive and fromLive copy all ten fields between this
 * snake_case bean and the camelCase live ImageLabelBean, so a round trip keeps every value.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class ImageLabelBean implements Serializable {

    /**
     * x : 55.3
     * y : 88.5
     * brand_name : ONE CLASSIC
     * product_name : 设计师品牌
     * city_name : 上海
     * amap_id : 145443
     * location_name : 静安寺地铁站
     * currency_name : 元
     * amount : 699.00
     */

    public String x;
    public String y;
    public String brand_name;
    public String product_name;
    public String city_name;
    public String amap_id;
    public String location_name;
    public String currency_name;
    public String amount;
    /**
     * The constructor leaves this null; only fromLive, or a direct assignment, sets it.
     */
    public String draft_id;

    public ImageLabelBean() {
    }

    /**
     * x and y are converted by string concatenation; draft_id is left unset.
     */
    public ImageLabelBean(float x, float y, String brand_name, String product_name, String city_name, String location_name, String amap_id, String currency_name, String amount) {
        this.x = x + "";
        this.y = y + "";
        this.brand_name = brand_name;
        this.product_name = product_name;
        this.city_name = city_name;
        this.location_name = location_name;
        this.amap_id = amap_id;
        this.currency_name = currency_name;
        this.amount = amount;
    }

    /** The same tag as the live bean (com.comm.ui.bean.article.ImageLabelBean) of the live screens. */
    public com.comm.ui.bean.article.ImageLabelBean toLive() {
        com.comm.ui.bean.article.ImageLabelBean live = new com.comm.ui.bean.article.ImageLabelBean();
        live.x = x;
        live.y = y;
        live.brandName = brand_name;
        live.productName = product_name;
        live.cityName = city_name;
        live.amapId = amap_id;
        live.locationName = location_name;
        live.currencyName = currency_name;
        live.amount = amount;
        live.draft_id = draft_id;
        return live;
    }

    /**
     * Reverses toLive: each camelCase field goes back to its snake_case field, and draft_id is
     * carried across.
     */
    public static ImageLabelBean fromLive(com.comm.ui.bean.article.ImageLabelBean live) {
        ImageLabelBean bean = new ImageLabelBean();
        bean.x = live.x;
        bean.y = live.y;
        bean.brand_name = live.brandName;
        bean.product_name = live.productName;
        bean.city_name = live.cityName;
        bean.amap_id = live.amapId;
        bean.location_name = live.locationName;
        bean.currency_name = live.currencyName;
        bean.amount = live.amount;
        bean.draft_id = live.draft_id;
        return bean;
    }
}
