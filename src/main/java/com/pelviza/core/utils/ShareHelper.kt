/*
 * Opens a social share board for a web page with two custom WeChat buttons. Board clicks go to a
 * WebShareListener built from the url, the title and a fixed description, and the share outcome is
 * reported to ShareCallback.
 */
package com.pelviza.core.utils

import android.app.Activity

import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

import com.pelviza.library.others.WebShareListener
import com.pelviza.library.view.ToastUtil

/**
 * 分享帮助类
 */
object ShareHelper {


    fun share(activity: Activity, url: String, title: String) {
        val listener = WebShareListener(activity, url, title, "让小助手来为你一一解答")
        // No platforms are passed to setDisplayList here; the two entries come from the addButton
        // calls.
        ShareAction(activity).setDisplayList()
                .addButton("微信好友", "umeng_custom_button_wx", "umeng_socialize_wechat", "umeng_socialize_wechat")
                .addButton("微信朋友圈", "umeng_custom_button_wx_circle", "umeng_socialize_wxcircle", "umeng_socialize_wxcircle")
                .setShareboardclickCallback(listener)
                .setCallback(ShareCallback()).open()
    }


    /**
     * Shows a success toast on result and prints the stack trace on error; start and cancel do
     * nothing.
     */
    private class ShareCallback : UMShareListener {

        override fun onStart(share_media: SHARE_MEDIA) {

        }

        override fun onResult(share_media: SHARE_MEDIA) {
            ToastUtil.showToast("分享成功")
        }

        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
            throwable.printStackTrace()
        }

        override fun onCancel(share_media: SHARE_MEDIA) {

        }
    }
}
