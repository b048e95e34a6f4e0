/*
 * Gson-mapped check-in result: a vault amount kept as a string, the remaining count as an int, and
 * a nested InfoBean.
 */
package com.pelviza.core.model.bean.discount;

import com.google.gson.annotations.SerializedName;
import com.pelviza.core.model.bean.InfoBean;

import java.io.Serializable;

public class CheckInResultBean implements Serializable {

    /**
     * vault_amount : 0 金猴保险箱
     * remain_count : 0 剩余次数
     */

    @SerializedName("vault_amount")
    public String vaultAmount;

    @SerializedName("remain_count")
    public int remainCount;

    @SerializedName("info")
    public InfoBean info;
}
