/*
 * Saved shipping address; latitude and longitude are strings, so any numeric use must parse them
 * first.
 */
package com.comm.ui.bean.luckylion

import java.io.Serializable

class LuckyLionShippingAddress :Serializable{
    var id :String ? = null
    var name :String ? = null
    var tel :String ? = null
    var address :String ? = null
    var region :List<String> ? = null
    var latitude :String ? = null
    var longitude:String ? = null
}
