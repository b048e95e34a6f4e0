/*
 * Serializable coupon reply: nullable result and message, fee defaulting to 0.0.
 */
package com.comm.ui.bean.luckylion

import java.io.Serializable

class LuckyLionCouponBean :Serializable{
    var result :String  ? = null
    var message :String ? = null
    var fee:Double =  0.0
}
