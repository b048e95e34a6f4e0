/*
 * Each public call opens one page. All of them except the coins page build their address with
 * page.
 */
package com.comm.ui.data.router

import com.alibaba.android.arouter.launcher.ARouter
import com.daldara.core.router.H5UrlBuilder

/**
 * Opens the app's fixed web pages in the H5 screen (/Comm/H5Activity), each with its title.
 */
object H5Navigator {

    /**
     * Passes the address and the title as the string extras url and title; navigation() starts the
     * screen.
     */
    private fun open(url: String, title: String) {
        ARouter.getInstance().build("/Comm/H5Activity")
            .withString("url", url)
            .withString("title", title)
            .navigation()
    }

    /**
     * Example: faq/bargain becomes Core.h5Url followed by app/faq/bargain. Core.h5Url is read
     * again on every call.
     */
    private fun page(path: String): String = com.comm.core.base.Core.h5Url + "app/" + path

    fun openMyCoins() = open(H5UrlBuilder.myPointsUrl(), "我的金币")

    fun openCoinRules() = open(page("rules/points"), "金币规则")

    fun openGrowthPlan() = open(page("growth-plan"), "成长计划")

    fun openBusinessLicense() = open(page("business-license"), "营业执照")

    fun openBargainFaq() = open(page("faq/bargain"), "砍价常见问题")

    fun openCommunityFaq() = open(page("faq/community"), "社区常见问题")

    fun openOtherFaq() = open(page("faq/other"), "其他问题")
}
