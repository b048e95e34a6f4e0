/*
 * Lombok's FieldDefaults makes these unmarked fields public. The snake_case names such as
 * carrot_count have no renaming, so a by-name mapping uses them unchanged.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.experimental.FieldDefaults;

/**
 * file : com.pelviza.base.model.bean
 */
@FieldDefaults(level = AccessLevel.PUBLIC)
public class CarrotCollectionBean implements Serializable {
    String alias;
    int carrot_count;
    boolean editable;
    String name;
    boolean selected;
}
