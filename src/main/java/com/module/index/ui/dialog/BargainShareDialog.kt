/*
 * Shows a full-screen, frameless dialog for sharing a bargain whose source is a product, an
 * article bargain or a bargain item passed in the arguments. When the view is created it reads the
 * arguments, attaches observers to the view model's group and share data, and then requests the
 * share image, group and share data for the first source that has an id. Tapping WeChat shares a
 * link as soon as group data is present. Tapping moments or save records a pending request, so
 * onShareLoaded or onGroupLoaded can finish it once data lands. The dialog adds itself to the back
 * stack when shown and tries to pop that entry again on dismiss.
 */
package com.module.index.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.comm.core.extend.setOnClick
import com.comm.core.model.bean.BargainItem
import com.comm.core.utils.ToastUtils
import com.comm.ui.bean.article.Bargain
import com.comm.ui.bean.bargain.BargainGroupBean
import com.comm.ui.bean.bargain.BargainShareBean
import com.comm.ui.bean.bargain.OptionShareDisplayBean
import com.comm.ui.bean.bargain.ProductBean
import com.comm.ui.dialog.PosterDialog
import com.comm.ui.util.share.ShareHelper
import com.daldara.api.shop.BargainGroupResource
import com.module.index.databinding.DialogBargainShareBinding
import com.module.index.model.BargainViewModel
import com.umeng.socialize.bean.SHARE_MEDIA
import splitties.fragmentargs.arg
import com.comm.ui.dialog.popShownEntry

/**
 * Each factory stores one source, so readArguments normally fills exactly one of productBean,
 * bargain and bargainItem, and every share path tests them in that same order.
 */
class BargainShareDialog : DialogFragment() {
    private var productBean: ProductBean? = null
    private var bargain: Bargain? = null
    private var bargainItem: BargainItem? = null
    private var groupBean: BargainGroupBean? = null
    private var shareBean: BargainShareBean? = null
    private var binding: DialogBargainShareBinding? = null
    /**
     * True while a moments share or poster save is waiting for data; the WeChat button clears it
     * so a later data arrival does not also trigger a share.
     */
    private var shareWhenReady: Boolean = false
    private var shareTarget: Int = 0 //0微信分享，1保存到相册

    /**
     * Each factory writes showProps plus one serializable source under its own key, and
     * readArguments reads those same keys, so the key strings in both places must match.
     */
    companion object ShareDialogFactory {
        fun createForProduct(productBean: ProductBean, showProps: Boolean = true): BargainShareDialog {
            val f = BargainShareDialog()
            val args = Bundle()
            args.putBoolean("showProps", showProps)
            args.putSerializable("data", productBean)
            f.arguments = args
            return f
        }

        fun createForBargain(bargain: Bargain, showProps: Boolean = true): BargainShareDialog {
            val f = BargainShareDialog()
            val args = Bundle()
            args.putBoolean("showProps", showProps)
            args.putSerializable("bargain", bargain)
            f.arguments = args
            return f
        }

        fun createForItem(item: BargainItem, showProps: Boolean = true): BargainShareDialog {
            val f = BargainShareDialog()
            val args = Bundle()
            args.putBoolean("showProps", showProps)
            args.putSerializable("bargain_item", item)
            f.arguments = args
            return f
        }
    }

    /**
     * Receives the prop count chosen in the tool panel; it is called only for counts above zero,
     * just before the dialog dismisses.
     */
    private var listener: ((Int) -> Unit)? = null

    fun setListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }
    fun getListener() = listener

    /**
     * Read from the "showProps" argument by name, so the property name must stay equal to the key
     * the factories write.
     */
    private val showProps: Boolean by arg()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar)
    }

    /**
     * Holds the commit id returned by show; -1 means no entry is recorded, and dismiss resets it
     * to -1 after a successful pop.
     */
    private var backStackId = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
        // Without arguments there is no source to load, so the dialog closes and returns no view.
        if (arguments == null) {
            dismiss()
            return null
        }
        readArguments()
        binding = if (container != null) {
            DialogBargainShareBinding.inflate(inflater, container, false)
        } else {
            DialogBargainShareBinding.inflate(inflater)
        }
        // The binding must exist before the observers and refreshContent touch it, and the
        // observers use viewLifecycleOwner so they stop together with the view.
        initObservers()
        refreshContent()
        initListeners()
        return binding!!.root
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // Adding to the back stack lets Back pop this dialog, and the commit id is kept in
        // backStackId for dismiss.
        transaction.add(this, tag).addToBackStack(null)
        return transaction.commitAllowingStateLoss().also { backStackId = it }
    }

    /**
     * Works like the transaction overload but without a transition; an IllegalStateException is
     * logged and swallowed, which leaves backStackId unchanged.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag).addToBackStack(null)
            backStackId = ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Log.e("IllegalStateException", "Exception", e)
        }
    }

    /** Pops the back stack entry that show added, so it does not eat the next Back. */
    override fun dismiss() {
        if (popShownEntry(backStackId)) backStackId = -1 else super.dismiss()
    }

    // The provider always hands back this single instance
    private val viewModel: BargainViewModel by lazy {
        val model = BargainViewModel()
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[BargainViewModel::class.java]
    }

    /**
     * A missing key or a value of another type becomes null through the safe casts.
     */
    private fun readArguments() {
        requireArguments().apply {
            productBean =  getSerializable("data") as? ProductBean
            bargain = getSerializable("bargain") as? Bargain
            bargainItem =  getSerializable("bargain_item") as? BargainItem
        }
    }

    private fun initListeners() {
        // The link share needs the group alias, so a tap before groupBean has loaded does nothing
        // and the dialog stays open.
        binding!!.ivWechat.setOnClick {
            shareWhenReady = false
            if (productBean != null && groupBean != null) {
                ShareHelper.shareProductBargain(activity, productBean, groupBean!!.alias)
                dismiss()
            } else if (bargain != null && groupBean != null) {
                ShareHelper.shareArticleBargain(activity, bargain, groupBean!!.alias)
                dismiss()
            } else if (bargainItem!=null && groupBean != null) {
                ShareHelper.shareBargainItem(activity, bargainItem, groupBean!!.alias)
                dismiss()
            }
        }

        // Moments and save both mark the request as pending, so a tap made before the data is
        // ready is carried out when the data arrives.
        binding!!.ivWecircle.setOnClick {
            shareWhenReady = true
            shareTarget = 0
            shareOrSave()
        }

        binding!!.ivSave.setOnClick {
            shareWhenReady = true
            shareTarget = 1
            shareOrSave()
        }

        binding!!.tvCancel.setOnClick {
            dismiss()
        }
    }

    private fun initObservers() {
        viewModel.bargainGroupData.observe(viewLifecycleOwner) {
            onGroupLoaded(it)
        }

        viewModel.shareData.observe(viewLifecycleOwner) {
            onShareLoaded(it)
        }
    }

    private fun refreshContent() {
        // Only the first matching source is loaded; for example, a product with a null bargainId
        // falls through to the bargain and item checks, and since the product factory left both of
        // them null, nothing loads.
        if (productBean != null && productBean!!.bargainId != null) {
            viewModel.loadBargainShareImage(productBean!!.bargainId)
            viewModel.loadBargainGroup(productBean!!.bargainId)
            viewModel.loadBargainShare(productBean!!.bargainId)
        } else if (bargain != null) {
            viewModel.loadBargainShareImage(bargain!!.id.toString())
            viewModel.loadBargainGroup(bargain!!.id.toString())
            viewModel.loadBargainShare(bargain!!.id.toString())
        } else if (bargainItem != null && bargainItem!!.id!=null) {
            viewModel.loadBargainShareImage(bargainItem!!.id!!)
            viewModel.loadBargainGroup(bargainItem!!.id!!)
            viewModel.loadBargainShare(bargainItem!!.id!!)
        }
        // showProps hides or shows the props tool, its header and the product description
        // together.
        binding?.tool?.visibility = if (showProps) View.VISIBLE else View.GONE
        binding?.toolHeader?.visibility = if (showProps) View.VISIBLE else View.GONE
        binding?.productDesc?.visibility = if (showProps) View.VISIBLE else View.GONE
    }

    private fun shareOrSave() {
            // Shows the loading indicator, which onShareLoaded hides.
            binding!!.pbLoading.setVisibility(View.VISIBLE)
            // Saving needs only shareBean and opens the poster dialog on the parent manager before
            // this dialog dismisses.
            if (shareTarget == 1) {
                if (shareBean != null) {
                    PosterDialog.newInstance(shareBean!!.sharePoster)
                        .show(parentFragmentManager, "share_Poster")
                    dismiss()
                } else {
                    ToastUtils.showTextToast("图片生成中！")
                }
            } else if (shareTarget == 0) {
                if (productBean != null && groupBean != null && shareBean != null) {
                    ShareHelper.shareImageUrl(
                        activity,
                        shareBean!!.sharePoster,
                        "大牌餐厅，最低一折，快来一起种草！${productBean!!.title}",
                        SHARE_MEDIA.WEIXIN_CIRCLE
                    )
                    dismiss()

                } else if (bargain != null && groupBean != null && shareBean != null) {
                    ShareHelper.shareImageUrl(
                        activity,
                        shareBean!!.sharePoster,
                        "大牌餐厅，最低一折，快来一起种草！${bargain!!.title}",
                        SHARE_MEDIA.WEIXIN_CIRCLE
                    )
                    dismiss()
                } else if (bargainItem != null && groupBean != null && shareBean != null) {
                    ShareHelper.shareImageUrl(
                        activity,
                        shareBean!!.sharePoster,
                        "大牌餐厅，最低一折，快来一起种草！${bargainItem!!.title}",
                        SHARE_MEDIA.WEIXIN_CIRCLE
                    )
                    dismiss()

                } else {
                    ToastUtils.showTextToast("图片生成中！")
                }

            }

    }

    /**
     * Stores the share data and replays a pending action; for example, if save was tapped before
     * loading finished, this call opens the poster dialog.
     */
    private fun onShareLoaded(data: BargainShareBean) {
        binding!!.pbLoading.setVisibility(View.GONE)
        shareBean = data
        if (shareWhenReady) {
            shareOrSave()
        }
    }

    /**
     * Turns the API resource into a BargainGroupBean, and null option display values become empty
     * strings.
     */
    private fun onGroupLoaded(resource: BargainGroupResource) {
        val bean = BargainGroupBean()
        bean.alias = resource.alias
        bean.userAvtUrl = resource.avt
        bean.shareDisplay = resource.share_display
        bean.userName = resource.user
        val optionShareDisplayBean = OptionShareDisplayBean()
        optionShareDisplayBean.app = if (resource.option_share_display?.app != null) resource.option_share_display?.app  else ""
        optionShareDisplayBean.h5 = if (resource.option_share_display?.h5!=  null) resource.option_share_display?.h5 else ""
        bean.optionShareDisplay = optionShareDisplayBean
        groupBean = bean
        // The pending action runs here only if share data is already present; otherwise
        // onShareLoaded will run it.
        if (shareWhenReady && shareBean != null) {
            shareOrSave()
        }

        // The subtitle is rendered as compact HTML, and the description falls back from the
        // product title to the bargain title to an empty string.
        binding?.shareDesc?.text = HtmlCompat.fromHtml(resource.share.subtitle, HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding?.productDesc?.text = productBean?.title
            ?: bargain?.title
                    ?: ""

        // Every tool selection dismisses the dialog, whether the count went to the listener or a
        // toast was shown.
        binding?.tool?.bind(resource.bargain_props) {
            if(it>0){
                listener?.invoke(it)
            } else {
                ToastUtils.showTextToast("至少要使用1个道具哦！")
            }
            dismiss()
        }
    }
}
