/*
 * Turns each kind of Destination into an ARouter navigation: each branch picks a path from
 * RouterPaths, attaches extras and often a slide transition, then calls navigation(). Web pages go
 * through H5_ACTIVITY with a URL from H5UrlBuilder and a title that falls back to a fixed default
 * when blank. The DestinationNavigator object only forwards to the extension function, so both
 * entry points behave the same.
 */
package com.daldara.core.router

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.R
import com.daldara.api.BargainList
import com.daldara.api.BlindBox
import com.daldara.api.CarrotMap
import com.daldara.api.Destination
import com.daldara.api.HotTopicDetail
import com.daldara.api.Index
import com.daldara.api.PrepareOrder
import com.daldara.api.ProductDetail
import com.daldara.api.ReturnPoint
import com.daldara.api.SearchDetail
import com.daldara.api.Share
import com.daldara.api.ShopBlindBox
import com.daldara.api.ShopDetail
import com.daldara.api.UserDetail
import com.daldara.core.support.toSerializable

fun Destination.navigate() {
    when (val destination = this) {
        is UserDetail -> {
            // Extra keys and types in every branch must match what the target page reads; here the
            // user alias is sent as is under "useralias".
            ARouter.getInstance()
                .build(RouterPaths.USER_HOME_PAGE_ACTIVITY)
                .withTransition(R.anim.push_right_in, R.anim.push_right_out)
                .withString("useralias", destination.data)
                .navigation()
        }

        is ShopDetail -> {
            // The shop id goes as its toString() text, so the receiving page reads a string, not a
            // number.
            ARouter.getInstance()
                .build(RouterPaths.BUSINESS_DETAIL_ACTIVITY)
                .withTransition(R.anim.push_right_in, R.anim.push_right_out)
                .withString("shopId", destination.data.toString())
                .navigation()
        }

        is HotTopicDetail -> {
            ARouter.getInstance()
                .build(RouterPaths.TOPIC_ACTIVITY)
                .withTransition(R.anim.push_right_in, R.anim.push_right_out)
                .withString("id", destination.data.toString())
                .navigation()
        }

        is SearchDetail -> {
            // No page is opened for search destinations.
        }

        is BlindBox -> {
            // The URL from blindBoxUrl() embeds the API token and city id, and this is the only H5
            // branch here that also sends type "sugar_box".
            ARouter.getInstance()
                .build(RouterPaths.H5_ACTIVITY)
                .withTransition(R.anim.push_right_in, R.anim.push_right_out)
                .withString("title", destination.title.takeIf { !it.isBlank() } ?: "开糖盒")
                .withString("url", H5UrlBuilder.blindBoxUrl())
                .withString("type", "sugar_box")
                .navigation()
        }

        is ShopBlindBox -> {
            ARouter.getInstance()
                .build(RouterPaths.H5_ACTIVITY)
                .withTransition(R.anim.push_right_in, R.anim.push_right_out)
                .withString("title", destination.title.takeIf { !it.isBlank() } ?: "开糖盒")
                .withString("url", H5UrlBuilder.shopBlindBoxUrl(destination.data))
                .navigation()
        }

        is Index -> {
            // Opens the main page with no extras and the default transition.
            ARouter.getInstance().build(RouterPaths.MAIN_ACTIVITY).navigation()
        }

        is ReturnPoint -> {
            // The points URL carries the API token as a query parameter.
            ARouter.getInstance()
                .build(RouterPaths.H5_ACTIVITY)
                .withTransition(R.anim.push_right_in, R.anim.push_right_out)
                .withString("title", destination.title.takeIf { !it.isBlank() } ?: "我的金币")
                .withString("url", H5UrlBuilder.myPointsUrl())
                .navigation()
        }

        is BargainList -> {
            // Search text and title are passed as given, with no blank-title fallback and no
            // custom transition.
            ARouter.getInstance()
                .build(RouterPaths.BARGAIN_RESULT_ACTIVITY)
                .withString("search", destination.data)
                .withString("title", destination.title)
                .navigation()
        }

        is CarrotMap -> {
            // Has no page of its own here: it opens the main page with the int extra PageIndex set
            // to 1.
            ARouter.getInstance()
                .build(RouterPaths.MAIN_ACTIVITY)
                .withInt("PageIndex", 1)
                .navigation()
        }

        is Share -> {
            // toSerializable() turns the destination into one Serializable extra under "data", so
            // the share page gets the whole object at once.
            ARouter.getInstance()
                .build(RouterPaths.SHARE_SHELL_ACTIVITY)
                .withSerializable("data", destination.toSerializable())
                .navigation()
        }

        is PrepareOrder -> {
            // The product id goes as text together with gobletOrder set to true.
            ARouter.getInstance()
                .build(RouterPaths.CONFIRM_ORDER_ACTIVITY)
                .withString("productId", destination.data.toString())
                .withBoolean("gobletOrder", true)
                .navigation()
        }

        is ProductDetail -> {
            // The detail base URL ends with a slash, so data 42 yields
            // .../goblet-of-fire/detail/42.
            ARouter.getInstance()
                .build(RouterPaths.H5_ACTIVITY)
                .withString("title", destination.title.takeIf { !it.isBlank() } ?: "今日抽签")
                .withString("url", H5UrlBuilder.gobletOfFireDetailUrl() + destination.data)
                .navigation()
        }
    }
}

/** The navigation above under the name its callers use: DestinationNavigator.navigate(destination). */
object DestinationNavigator {
    fun navigate(destination: Destination) = destination.navigate()
}
