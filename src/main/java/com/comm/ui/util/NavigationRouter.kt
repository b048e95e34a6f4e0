/*
 * Turns taps on banners, navigation entries and plain links into screen launches. Each public
 * entry maps its input to a routing key plus payload and hands everything to the private navigate,
 * which switches on that key. Most keys build an ARouter route with extras. Others start
 * MainActivity and then post an EventBus message, or hand off to H5Navigator, MapHelper or
 * ImageSaver. Every entry applies the same key rule: "home-nav" becomes "nav-" plus data,
 * "app-url" uses data itself as the key, and any other type is used as is. The object keeps no
 * state between calls.
 */
package com.comm.ui.util

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.model.bean.BannerItem
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.event.EventBusUtils
import com.comm.ui.bean.BannerBean
import com.comm.ui.bean.NavigationBean
import com.comm.ui.bean.ShareBean
import com.comm.ui.data.event.BargainListMessage
import com.comm.ui.data.event.BloggerMapMessage
import com.comm.ui.data.event.LuckyLionMessage
import com.comm.ui.data.event.MessageEvent
import com.comm.ui.data.event.PushDiscountListMessage
import com.comm.ui.data.event.SubjectListMessage
import com.comm.ui.data.router.H5Navigator
import com.comm.ui.data.router.UrlProvider
import com.daldara.api.shop.BannerResource

/**
 * 导航路由工具类
 * 用于统一处理 Banner、首页导航等跳转逻辑
 */
object NavigationRouter {
    /** The object itself, for callers that reach it as NavigationRouter.instance. */
    @JvmField
    val instance = this


    /**
     * 打开 Banner 资源
     */
    fun openBannerResource(banner: BannerResource.Banner, context: Context?) {
        // Copies the network banner into a BannerBean so that it goes through the same key mapping
        // as openBannerBean. extra, page_color and location are not copied, so they keep whatever
        // BannerBean starts with. share is always a new ShareBean, even when banner.share is null.
        // Only its title and cover are filled, so share_type reaches navigate as whatever
        // ShareBean holds by default.
        val bannerBean = BannerBean().apply {
            cover = banner.cover
            data = banner.data
            id = banner.id.toString()
            share = ShareBean().also {
                it.title = banner.share?.title
                it.cover = banner.share?.cover
            }
            title = banner.title
            // The name string becomes the routing key, so it must equal one of navigate's keys
            // exactly, including case, or nothing opens.
            type = banner.type.name
        }
        openBannerBean(bannerBean, context)
    }

    /**
     * 打开 Banner 项
     */
    fun openBannerItem(bannerBean: BannerItem, context: Context?) {
        // A home-nav item is routed by its data. For example, data "bargain" gives the key
        // "nav-bargain", which starts MainActivity and posts a sticky BargainListMessage.
        // isSpecialOther is fixed to false here, so an unmatched key opens nothing.
        if (bannerBean.type == "home-nav") {
            navigate(
                "nav-${bannerBean.data}",
                bannerBean.data,
                bannerBean.extra,
                bannerBean.title,
                bannerBean.share?.title,
                bannerBean.share?.cover,
                bannerBean.share?.type,
                bannerBean.share?.path,
                false,
                bannerBean.page_color,
                bannerBean.location,
                context
            )
        } else if (bannerBean.type == "app-url") {
            // The link target is both the key and the payload. For example, data "invite" opens
            // InvitationActivity. A value that matches no key falls into navigate's else branch
            // and does nothing.
            navigate(
                bannerBean.data,
                bannerBean.data,
                bannerBean.extra,
                bannerBean.title,
                bannerBean.share?.title,
                bannerBean.share?.cover,
                bannerBean.share?.type,
                bannerBean.share?.path,
                false,
                bannerBean.page_color,
                bannerBean.location,
                context
            )
        } else {
            // Any other type is already a routing key such as "url" or "shop-detail", and data is
            // its payload.
            navigate(
                bannerBean.type,
                bannerBean.data,
                bannerBean.extra,
                bannerBean.title,
                bannerBean.share?.title,
                bannerBean.share?.cover,
                bannerBean.share?.type,
                bannerBean.share?.path,
                false,
                bannerBean.page_color,
                bannerBean.location,
                context
            )
        }
    }

    /**
     * 打开 Banner Bean
     */
    fun openBannerBean(bannerBean: BannerBean, context: Context?) {
        // Applies the same three-way key rule as openBannerItem, with isSpecialOther fixed to
        // false.
        if (bannerBean.type == "home-nav") {
            navigate(
                "nav-${bannerBean.data}",
                bannerBean.data,
                bannerBean.extra,
                bannerBean.title,
                bannerBean.share?.title,
                bannerBean.share?.cover,
                bannerBean.share?.type,
                bannerBean.share?.path,
                false,
                bannerBean.page_color,
                bannerBean.location,
                context
            )
        } else if (bannerBean.type == "app-url") {
            navigate(
                bannerBean.data,
                bannerBean.data,
                bannerBean.extra,
                bannerBean.title,
                bannerBean.share?.title,
                bannerBean.share?.cover,
                bannerBean.share?.type,
                bannerBean.share?.path,
                false,
                bannerBean.page_color,
                bannerBean.location,
                context
            )
        } else {
            navigate(
                bannerBean.type,
                bannerBean.data,
                bannerBean.extra,
                bannerBean.title,
                bannerBean.share?.title,
                bannerBean.share?.cover,
                bannerBean.share?.type,
                bannerBean.share?.path,
                false,
                bannerBean.page_color,
                bannerBean.location,
                context
            )
        }
    }

    /**
     * 打开导航项
     */
    fun openNavigation(navigationBean: NavigationBean, context: Context?, isSpecialOther: Boolean = false) {
        // The only banner-style entry that forwards isSpecialOther in every branch. With true, a
        // key that matches nothing still opens MainActivity instead of being ignored.
        if (navigationBean.type == "home-nav") {
            navigate(
                "nav-${navigationBean.data}",
                navigationBean.data,
                navigationBean.extra,
                navigationBean.title,
                navigationBean.share?.title,
                navigationBean.share?.cover,
                navigationBean.share?.type,
                navigationBean.share?.path,
                isSpecialOther,
                navigationBean.page_color,
                navigationBean.location,
                context
            )
        } else if (navigationBean.type == "app-url") {
            navigate(
                navigationBean.data,
                navigationBean.data,
                navigationBean.extra,
                navigationBean.title,
                navigationBean.share?.title,
                navigationBean.share?.cover,
                navigationBean.share?.type,
                navigationBean.share?.path,
                isSpecialOther,
                navigationBean.page_color,
                navigationBean.location,
                context
            )
        } else {
            navigate(
                navigationBean.type,
                navigationBean.data,
                navigationBean.extra,
                navigationBean.title,
                navigationBean.share?.title,
                navigationBean.share?.cover,
                navigationBean.share?.type,
                navigationBean.share?.path,
                isSpecialOther,
                navigationBean.page_color,
                navigationBean.location,
                context
            )
        }
    }

    /**
     * 通用打开方法 - 根据类型
     */
    fun openByType(
        type: String?,
        data: String?,
        title: String?
    ) {
        // Passes no extra, share fields, colour, location or context. As a result "map" never acts
        // from here and "save-image" gets a null context. A null data with "home-nav" gives the
        // key "nav-null" through string templating, which matches nothing.
        when (type) {
            "home-nav" -> navigate(
                "nav-$data", data, null, title,
                null, null, null, null, false, null, null, null
            )
            "app-url" -> navigate(
                data, data, null, title,
                null, null, null, null, false, null, null, null
            )
            else -> navigate(
                type, data, null, title,
                null, null, null, null, false, null, null, null
            )
        }
    }

    /**
     * 通用打开方法 - 带分享信息
     */
    fun openWithShare(
        type: String?,
        data: String?,
        title: String?,
        shareTitle: String?,
        shareCover: String?,
        shareType: Int?,
        sharePath: String?,
        isSpecialOther: Boolean = false
    ) {
        // isSpecialOther is honoured only in the else branch. home-nav and app-url always pass
        // false, so an unmatched app-url target is ignored even when the caller asked for the
        // fallback.
        when (type) {
            "home-nav" -> navigate(
                "nav-$data", data, null, title,
                shareTitle, shareCover, shareType, sharePath,
                false, null, null, null
            )
            "app-url" -> navigate(
                data, data, null, title,
                shareTitle, shareCover, shareType, sharePath,
                false, null, null, null
            )
            else -> navigate(
                type, data, null, title,
                shareTitle, shareCover, shareType, sharePath,
                isSpecialOther, null, null, null
            )
        }
    }

    /**
     * 核心导航逻辑
     */
    private fun navigate(
        type: String?,
        data: String?,
        extra: String?,
        title: String?,
        shareTitle: String?,
        shareCover: String?,
        shareType: Int?,
        sharePath: String?,
        isSpecialOther: Boolean,
        bgColor: String?,
        location: List<Double>?,
        context: Context?
    ) {
        // Keys are compared by exact string equality. Several different keys lead to the same
        // screen, so adding a key means adding a branch here. A null key is handled first, before
        // any string case.
        when (type) {
            // 没有类型时回到首页
            null -> {
                // A null key reaches this branch directly, or through app-url with null data, and
                // opens the main screen with no extras.
                ARouter.getInstance().build("/App/MainActivity").navigation()
            }

            "url" -> {
                // A null shareType is sent as 0, because withInt needs a non-null value. The
                // string extras may be null.
                ARouter.getInstance().build("/Comm/H5Activity")
                    .withString("title", title)
                    .withString("url", data)
                    .withString("share_title", shareTitle)
                    .withString("share_cover", shareCover)
                    .withInt("share_type", shareType ?: 0)
                    .withString("share_path", sharePath)
                    .navigation()
            }

            "return-point" -> {
                H5Navigator.openMyCoins()
            }

            "bargain" -> {
                // A bargain with no product id does nothing and shows no message.
                if (null != data) {
                    ARouter.getInstance().build("/App/BargainDetailActivity")
                        .withString("productId", data)
                        .navigation()
                }
            }

            "bargain-list" -> {
                // bgColor only has a value when the call came from openBannerItem, openBannerBean
                // or openNavigation, through page_color. The other entries pass null.
                ARouter.getInstance().build("/Index/BargainResultActivity")
                    .withString("search", data)
                    .withString("title", title)
                    .withString("share_title", shareTitle)
                    .withString("share_cover", shareCover)
                    .withString("bg_color", bgColor)
                    .navigation()
            }

            "subject-list" -> {
                ARouter.getInstance().build("/Index/SubjectResultActivity")
                    .withString("title", title)
                    .withString("data", data)
                    .navigation()
            }

            "nav-marauders_map" -> {
                // The route is started before the post. This post is not sticky, so only
                // subscribers registered at that moment receive BloggerMapMessage.
                ARouter.getInstance().build("/App/MainActivity")
                    .navigation()
                EventBusUtils.post(BloggerMapMessage())
            }

            "luckylion-product-list" -> {
                ARouter.getInstance().build("/Index/LuckyLionResultActivity")
                    .withString("title", title)
                    .withString("data", data)
                    .navigation()
            }

            "luckylion-order-list" -> {
                ARouter.getInstance().build("/Me/LuckyLionOrderActivity").navigation()
            }

            "luckylion-product-detail" -> {
                // This key reports a missing id to the user with a toast, unlike bargain, which
                // fails silently.
                if (null == data) {
                    ToastUtils.showTextToast("商品ID不能为空")
                } else {
                    // The page URL is derived from the product id by UrlProvider. The raw id is
                    // also passed as "data", and the title and type are fixed.
                    ARouter.getInstance().build("/Comm/H5Activity")
                        .withString("title", "商品详情")
                        .withString("type", "lucky_lion_product")
                        .withString("share_title", shareTitle)
                        .withString("share_cover", shareCover)
                        .withInt("share_type", shareType ?: 0)
                        .withString("share_path", sharePath)
                        .withString("data", data)
                        .withString("url", UrlProvider.getLuckyLionProductDetailUrl(data))
                        .navigation()
                }
            }

            "luckylion-subject-list" -> {
                // Reuses SubjectResultActivity, but with a product_id extra instead of the title
                // and data extras that subject-list sends.
                ARouter.getInstance().build("/Index/SubjectResultActivity")
                    .withString("product_id", data)
                    .navigation()
            }

            "luckylion-share-resource" -> {
                ARouter.getInstance().build("/Index/LuckyLionExtensionActivity")
                    .withString("id", data)
                    .navigation()
            }

            "luckylion-order-confirmation" -> {
                // sku_id comes from extra, which only the banner and navigation entries supply.
                // From openByType or openWithShare it is null.
                ARouter.getInstance().build("/Index/LuckyLionOrderConfirmActivity")
                    .withString("id", data)
                    .withString("sku_id", extra)
                    .navigation()
            }

            "shop-detail" -> {
                ARouter.getInstance().build("/Index/BusinessDetailActivity")
                    .withString("shopId", data)
                    .navigation()
            }

            "discount-list" -> {
                ARouter.getInstance().build("/App/BannerResultActivity")
                    .withString("title", title)
                    .withString("result", data)
                    .navigation()
            }

            "discount" -> {
                ARouter.getInstance().build("/App/RestaurantDetailActivity")
                    .withString("shopId", data)
                    .navigation()
            }

            "nav-bargain", "nav-lucky_lion", "nav-subject", "nav-shop" -> {
                // These four keys come from home-nav items, for example "lucky_lion" becomes
                // "nav-lucky_lion". Each one first brings up MainActivity and then posts its own
                // message.
                ARouter.getInstance().build("/App/MainActivity")
                    .navigation()
                // Only nav-bargain uses postSticky. EventBus keeps the last sticky
                // BargainListMessage and delivers it to subscribers that register later. The other
                // three, and the plain BargainListMessage posts further down, reach only
                // subscribers registered at that moment.
                when (type) {
                    "nav-bargain" -> EventBusUtils.postSticky(BargainListMessage())
                    "nav-lucky_lion" -> EventBusUtils.post(LuckyLionMessage())
                    "nav-subject" -> EventBusUtils.post(SubjectListMessage())
                    "nav-shop" -> EventBusUtils.post(PushDiscountListMessage())
                }
            }

            "message-list" -> {
                ARouter.getInstance().build("/App/MainActivity")
                    .navigation()
                // The route is started and then MessageEvent is posted. No title or data is used.
                EventBusUtils.post(MessageEvent())
            }

            "map" -> {
                // Needs a location, a destination name in data and a context, and does nothing if
                // any is null. location must hold at least two values, because indexes 0 and 1 are
                // read. They are turned into strings by concatenation, for example 31.2 becomes
                // "31.2". Only the banner and navigation entries supply location and context.
                if (null != location && data != null && null != context) {
                    MapHelper.showNavigationChooser(
                        context,
                        "" + location[0], "" + location[1],
                        data,
                        false
                    )
                }
            }

            "member_level" -> {
                // Delegates to H5Navigator, like return-point. No payload is passed.
                H5Navigator.openGrowthPlan()
            }

            "hot-topic-detail" -> {
                ARouter.getInstance().build("/Index/TopicActivity")
                    .withString("id", data)
                    .navigation()
            }

            "shop-visits" -> {
                // shop-visits, well_being and bonuslist all open this same screen without extras.
                ARouter.getInstance().build("/App/MoreActivitiesActivity").navigation()
            }

            "well_being" -> {
                ARouter.getInstance().build("/App/MoreActivitiesActivity").navigation()
            }

            "invite" -> {
                ARouter.getInstance().build("/App/InvitationActivity").navigation()
            }

            "topiclist" -> {
                // topiclist and hot_topic are two keys for the same screen.
                ARouter.getInstance().build("/Discover/HotTopicActivity").navigation()
            }

            "hot_topic" -> {
                ARouter.getInstance().build("/Discover/HotTopicActivity").navigation()
            }

            "index" -> {
                // index, bargain_list and shoplist all open MainActivity and post a non-sticky
                // BargainListMessage. Only nav-bargain posts it sticky.
                ARouter.getInstance().build("/App/MainActivity").navigation()
                EventBusUtils.post(BargainListMessage())
            }

            "bargain_list" -> {
                ARouter.getInstance().build("/App/MainActivity").navigation()
                EventBusUtils.post(BargainListMessage())
            }

            "shoplist" -> {
                ARouter.getInstance().build("/App/MainActivity").navigation()
                EventBusUtils.post(BargainListMessage())
            }

            "subject_list" -> {
                // subject_list and home both post SubjectListMessage after MainActivity is opened.
                ARouter.getInstance().build("/App/MainActivity").navigation()
                EventBusUtils.post(SubjectListMessage())
            }

            "home" -> {
                ARouter.getInstance().build("/App/MainActivity").navigation()
                EventBusUtils.post(SubjectListMessage())
            }

            "discount_shop_list" -> {
                // Follows the same pattern as nav-shop, but this key arrives directly rather than
                // through home-nav.
                ARouter.getInstance().build("/App/MainActivity").navigation()
                EventBusUtils.post(PushDiscountListMessage())
            }

            "discount_shop" -> {
                // Same destination and extra as "discount". data is the shop id.
                ARouter.getInstance().build("/App/RestaurantDetailActivity")
                    .withString("shopId", data)
                    .navigation()
            }

            "bonuslist" -> {
                ARouter.getInstance().build("/App/MoreActivitiesActivity").navigation()
            }

            "discount_order_list" -> {
                ARouter.getInstance().build("/App/MyReservationActivity").navigation()
            }

            "horizontal_product_list" -> {
                // The title and URL are fixed. data, title and the share fields are ignored for
                // this key.
                ARouter.getInstance().build("/Comm/H5Activity")
                    .withString("title", "福利卡包")
                    .withString("url", UrlProvider.getHorizontalProductsUrl())
                    .navigation()
            }

            "feedback_list" -> {
                ARouter.getInstance().build("/App/FeedbackRecordActivity").navigation()
            }

            "bargain_order_list" -> {
                ARouter.getInstance().build("/Me/BargainOrderActivity").navigation()
            }

            "save-image" -> {
                if (null != data) {
                    // context is passed through even when null, for example from openByType or
                    // openWithShare. The image URL in data is required, and nothing happens
                    // without it.
                    ImageSaver.showSaveDialog(data, context)
                }
            }

            "subject" -> {
                // data is sent as the subject alias. A null data is not checked here.
                ARouter.getInstance().build("/App/DetailActivity")
                    .withString("subjectalias", data)
                    .navigation()
            }

            else -> {
                // Unknown keys are silently ignored unless the caller asked for the fallback. Only
                // openNavigation, and openWithShare in its else branch, can set isSpecialOther to
                // true.
                if (isSpecialOther) {
                    ARouter.getInstance().build("/App/MainActivity").navigation()
                }
            }
        }
    }
}
