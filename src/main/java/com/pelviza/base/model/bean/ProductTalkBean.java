/*
 * Holds one chat post shown for a shop: author, body text, images, and like and carrot counts.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;
import java.util.List;

public class ProductTalkBean implements Serializable {

    public String body;
    public String subject_alias;
    public int carrots_count;
    public int like_count;
    public UserBean user;
    public List<ImageBean> images;
}
