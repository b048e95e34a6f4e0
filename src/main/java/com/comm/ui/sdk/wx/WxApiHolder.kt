/*
 * Holds the app-wide WeChat IWXAPI, created from Core.appContext and registered with the
 * UrlProvider app id.
 */
package com.comm.ui.sdk.wx

import com.comm.core.base.Core
import com.comm.ui.data.router.UrlProvider
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxApiHolder {

    /**
     * Stays null until createAndRegister has run.
     */
    var api: IWXAPI? = null
        private set

    fun createAndRegister() {
        val newApi = WXAPIFactory.createWXAPI(Core.appContext, null)
        api = newApi
        newApi?.registerApp(UrlProvider.getWechatAppId())
    }

}
