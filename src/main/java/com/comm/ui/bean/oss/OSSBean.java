/*
 * Holds expiring object storage credentials: key id, key secret, security token and expiration,
 * read by Gson from capitalised keys.
 */
package com.comm.ui.bean.oss;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OSSBean implements Serializable {
    @SerializedName("AccessKeyId")
    public String accessKeyId;

    @SerializedName("AccessKeySecret")
    public String accessKeySecret;

    @SerializedName("SecurityToken")
    public String securityToken;

    @SerializedName("Expiration")
    public String expiration;
}
