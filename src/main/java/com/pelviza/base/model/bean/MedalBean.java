/*
 * Lombok's FieldDefaults makes every field public. The names stay snake_case, achieve_amount is
 * text while need_amount is an int, and the colors and URLs are plain strings.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.experimental.FieldDefaults;

/**
 * file : com.pelviza.base.model.bean
 */
@FieldDefaults(level = AccessLevel.PUBLIC)
public class MedalBean implements Serializable {

    String achieve_amount;
    String achieve_time;
    boolean achieved;
    String background_color;
    String color;
    String content;
    int level;
    String line_url;
    String medal_url;
    String name;
    int need_amount;
    String tips;
    String type;
    String zh_name;
}
