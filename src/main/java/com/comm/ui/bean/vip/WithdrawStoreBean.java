/*
 * Wraps a withdrawal reply with its result, state, message and WithdrawStoreDataBean payload.
 */
package com.comm.ui.bean.vip;

import java.io.Serializable;

public class WithdrawStoreBean implements Serializable {

    public String result; //success error
    public int state;

    public WithdrawStoreDataBean data;

    public String message;
}
