/*
 * Reports a tagged request's result, or its failure with an optional code and message.
 */
package com.comm.ui.base.model

interface ResultCallback<T> {
    fun onResult(reqTag: String, result: T)
    fun onFailure(reqTag: String, errorCode: Int?, msg: String?)
}
