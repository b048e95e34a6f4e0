/*
 * Four capitalized string fields with no renaming, so a by-name JSON mapping must match the keys'
 * capital letters exactly.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

/**
 * file : com.pelviza.base.model.bean
 */
public class OSSBean implements Serializable {
    public String AccessKeyId;
    public String AccessKeySecret;
    public String Expiration;
    public String SecurityToken;
}
