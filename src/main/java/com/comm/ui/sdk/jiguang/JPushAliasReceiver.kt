/*
 * Logs the outcome of JPush alias, tag, tag-check and mobile-number operations delivered to this
 * JPushMessageReceiver. Each result callback first lets the superclass handle the message, then
 * writes the message, serialized by JsonUtils, to the debug log. The multi-action click callback
 * only delegates to the superclass.
 */
package com.comm.ui.sdk.jiguang

import android.content.Context
import android.content.Intent
import android.util.Log
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.comm.core.utils.JsonUtils

class JPushAliasReceiver : JPushMessageReceiver() {
    override fun onAliasOperatorResult(context: Context?, message: JPushMessage?) {
        super.onAliasOperatorResult(context, message)
        // Serializing the whole JPushMessage puts every field of the operation result into a
        // single log line.
        Log.d(TAG, "onAliasOperatorResult: ${JsonUtils.toJsonString(message!!)}")
    }

    override fun onCheckTagOperatorResult(context: Context?, message: JPushMessage?) {
        super.onCheckTagOperatorResult(context, message)
        Log.d(TAG, "onCheckTagOperatorResult: ${JsonUtils.toJsonString(message!!)}")
    }

    override fun onMobileNumberOperatorResult(context: Context?, message: JPushMessage?) {
        super.onMobileNumberOperatorResult(context, message)
        Log.d(TAG, "onMobileNumberOperatorResult: ${JsonUtils.toJsonString(message!!)}")
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent?) {
        super.onMultiActionClicked(context, intent)
    }

    override fun onTagOperatorResult(context: Context?, message: JPushMessage?) {
        super.onTagOperatorResult(context, message)
        Log.d(TAG, "onTagOperatorResult: ${JsonUtils.toJsonString(message!!)}")
    }

    companion object {
        /**
         * One debug log tag is shared by every callback in this receiver.
         */
        private const val TAG = "receiver"
    }
}
