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

    /** The same count as a row of the app's own exposure table. */
    public com.comm.ui.data.db.exposure.Exposure toRecord() {
        com.comm.ui.data.db.exposure.Exposure record = new com.comm.ui.data.db.exposure.Exposure();
        record.setType(type);
        record.setCount(count);
        record.setShop_id(shop_id);
        record.setSubject_alias(getSubject_alias());
        record.setProduct_alias(getProduct_alias());
        return record;
    }
}
