/*
 * Sets up the shared NoticeInterceptor. Notices are decoded with NoticeJsonConverter. A toast
 * notice is shown as an inflated dark text view at the top or bottom, and only a points popup
 * opens the coin dialog. Errors passed to onError are reported to CrashUtils.
 */
package com.comm.core.api

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import com.comm.core.R
import com.comm.core.base.Core
import com.comm.core.extend.dimenPx
import com.comm.core.utils.ToastUtils
import com.daldara.api.infra.Notice
import com.daldara.api.infra.NoticeInterceptor
import com.daldara.core.support.CrashUtils
import com.daldara.core.widget.coins.CoinDialogParentActivity

private val jsonConverter = NoticeJsonConverter()

@SuppressLint("InflateParams")
private val noticeHandler: (Notice) -> Unit = { notice: Notice ->
    when (notice) {
        is Notice.Toast -> {
            // The view is inflated with a null parent, which is why the InflateParams lint warning
            // is suppressed. The cast assumes the layout's root is a TextView.
            val view = LayoutInflater.from(Core.instance.appContext).inflate(
                R.layout.toast_dark_text_center, null, false
            ) as TextView
            view.text = notice.message
            // Only the exact string "top" puts the toast at the top; any other position value puts
            // it at the bottom.
            ToastUtils.postViewToast(
                view,
                if (notice.position == "top") Gravity.CENTER_HORIZONTAL or Gravity.TOP
                else Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM,
                0,
                64.dimenPx
            )
        }
        is Notice.Popup -> {
            // Popups of any other type are ignored.
            if (notice.type == Notice.Popup.Type.POINTS) {
                CoinDialogParentActivity.start(notice)
            }
        }
    }
}

internal val interceptor = NoticeInterceptor(
    jsonConverter,
    noticeHandler,
    onError = {
        CrashUtils.reportException(it)
    }
)
