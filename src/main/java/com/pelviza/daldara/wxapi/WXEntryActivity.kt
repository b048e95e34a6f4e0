/*
 * Receives WeChat SDK callbacks, and when WeChat asks the app to show a message, turns the link in
 * that message into an ARouter navigation. onCreate and onNewIntent both pass the current intent
 * to IWXAPI.handleIntent, which calls back onReq or onResp on this activity. onReq routes only
 * show-message requests and then always finishes the activity. Responses arrive in onResp and are
 * ignored.
 */
package com.pelviza.daldara.wxapi

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.data.AppPreferences
import com.comm.ui.data.router.UrlProvider
import com.daldara.core.support.CrashUtils
import com.daldara.core.support.queryParams
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.weixin.view.WXCallbackActivity
import java.net.URI

class WXEntryActivity : WXCallbackActivity(), IWXAPIEventHandler {

    /**
     * Assigned in onCreate, which runs before onNewIntent for the same instance, so the non-null
     * assertion in onNewIntent holds.
     */
    private var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this@WXEntryActivity, UrlProvider.wechatAppId, false)

        //处理回调
        try {
          // An exception from the SDK while it handles the intent is printed and swallowed instead
          // of crashing the activity.
          wxApi!!.handleIntent(intent, this)
        } catch (e: Exception) {
          e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updating the stored intent means getIntent returns the same intent that handleIntent
        // receives.
        setIntent(intent)
        try {
            wxApi!!.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResp(baseResp: BaseResp) {
        //返回处理回调
    }

    override fun onReq(baseReq: BaseReq) {
        when (baseReq.type) {
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {
                routeRequest(baseReq as ShowMessageFromWX.Req)
            }
            else -> {
            }
        }
        // Runs for every request type, including those not routed.
        finish()
    }

    private fun routeRequest(req: ShowMessageFromWX.Req) {
        // With a non-blank apiToken, MainActivity is opened first, so the detail screen opened
        // below sits above it. Without a token, only the detail screen opens.
        if (!AppPreferences.apiToken.isNullOrBlank()) {
            ARouter.getInstance().build("/App/MainActivity").navigation(this@WXEntryActivity)
        }

        val url = URI(req.message.messageExt)
        val params = url.queryParams().toMap()
        // Paths must match exactly, including the leading slash. The subject screen's url extra is
        // a fixed string and is not taken from the message.
        when (url.path) {
            "/shopDetail" -> {
                // sd页
                ARouter.getInstance().build("/Index/BusinessDetailActivity").withString("shopId", params["id"])
                    .navigation(this@WXEntryActivity)
                finish()
            }
            "/bargainDetail", "/bargainOrder" -> {
                // Both bargain paths open the same screen, with the id parameter passed as
                // productId.
                ARouter.getInstance().build("/App/BargainDetailActivity").withString("productId", params["id"])
                    .navigation(this@WXEntryActivity)
                finish()
            }
            "/subjectDetail" -> {
                // 话题页
                ARouter.getInstance().build("/App/CommunityListActivity").withString("alias", params["alias"])
                    .withString("title", params["title"]).withString("url", "/v1/subjects").navigation(this@WXEntryActivity)
                finish()
            }
            "/otherUser" -> {
                // 其他人的历史记录页
                ARouter.getInstance().build("/Me/UserHomePageActivity").withString("useralias", params["user_alias"])
                    .navigation(this@WXEntryActivity)
                finish()
            }
            else -> {
                // Any other path is reported as an IllegalArgumentException carrying that path,
                // and the activity then closes.
                CrashUtils.reportException(IllegalArgumentException("Can't handle path::: ${url.path}"))
                finish()
            }
        }
    }
}
