/*
 * A BeanCallback whose onSuccess ignores the result. requestBindPhone passes it so the
 * verification-code request has a callback.
 */
package com.pelviza.module.bargains.model

import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BeanCallback

class BindPhoneCallback internal constructor() :
    BeanCallback<Any> {
    override fun onSuccess(reqTag: String, result: BaseBean<Any>) {

    }
}
