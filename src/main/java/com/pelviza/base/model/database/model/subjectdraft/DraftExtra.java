/*
 * A plain holder of one picture tag's columns, with a getter and setter per field and no logic.
 * Every field is a boxed type or a String, so any column may be null.
 */
package com.pelviza.base.model.database.model.subjectdraft;

import java.io.Serializable;

/**
 * A tag placed on a draft's picture (table ImageTag): where it sits and the brand, product, place and price it names.
 */
public class DraftExtra implements Serializable {
    /**
     * Row id, boxed so an unsaved tag can hold null.
     */
    private Long id;
    /**
     * x and y give where the tag sits on the picture; the class fixes neither their unit nor their
     * range.
     */
    private Double x;
    private Double y;
    /**
     * brand_name and product_name name what is tagged, and either may be null.
     */
    private String brand_name;
    private String product_name;
    private String city_name;
    private String location_name;
    private String amap_id;
    /**
     * currency_name and amount form the price. Because amount is a String, the class does no
     * number checks or rounding.
     */
    private String currency_name;
    private String amount;
    /**
     * imagePath and imageId link the tag to its picture, by path and by id, but the class does not
     * check that the two agree.
     */
    private String imagePath;
    private Long imageId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getX() {
        return x;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public Double getY() {
        return y;
    }

    public void setY(Double y) {
        this.y = y;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public String getAmap_id() {
        return amap_id;
    }

    public void setAmap_id(String amap_id) {
        this.amap_id = amap_id;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Long getImageId() {
        return imageId;
    }

    public void setImageId(Long imageId) {
        this.imageId = imageId;
    }
}
