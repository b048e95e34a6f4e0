package com.pelviza.base.model.database.model.exposure;

import java.io.Serializable;

/**
 * How often a post, product or shop was shown (table Exposure). The alias is the post's or the product's, as type says.
 */
public class Exposure implements Serializable {
    private Long id;
    private String type;
    private Integer count = 0;
    private String alias;
    private String shop_id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getSubject_alias() {
        return "subject".equals(type) ? alias : null;
    }

    public String getProduct_alias() {
        return "product".equals(type) ? alias : null;
    }
}
