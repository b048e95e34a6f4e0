/*
 * Adds a "url" extra from UrlProvider.getVaultAuditUrl() and a fixed "title" extra to the ARouter
 * Postcard it is given.
 */
package com.pelviza.module.diary.main.ui.fragment

import com.alibaba.android.arouter.facade.Postcard
import com.comm.ui.data.router.UrlProvider

internal object NearbyVaultDetailPostcardAction : (Postcard) -> Unit {
    override fun invoke(pos: Postcard) {
        pos.withString(
            "url", UrlProvider.getVaultAuditUrl()
        ).withString("title", "平台补贴明细")
    }
}
