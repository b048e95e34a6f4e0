package com.comm.ui.data.router

import com.comm.core.base.Core
import com.comm.ui.BuildConfig

/**
 * Addresses of the app's web pages (under Core.h5Url, in the "app/" paths of H5UrlBuilder), of
 * the log service (Core.logHost) and the WeChat ids. Every call rereads the hosts. Some are
 * read both as properties and as getX() calls; both give the same value.
 */
object UrlProvider {

    private fun page(path: String): String = Core.h5Url + "app/" + path

    /** Base URL of the log service: Core.logHost, a bare host served over https or a full URL. */
    fun getLogServiceUrl(): String =
        if (Core.logHost.contains("://")) Core.logHost.trimEnd('/') + "/" else "https://" + Core.logHost + "/"

    val logServiceUrl: String
        @JvmName("logServiceUrl") get() = getLogServiceUrl()

    fun getWechatAppId(): String = BuildConfig.WX_APP_ID

    val wechatAppId: String
        @JvmName("wechatAppId") get() = getWechatAppId()

    /** Original id of the WeChat mini program that shared cards open. */
    fun getMiniProgramOriginalId(): String = "YOUR_MINI_PROGRAM_ORIGINAL_ID"

    fun getUserPageUrl(alias: String): String = page("users/$alias")

    fun getShopCredentialUrl(shopId: Any?): String = page("shops/$shopId/credential")

    fun getPrivacyAgreementUrl(): String = page("agreements/privacy")

    val privacyAgreementUrl: String
        @JvmName("privacyAgreementUrl") get() = getPrivacyAgreementUrl()

    fun getRegisterAgreementUrl(): String = page("agreements/register")

    fun getCommunityManagementAgreementUrl(): String = page("agreements/community-management")

    val blackCardProtocolUrl: String
        get() = page("agreements/black-card")

    fun getRefundRuleUrl(): String = page("rules/refund")

    fun getRefundPurchaseRuleUrl(): String = page("rules/refund-purchase")

    val refundPurchaseRuleUrl: String
        @JvmName("refundPurchaseRuleUrl") get() = getRefundPurchaseRuleUrl()

    fun getVaultRuleUrl(): String = page("rules/vault")

    val vaultRuleUrl: String
        @JvmName("vaultRuleUrl") get() = getVaultRuleUrl()

    fun getVaultAuditUrl(): String = page("vault/audit")

    fun getBlackCardCommissionUrl(): String = page("black-card/commission")

    fun getBlackCardWithdrawUrl(): String = page("black-card/withdraw")

    fun getBlackCardInviteUrl(): String = page("black-card/invite")

    fun getHorizontalProductsUrl(): String = page("lucky-lion/products")

    fun getLuckyLionProductDetailUrl(id: Any?): String = page("lucky-lion/products/$id")

    fun getLuckyLionOrderDetailUrl(orderId: Any?, apiToken: String): String =
        page("lucky-lion/orders/$orderId?api_token=$apiToken")

    fun getLuckyLionReservationUrl(orderId: Any?, apiToken: String): String =
        page("lucky-lion/orders/$orderId/reservation?api_token=$apiToken")

    fun getShippingAddressUrl(orderId: Any?): String = page("lucky-lion/orders/$orderId/address")

    fun bargainOrderReservationUrl(orderId: Any?): String = page("bargain-orders/$orderId/reservation")

    /** The product id is appended to these two. */
    val reservationBaseUrl: String
        get() = page("goblet-of-fire/reservation/")

    val bargainCouponBaseUrl: String
        get() = page("goblet-of-fire/coupon/")
}
