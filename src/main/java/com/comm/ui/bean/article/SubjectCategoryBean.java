/*
 * Category entry with an id, a description and an int count.
 */
package com.comm.ui.bean.article;

import java.io.Serializable;

public class SubjectCategoryBean implements Serializable {


    public int amount;            //数量

    public String id;
    public String content;        //描述

}
