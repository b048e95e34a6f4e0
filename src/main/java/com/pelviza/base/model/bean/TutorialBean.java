/*
 * Two text fields, content and detail, named as they stand.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

/**
 * file : com.pelviza.base.model.bean
 */
public class TutorialBean implements Serializable {
    public String content;
    public String detail;
}
