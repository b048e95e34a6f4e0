/*
 * Holds msg and info strings, both null until assigned or parsed.
 */
package com.pelviza.core.model.bean.discount

class ConvertInfoBean {

    var msg: String? = null
    var info: String? = null
}
