/*
 * An Integer, not an int, so share_count is null rather than 0 when the key is absent.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PUBLIC)
public class SubjectShareCountBean implements Serializable {
    public Integer share_count;

}
