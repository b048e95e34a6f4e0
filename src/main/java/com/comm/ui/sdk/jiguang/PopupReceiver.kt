/*
 * Reads the title, content and navigate string extras, the same keys PushNavigator puts on its
 * popup broadcast.
 */
package com.comm.ui.sdk.jiguang

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PopupReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val title = intent.getStringExtra("title")
        val content = intent.getStringExtra("content")
        val navigate = intent.getStringExtra("navigate")
    }
}
