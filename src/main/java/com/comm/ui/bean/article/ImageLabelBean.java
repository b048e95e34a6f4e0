/*
 * Describes a tag placed on an image at position x,y, with brand, product, place, currency, amount
 * and note details. Gson fills it from JSON. Four argument constructors build one in code from
 * float coordinates, each adding more fields than the last. The position is stored as strings, so
 * the constructors turn the floats into text.
 */
package com.comm.ui.bean.article;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageLabelBean implements Serializable {


    public String id;
    public String x;                               //x
    public String y;                               //y
    /**
     * Kept apart from id in the JSON; only the longest constructor sets both, and to the same
     * value.
     */
    @SerializedName("label_id")
    public String labelId;

    @SerializedName("brand_name")
    public String brandName;                       //品牌名字
    @SerializedName("product_name")
    public String productName;                     //产品名字
    @SerializedName("city_name")
    public String cityName;                        //城市名字
    @SerializedName("location_name")
    public String locationName;                    //地址
    @SerializedName("amap_id")
    public String amapId;                               //amapId
    @SerializedName("currency_name")
    public String currencyName;                       //货币名字
    public String amount;
    /**
     * Both content and labelContent hold a note, under keys content and label_content. The
     * constructors set only content.
     */
    public String content;                         //备注
    @SerializedName("label_content")
    public String labelContent;                         //备注

    /**
     * Has no SerializedName, so it maps to JSON key draft_id.
     */
    public String draft_id;


    /**
     * Leaves every field null, for Gson or for setting fields one by one.
     */
    public ImageLabelBean(){}

    /**
     * Position and brand only. x and y become decimal strings through string concatenation; for
     * example 0.5f gives "0.5" and 1f gives "1.0".
     */
    public ImageLabelBean(float x, float y, String brandName) {
        this.x = "" + x;
        this.y = "" + y;
        this.brandName = brandName;
    }

    /**
     * Adds product, place and price details; content, id and labelId stay null.
     */
    public ImageLabelBean(float x, float y, String brandName, String productName, String cityName, String locationName, String amapId, String currencyName, String amount) {
        this.x = "" + x;
        this.y = "" + y;
        this.brandName = brandName;
        this.productName = productName;
        this.cityName = cityName;
        this.locationName = locationName;
        this.amapId = amapId;
        this.currencyName = currencyName;
        this.amount = amount;
    }

    /**
     * Same as the nine-argument form, plus the note in content.
     */
    public ImageLabelBean(float x, float y, String brandName, String productName, String cityName, String locationName, String amapId, String currencyName, String amount, String content) {
        this.x = "" + x;
        this.y = "" + y;
        this.brandName = brandName;
        this.productName = productName;
        this.cityName = cityName;
        this.locationName = locationName;
        this.amapId = amapId;
        this.currencyName = currencyName;
        this.amount = amount;
        this.content = content;
    }

    /**
     * Full form: id is written into both id and labelId, so the two always match for labels built
     * here.
     */
    public ImageLabelBean(float x, float y, String brandName, String productName, String cityName, String locationName, String amapId, String currencyName, String amount, String content, String id) {
        this.x = "" + x;
        this.y = "" + y;
        this.brandName = brandName;
        this.productName = productName;
        this.cityName = cityName;
        this.locationName = locationName;
        this.amapId = amapId;
        this.currencyName = currencyName;
        this.amount = amount;
        this.content = content;
        this.id = id;
        this.labelId = id;
    }
}
