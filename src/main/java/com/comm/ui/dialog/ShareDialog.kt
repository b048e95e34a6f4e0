/*
 * Share sheet that sends content to WeChat, WeChat Moments or Sina Weibo through ShareHelper, with
 * extra share-cover, report and cancel entries. newInstance packs title, cover, data, type and
 * alias into the arguments. onCreateView checks them, loads them with readArguments, inflates the
 * binding and wires taps in initViews. The type decides what each channel button does: TYPE_WEIXIN
 * acts only on the WeChat button, TYPE_LINK acts on all three channels, and any other type shares
 * nothing. Every entry dismisses the dialog, the report entry only after a 500 ms delay.
 */
package com.comm.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.comm.core.data.AppPreferences
import com.comm.core.extend.inflate
import com.comm.core.utils.ToastUtils
import com.comm.ui.R
import com.comm.ui.databinding.DialogShareBinding
import com.comm.ui.util.share.ShareHelper
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 分享弹窗
 */
class ShareDialog : DialogFragment() {

    private var binding: DialogShareBinding? = null
    private var title: String? = null
    private var data: String? = null
    private var cover: String? = null
    private var alias: String? = null
    /**
     * Defaults to TYPE_WEIXIN, and readArguments falls back to the same value when the key is
     * absent.
     */
    private var type = TYPE_WEIXIN
    private var listener: ShareCoverClickListener? = null

    companion object {
        /**
         * Selects which ShareHelper call, if any, each channel button makes in initViews.
         */
        const val TYPE_WEIXIN = 0
        const val TYPE_LINK = 1
        const val TYPE_OTHER = 2

        /**
         * Every parameter is optional; null strings are stored as they are and read back as null.
         */
        fun newInstance(
            title: String? = null, cover: String? = null, data: String? = null, type: Int = TYPE_WEIXIN,
            alias: String? = null
        ): ShareDialog {
            val dialog = ShareDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("cover", cover)
            bundle.putString("data", data)
            bundle.putInt("type", type)
            bundle.putString("alias", alias)
            dialog.arguments = bundle
            return dialog
        }
    }

    private fun readArguments() {
        // requireArguments throws when arguments are missing, so this must run only after the null
        // check in onCreateView.
        title = requireArguments().getString("title")
        data = requireArguments().getString("data")
        cover = requireArguments().getString("cover")
        type = requireArguments().getInt("type", TYPE_WEIXIN)
        alias = requireArguments().getString("alias")
    }

    private fun initViews() {
        binding!!.llWechat.setOnClickListener {
            // TYPE_WEIXIN shares a web link built from cover, title and data; TYPE_LINK shares a
            // subject keyed by alias instead; other types fall through and the tap only dismisses.
            when (type) {
                TYPE_WEIXIN -> {
                    ShareHelper.shareWebLink(
                        activity,
                        cover,
                        title,
                        data,
                        SHARE_MEDIA.WEIXIN
                    )
                }
                TYPE_LINK -> {
                    ShareHelper.shareSubject(activity, title, cover, alias)
                }
            }
            dismiss()
        }
        binding!!.llWechatMoments.setOnClickListener {
            // Moments shares only for TYPE_LINK, so on a TYPE_WEIXIN sheet this tap just closes
            // the dialog.
            if (type == TYPE_LINK) {
                ShareHelper.shareWebLink(
                    activity,
                    cover,
                    title,
                    data,
                    SHARE_MEDIA.WEIXIN_CIRCLE
                )
            }
            dismiss()
        }
        binding!!.llSina.setOnClickListener {
            if (type == TYPE_LINK) {
                // Sina receives the cover image URL with the title, not the data link.
                ShareHelper.shareImageUrl(activity, cover, title, SHARE_MEDIA.SINA)
            }
            dismiss()
        }
        binding!!.llShareCover.setOnClickListener {
            // The callback needs both an alias and a stored API token; with either missing the tap
            // only dismisses. The token is passed as the first argument, the one named url.
            if (alias != null && AppPreferences.instance.apiToken != null) {
                listener?.onShare(AppPreferences.instance.apiToken!!, alias!!)
            }
            dismiss()
        }
        binding!!.llReport.setOnClickListener {
            // Report has no callback: after 500 ms it shows the reported toast and dismisses, and
            // both are skipped if the fragment's lifecycle ends first.
            lifecycleScope.launch {
                delay(500)
                ToastUtils.showTextToast("已举报，我们会尽快审核并在24小时之内进行处理")
                dismiss()
            }
        }
        binding!!.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, so it goes here rather than in
        // onCreateView.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Without this guard, a dialog built without newInstance would make readArguments throw.
        if (arguments == null) {
            dismiss()
            return null
        }
        readArguments()
        binding = if (container != null) {
            inflate(R.layout.dialog_share, container) as DialogShareBinding
        } else {
            inflate(R.layout.dialog_share) as DialogShareBinding
        }
        initViews()
        return binding!!.root
    }

    /**
     * Must be set before the share-cover tap; it is a plain field and is not restored after
     * recreation.
     */
    fun setOnShareCoverClickListener(listener: ShareCoverClickListener) {
        this.listener = listener
    }

    interface ShareCoverClickListener {
        fun onShare(url: String, alias: String)
    }
}
