/*
 * A no-argument callback that PopupHelper.showPushArticlePopup calls once its popup closes.
 */
package com.pelviza.daldara.helper

interface DismissListener {
    fun onDismiss()
}
