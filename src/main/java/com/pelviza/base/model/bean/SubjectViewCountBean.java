/*
 * Lombok's FieldDefaults makes view_count public. As an Integer, it is null rather than 0 when
 * unset.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.experimental.FieldDefaults;

/**
 * file : com.pelviza.base.model.bean
 */
@FieldDefaults(level = AccessLevel.PUBLIC)
public class SubjectViewCountBean implements Serializable {
    Integer view_count;
}
