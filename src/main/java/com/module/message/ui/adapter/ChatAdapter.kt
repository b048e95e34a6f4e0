/*
 * Renders a chat conversation as a list with several row types. A private delegate picks each
 * row's view type from the sender side and the payload type. Sender type 1 goes on the left and
 * any other type goes on the right. The init block registers a layout for every type, using the
 * FULL_ layouts instead of the left ones when isOfficial is true. For each row, convert binds
 * content, then send state, then click hooks. Text rows share one movement method that opens
 * tapped links through openH5Page, and shop rows hand their image strip to MessageShopAdapter.
 */
package com.module.message.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.comm.core.extend.dimenPx
import com.comm.core.utils.UIUtil
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.message.ConversationBean
import com.comm.ui.util.text.UrlClickMovementMethod
import com.facebook.drawee.view.SimpleDraweeView
import com.module.message.R
import com.module.message.util.MessageTextHelper

/**
 * Chat message list adapter.
 */
class ChatAdapter(isOfficial: Boolean) :
    BaseQuickAdapter<ConversationBean, BaseViewHolder>(null) {

    /**
     * One instance is built per adapter and reused by every text row, so each link tap in any row
     * goes to openH5Page with the tapped URL.
     */
    private val movementMethod = UrlClickMovementMethod { openH5Page(it) }

    init {
        // The delegate must be set before the registerItemType chain below, because the
        // registrations are made on it.
        multiTypeDelegate = ChatItemTypeDelegate()
        // Each of the 14 types ChatItemTypeDelegate can return gets a layout here. Only left-side
        // types depend on isOfficial; right-side types always use LAYOUT_RIGHT_ layouts.
        multiTypeDelegate
            .registerItemType(ITEM_TYPE_LEFT_TEXT,
                if (isOfficial) FULL_TEXT else LAYOUT_LEFT_TEXT)
            .registerItemType(ITEM_TYPE_RIGHT_TEXT, LAYOUT_RIGHT_TEXT)
            .registerItemType(ITEM_TYPE_LEFT_IMAGE,
                if (isOfficial) FULL_IMAGE else LAYOUT_LEFT_IMAGE)
            .registerItemType(ITEM_TYPE_RIGHT_IMAGE, LAYOUT_RIGHT_IMAGE)
            .registerItemType(ITEM_TYPE_LEFT_SUB,
                if (isOfficial) FULL_SUB else LAYOUT_LEFT_SUB)
            .registerItemType(ITEM_TYPE_RIGHT_SUB, LAYOUT_RIGHT_SUB)
            .registerItemType(ITEM_TYPE_LEFT_URL,
                if (isOfficial) FULL_URL else LAYOUT_LEFT_URL)
            .registerItemType(ITEM_TYPE_RIGHT_URL, LAYOUT_RIGHT_URL)
            .registerItemType(ITEM_TYPE_LEFT_PUSH,
                if (isOfficial) FULL_PUSH else LAYOUT_LEFT_PUSH)
            .registerItemType(ITEM_TYPE_RIGHT_PUSH, LAYOUT_RIGHT_PUSH)
            .registerItemType(ITEM_TYPE_LEFT_SHOP,
                if (isOfficial) FULL_SHOP else LAYOUT_LEFT_SHOP)
            .registerItemType(ITEM_TYPE_RIGHT_SHOP, LAYOUT_RIGHT_SHOP)
            .registerItemType(ITEM_TYPE_LEFT_UNSUPPORTED,
                if (isOfficial) FULL_UNSUPPORTED else LAYOUT_LEFT_UNSUPPORTED)
            .registerItemType(ITEM_TYPE_RIGHT_UNSUPPORTED, LAYOUT_RIGHT_UNSUPPORTED)
    }

    /**
     * Binds the main message content (avatar, timestamp, and payload-specific views).
     */
    private fun bindContent(holder: BaseViewHolder, bean: ConversationBean) {
        // Both lookups are null-checked below, so a layout without an avatar or time view still
        // binds.
        val avtView = holder.getView<ImageView>(R.id.iv_avt)
        val tvTime = holder.getView<TextView>(R.id.tv_time)

        // The avatar loads at 40dp square and is skipped when the URL is null or empty.
        if (!bean.userInfo.avt.isNullOrEmpty() && avtView != null) {
            ImageLoader2.loadAvatar(mContext, bean.userInfo.avt, avtView,
                UIUtil.dipToPx(40), UIUtil.dipToPx(40))
        }

        // A missing time hides the view, so a recycled row does not keep showing the time from the
        // message it showed before.
        if (!bean.time.isNullOrEmpty() && tvTime != null) {
            tvTime.visibility = View.VISIBLE
            tvTime.text = bean.time
        } else {
            tvTime?.visibility = View.GONE
        }

        // Payload types with no branch here, the unsupported rows, get only the avatar and time
        // bound.
        when (bean.payload.type) {
            PAYLOAD_TEXT -> {
                holder.setText(R.id.tv_content, bean.payload.data.content)
                val tvContent = holder.getView<TextView>(R.id.tv_content)
                // The shared movement method makes link spans respond to taps. linkifyHttpUrls
                // runs after setText, so it works on the current content.
                tvContent.movementMethod = movementMethod
                MessageTextHelper.linkifyHttpUrls(holder.getView<View>(R.id.tv_content) as TextView)
            }
            PAYLOAD_IMAGE -> {
                if (!bean.payload.data.content.isNullOrEmpty()) {
                    val imageView = holder.getView<SimpleDraweeView>(R.id.iv_image)
                    imageView.setImageURI(bean.payload.data.content)
                    val layoutParams = imageView.layoutParams
                    val payload = bean.payload
                    val payloadData = payload.data
                    // A missing payload or a zero width keeps the divisor at 1, so the division
                    // below cannot divide by zero.
                    var width = 1
                    if (payloadData != null && payloadData.width != 0) width = payloadData.width
                    // The image's height is scaled to the view's layout width to keep the aspect
                    // ratio, using integer maths. For example, a 600x400 image in a 300px-wide
                    // view gives 400*300/600 = 200px.
                    var height =
                        ((if (payload != null && payloadData != null) payloadData.height else 0)
                                * layoutParams.width) / width
                    // A zero result, as from a missing height, falls back to dimenPx(160). Any
                    // result at or above dimenPx(320) is clamped to it, so image rows never grow
                    // taller than that.
                    if (height == 0) height = dimenPx(160)
                    else if (height >= dimenPx(320))
                        height = dimenPx(320)
                    layoutParams.height = height
                    imageView.layoutParams = layoutParams
                }
            }
            // Article payloads use the SUB layouts: a cover, a title, the author's 14dp avatar and
            // the author's name.
            PAYLOAD_ARTICLE -> {
                val articleImage = holder.getView<View>(R.id.iv_article)
                ImageLoader2.loadImage(mContext, bean.payload.data.cover,
                    articleImage as ImageView)
                holder.setText(R.id.tv_article, bean.payload.data.title)
                ImageLoader2.loadAvatar(mContext, bean.payload.data.userAvt,
                    holder.getView<View>(R.id.iv_article_avt) as ImageView,
                    UIUtil.dipToPx(14), UIUtil.dipToPx(14))
                holder.setText(R.id.tv_article_user_name, bean.payload.data.userName)
            }
            PAYLOAD_URL -> {
                val coverView = holder.getView<SimpleDraweeView>(R.id.iv_url)
                coverView.setImageURI(bean.payload.data.cover)
                holder.setText(R.id.tv_url_title, bean.payload.data.title)
                // A null body is shown as empty text.
                holder.setText(R.id.tv_url_content, bean.payload.data.body ?: "")
            }
            PAYLOAD_PUSH -> {
                holder.setText(R.id.tv_title, bean.payload.data.title)
                holder.setText(R.id.tv_content, bean.payload.data.content)
            }
            // Every bind calls setupRecyclerView, which builds a new layout manager and a new
            // adapter for the nested image list.
            PAYLOAD_SHOP -> {
                holder.setText(R.id.title, bean.payload.data.title)
                MessageShopAdapter.setupRecyclerView(
                    holder.getView<View>(R.id.images) as RecyclerView,
                    bean.payload.data.images)
            }
        }
    }

    /**
     * Registers click listeners on the avatar and the message body.
     */
    private fun bindClickListeners(holder: BaseViewHolder) {
        // Taps on these ids reach the owner through BaseQuickAdapter's child-click listener, which
        // tells them apart by view id.
        holder.addOnClickListener(R.id.iv_avt, R.id.ll_body)
    }

    /**
     * Shows the loading spinner or error icon according to the send state.
     * Only messages of type 2 carry a send state.
     */
    private fun bindSendState(holder: BaseViewHolder, bean: ConversationBean) {
        if (bean.type != 2) return
        // State 0 hides both views, 1 shows only the spinner and 2 shows only the error icon. Any
        // other state leaves both views as they were.
        when (bean.state) {
            0 ->
                holder.setVisible(R.id.pb_loading, false).setVisible(R.id.iv_error, false)
            1 ->
                holder.setVisible(R.id.pb_loading, true).setVisible(R.id.iv_error, false)
            2 ->
                holder.setVisible(R.id.pb_loading, false).setVisible(R.id.iv_error, true)
        }
    }

    /**
     * BaseQuickAdapter calls this after the delegate has picked the layout, so the view ids looked
     * up here belong to that payload's layout.
     */
    override fun convert(helper: BaseViewHolder, item: ConversationBean) {
        bindContent(helper, item)
        bindSendState(helper, item)
        bindClickListeners(helper)
    }

    /**
     * The PAYLOAD_ values are compared against bean.payload.type in both bindContent and the
     * delegate.
     */
    companion object {
        // Payload types
        const val PAYLOAD_TEXT = 1
        const val PAYLOAD_IMAGE = 2
        const val PAYLOAD_ARTICLE = 3
        const val PAYLOAD_URL = 4
        const val PAYLOAD_PUSH = 5
        const val PAYLOAD_SHOP = 12

        // Item view types: 2xx are left-side items, 3xx are right-side items
        const val ITEM_TYPE_LEFT_UNSUPPORTED = 200
        const val ITEM_TYPE_LEFT_TEXT = 201
        const val ITEM_TYPE_LEFT_IMAGE = 202
        const val ITEM_TYPE_LEFT_SUB = 203
        const val ITEM_TYPE_LEFT_URL = 204
        const val ITEM_TYPE_LEFT_PUSH = 205
        const val ITEM_TYPE_LEFT_SHOP = 206

        const val ITEM_TYPE_RIGHT_UNSUPPORTED = 300
        const val ITEM_TYPE_RIGHT_TEXT = 301
        const val ITEM_TYPE_RIGHT_IMAGE = 302
        const val ITEM_TYPE_RIGHT_SUB = 303
        const val ITEM_TYPE_RIGHT_URL = 304
        const val ITEM_TYPE_RIGHT_PUSH = 305
        const val ITEM_TYPE_RIGHT_SHOP = 306

        val LAYOUT_LEFT_TEXT = R.layout.item_left_text
        val LAYOUT_LEFT_IMAGE = R.layout.item_left_image
        val LAYOUT_LEFT_SUB = R.layout.item_left_sub
        val LAYOUT_LEFT_URL = R.layout.item_left_url
        val LAYOUT_LEFT_PUSH = R.layout.item_left_push
        val LAYOUT_LEFT_UNSUPPORTED = R.layout.item_left_unsupported
        val LAYOUT_LEFT_SHOP = R.layout.item_left_shop

        /**
         * These replace the left-side layouts when the adapter is built with isOfficial set.
         */
        val FULL_TEXT = R.layout.item_full_text
        val FULL_IMAGE = R.layout.item_full_image
        val FULL_SUB = R.layout.item_full_sub
        val FULL_URL = R.layout.item_full_url
        val FULL_PUSH = R.layout.item_full_push
        val FULL_UNSUPPORTED = R.layout.item_full_unsupported
        val FULL_SHOP = R.layout.item_full_shop

        val LAYOUT_RIGHT_TEXT = R.layout.item_right_text
        val LAYOUT_RIGHT_IMAGE = R.layout.item_right_image
        val LAYOUT_RIGHT_SUB = R.layout.item_right_sub
        val LAYOUT_RIGHT_URL = R.layout.item_right_url
        val LAYOUT_RIGHT_PUSH = R.layout.item_right_push
        val LAYOUT_RIGHT_UNSUPPORTED = R.layout.item_right_unsupported
        val LAYOUT_RIGHT_SHOP = R.layout.item_right_shop

        /**
         * Starts /Comm/H5Activity with the tapped link as the "url" extra, and always returns true
         * to the movement method.
         */
        private fun openH5Page(url: String): Boolean {
            ARouter.getInstance()
                .build("/Comm/H5Activity")
                .withString("url", url)
                .navigation()
            return true
        }
    }

    /**
     * Maps one bean to one of the 14 registered view types.
     */
    private class ChatItemTypeDelegate : MultiTypeDelegate<ConversationBean>() {
        override fun getItemType(entity: ConversationBean): Int {
            // Only type 1 counts as left. Type 2, the one bindSendState handles, and every other
            // value render on the right.
            val left = entity.type == 1
            return when (entity.payload.type) {
                PAYLOAD_TEXT -> if (left) ITEM_TYPE_LEFT_TEXT else ITEM_TYPE_RIGHT_TEXT
                PAYLOAD_IMAGE -> if (left) ITEM_TYPE_LEFT_IMAGE else ITEM_TYPE_RIGHT_IMAGE
                PAYLOAD_ARTICLE -> if (left) ITEM_TYPE_LEFT_SUB else ITEM_TYPE_RIGHT_SUB
                PAYLOAD_URL -> if (left) ITEM_TYPE_LEFT_URL else ITEM_TYPE_RIGHT_URL
                PAYLOAD_PUSH -> if (left) ITEM_TYPE_LEFT_PUSH else ITEM_TYPE_RIGHT_PUSH
                PAYLOAD_SHOP -> if (left) ITEM_TYPE_LEFT_SHOP else ITEM_TYPE_RIGHT_SHOP
                else -> if (left) ITEM_TYPE_LEFT_UNSUPPORTED else ITEM_TYPE_RIGHT_UNSUPPORTED
            }
        }
    }
}
