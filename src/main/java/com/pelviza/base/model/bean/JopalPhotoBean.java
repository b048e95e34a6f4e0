/*
 * Pairs a numeric id with a value string; MediaBean reads that string as a URL or a local path.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class JopalPhotoBean implements Serializable {
    /**
     * id : 40
     */

    public int id;
    public String value;
}
