/*
 * Binds comment rows, showing the author, mention-aware body text, like state, an action word with
 * the time, and a preview of the first reply in the thread. The MentionRenderer passed in turns
 * each body and its mentions into display text. The link movement method set when a holder is
 * created makes that text's clickable spans respond to taps. Clicks on the avatar, like icon, like
 * count and reply block are registered as child clicks for the owning screen to handle.
 */
package com.comm.ui.adapter

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.R
import com.comm.ui.bean.article.CommentBean
import com.comm.ui.util.ArticleTextHelper
import text.mention.MentionRenderer

class CommentAdapter(mySpanTransformer: MentionRenderer) :
    BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_dialog_comment, null) {

    /**
     * The comment body and its first reply both go through this renderer, so mentions look the
     * same in each.
     */
    private val spanTransformer: MentionRenderer = mySpanTransformer

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val helper = super.onCreateViewHolder(parent, viewType)
        // 设置 tv_content 的点击事件处理
        val contentTextView = helper.itemView.findViewById<TextView>(R.id.tv_content)
        // This is set once per created holder rather than on every bind. Without a movement
        // method, clickable spans in the rendered text do not react to touches.
        contentTextView?.movementMethod = LinkMovementMethod.getInstance()

        // 设置 tv_reply_content 的点击事件处理
        val replyContentTextView = helper.itemView.findViewById<TextView>(R.id.tv_reply_content)
        replyContentTextView?.movementMethod = LinkMovementMethod.getInstance()

        return helper
    }

    override fun convert(helper: BaseViewHolder, item: CommentBean) {
        item.let { item1 ->
            if (item1.user != null) {
                //头像
                if (item1.user?.userAvt != null) {
                    ImageLoader2.loadSizedAvatar(
                        mContext,
                        item1.user?.userAvt!!,
                        helper.getView(R.id.iv_avt),
                        32,
                        32
                    )
                }
                //名字
                if (item1.user?.userNameDisplay != null) {
                    helper.setText(R.id.tv_name, item1.user?.userNameDisplay)
                }
            }

            //内容
            item1.body?.let {
                helper.setText(
                    R.id.tv_content,
                    spanTransformer.render(item1.body, item1.mentions)
                )
            }

            //点赞
            if (item1.likeCount != 0) {
                // A count of zero is written as a literal "0" without going through formatCount.
                // Any other value, negative included, is formatted.
                helper.setText(R.id.tv_like_count, ArticleTextHelper.formatCount(item1.likeCount))
            } else {
                helper.setText(R.id.tv_like_count, "0")
            }

            if (item1.userLiked) {
                //点赞图标改变
                helper.setImageResource(R.id.iv_like, R.drawable.ic_like_orange)
            } else {
                helper.setImageResource(R.id.iv_like, R.drawable.ic_like_hide)
            }

            // Rows with a user get an action word, two spaces, then the time: the delete word when
            // isOwner is true, the reply word otherwise. Rows without a user show only the time,
            // or an empty string when it is null.
            if (item1.user != null) {
                //回复
                //是否是我的评论
                if (item1.isOwner) {
                    helper.setText(R.id.tv_reply_time, "删除" + "  " + item1.createdAt)
                } else {
                    helper.setText(R.id.tv_reply_time, "回复" + "  " + item1.createdAt)
                }
            } else {
                helper.setText(R.id.tv_reply_time, item1.createdAt?: "")
            }

            // Only the first conversation is shown. tv_see_more appears when there are two or
            // more: with 3 conversations you see one reply plus the link, with 1 you see just the
            // reply. setGone here shows the view when given true and hides it when given false.
            if (item1.conversations != null && item1.conversations.size > 0) {
                helper.setGone(R.id.rl_reply, true)
                if (item1.conversations.size > 1) {
                    helper.setGone(R.id.tv_see_more, true)
                } else {
                    helper.setGone(R.id.tv_see_more, false)
                }
                val bean: CommentBean = item1.conversations[0]

                //内容
                helper.setText(
                    R.id.tv_reply_content,
                    spanTransformer.render(bean.body, bean.mentions)
                )
                if (bean.user != null) {
                    //头像
                    if (bean.user.userAvt != null) {
                        ImageLoader2.loadSizedAvatar(
                            mContext,
                            bean.user.userAvt!!,
                            helper.getView(R.id.iv_reply_avt),
                            24,
                            24
                        )
                    }
                    helper.setText(R.id.tv_reply_name, bean.user.userNameDisplay)
                }
            } else {
                helper.setGone(R.id.rl_reply, false)
            }

            // These clicks reach the adapter's item-child click listener, which gets the view and
            // its position.
            helper.addOnClickListener(R.id.iv_avt, R.id.iv_like, R.id.tv_like_count, R.id.rl_reply)
        }
    }
}
