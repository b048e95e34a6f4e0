/*
 * Holds a code, user id and token; keys match field names exactly.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class RongBean implements Serializable {

    public int code;
    public String userId;
    public String token;
}
