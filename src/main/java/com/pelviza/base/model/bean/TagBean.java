/*
 * One tag with a cover and flags; is_new is boxed, so it is null when absent, unlike the other
 * flags.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class TagBean implements Serializable {

    public String tag;
    public String alias;
    public String cover;
    public Boolean is_new;
    public String content;
    public boolean new_label;
    public boolean hot_label;
    public int index, last;

}
