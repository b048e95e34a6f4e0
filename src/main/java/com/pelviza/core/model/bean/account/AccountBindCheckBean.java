package com.pelviza.core.model.bean.account;

/**
 * 三方账号是否绑定手机
 */

public class AccountBindCheckBean {
    /**
     * result : 1
     * msg : 该openid已绑定过账号
     */

    public String result;// 0 该openid还未绑定过账号   1 该openid已绑定过账号
    /**
     * result holds the string "0" or "1", so compare it as text.
     */
    public String msg;
}
