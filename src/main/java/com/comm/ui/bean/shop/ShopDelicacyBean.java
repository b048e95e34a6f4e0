/*
 * Describes one dish a shop offers, with an int price, a recommendation total and the reasons.
 */
package com.comm.ui.bean.shop;

import java.io.Serializable;
import java.util.List;

public class ShopDelicacyBean implements Serializable {

    public String name;
    public String url;
    public int price;
    public int recommend_total;
    public List<String> recommend_reasons;
}
