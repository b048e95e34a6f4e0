package com.comm.ui.data.event;

/**
 * 微信支付成功
 */

public class PaySuccessMessage {
}
