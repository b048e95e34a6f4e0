/*
 * Declares an empty type that carries no data beyond its class identity.
 */
package com.comm.ui.data.event;

public class WXPaySuccessMessage {
    // 微信支付返回成功后通知H5支付操作结果（资金转移）
}
