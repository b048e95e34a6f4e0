/*
 * Binds comment replies into item_reply rows: avatar and display name, like icon and count, a time
 * label, and a body rendered with mentions by the injected MentionRenderer. When the reply targets
 * a user other than the given alias, the body is prefixed with a reply header from
 * ArticleTextHelper. Holders get LinkMovementMethod on their content text when created, so
 * clickable spans respond to taps.
 */
package com.comm.ui.adapter

import android.text.SpannableStringBuilder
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

class ReplyAdapter(private val commentUserAlias: String, private val mSpanTransformer: MentionRenderer): BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_reply,null){

    override fun convert(helper: BaseViewHolder, bean: CommentBean?) {
        if (bean ==null) return
        if (bean.user!=null){
            // The !! throws a NullPointerException if a present user has no avatar URL.
            val url = bean.user.userAvt!!
            ImageLoader2.load(mContext,url,helper.getView(R.id.iv_avt))
            helper.setText(R.id.tv_name,bean.user.userNameDisplay)
        }
        if(bean.userLiked) {
            helper.setImageResource(R.id.iv_like,R.drawable.ic_like_orange)
        } else {
            helper.setImageResource(R.id.iv_like,R.drawable.ic_like_gray)
        }
        val date = bean.createdAt
        if (date!=null){
            // Owners see a delete label before the date and everyone else a reply label. Rows
            // without a date keep the view's existing text.
            if (bean.isOwner){
                helper.setText(R.id.tv_reply_time,"删除  $date")
            }else{
                helper.setText(R.id.tv_reply_time, "回复  $date")
            }
        }

        // Zero is shown as a plain 0 and is not passed to formatCount.
        if (bean.likeCount!=0){
            helper.setText(R.id.tv_like_count,ArticleTextHelper.formatCount(bean.likeCount))
        }else{
            helper.setText(R.id.tv_like_count,"0")
        }
        // A reply to the comment's own author shows only the body. Otherwise a header naming the
        // replied-to user comes first.
        if (bean.replyUser.userAlias == commentUserAlias) {
            helper.setText(R.id.tv_content, mSpanTransformer.render(bean.body, bean.mentions))
        } else {
            ArticleTextHelper.setReplyText(mContext,helper.getView(R.id.tv_content),bean.replyUser.userNameDisplay!!,"",R.style.darkGreyFont14Style,R.style.grayBlueFont14Style)
            // Copies the header text that setReplyText wrote into the view, then appends the
            // rendered body, so both end up in one spannable.
            val span = SpannableStringBuilder()
            span.append(helper.getView<TextView>(R.id.tv_content).text)
            span.append(mSpanTransformer.render(bean.body, bean.mentions))
            helper.setText(R.id.tv_content, span)
        }
        // Registers the avatar, like icon and like count as child click targets for the adapter's
        // child click listener.
        helper.addOnClickListener(R.id.iv_avt,R.id.iv_like,R.id.tv_like_count)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        val tvContent: TextView = viewHolder.itemView.findViewById(R.id.tv_content)
        // Set once per holder rather than on every bind, because the holder's view is reused.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        return viewHolder
    }
}
