/*
 * One recommended dish of a shop, with reasons, price and a recommendation count.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;
import java.util.List;

public class ShopDelicacyBean implements Serializable {

    public String url;
    public String name;
    public List<String> recommend_reasons;
    public int price;
    public int recommend_total;
}
