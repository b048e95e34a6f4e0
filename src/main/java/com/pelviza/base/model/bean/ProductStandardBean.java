/*
 * Describes one purchasable spec of a product, with separate single and group PriceBean values and
 * an amount; ProductBean holds a list of these.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class ProductStandardBean implements Serializable {

    public String name;
    public String alias;
    public int amount;
    public PriceBean single_price;// 单买价格  discount_amount，discount-discount_amount，origin_amount
    public PriceBean group_price;// 开团价格 discount_amount，discount-discount_amount，origin_amount
    public int user_max_amount;//每个用户可购买的最大数量
}
