/*
 * Adds a "url" extra from UrlProvider.getVaultRuleUrl() and a fixed "title" extra to the ARouter
 * Postcard it is given.
 */
package com.pelviza.module.diary.main.ui.fragment

import com.alibaba.android.arouter.facade.Postcard
import com.comm.ui.data.router.UrlProvider

internal object NearbyVaultRulePostcardAction : (Postcard) -> Unit {
    override fun invoke(pos: Postcard) {
        pos.withString(
            "url", UrlProvider.getVaultRuleUrl()
        ).withString("title","小金库规则")
    }
}
