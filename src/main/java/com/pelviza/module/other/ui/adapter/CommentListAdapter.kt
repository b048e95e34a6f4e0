/*
 * Binds each CommentBean to an item_dialog_comment row and loads the author and reply avatars
 * through ImageLoader2. Click handlers are set again on every bind and capture the bound comment,
 * but positions are read from the holder at click time, so they follow later inserts or removals.
 * A listener must be set through setOnItemCommentClikcListener before any click has an effect;
 * until then, clicks are ignored.
 */
package com.pelviza.module.other.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelviza.base.model.bean.CommentBean
import com.pelviza.daldara.R
import com.comm.core.utils.picture.ImageLoader2

/**
 * The comments of a post, one row each: author, text, time and like count, with the first reply of
 * its conversation under it. The list is kept by reference. Clicks on the author, the like and the
 * reply go to OnItemCommentClickListener.
 */
class CommentListAdapter(private val comments: List<CommentBean>) :
        RecyclerView.Adapter<CommentListAdapter.CommentHolder>() {

    /**
     * The adapter only reports clicks through this interface and never changes the comments
     * itself.
     */
    interface OnItemCommentClickListener {
        fun onUserClick(alias: String)

        /**
         * Receives the comment's alias and its current adapter position, so the caller can update
         * like_count and user_liked and then notify that row.
         */
        fun onCommentLike(alias: String, position: Int)

        /**
         * replyPosition is always 0 from this adapter, since only the first conversation is shown.
         */
        fun onReply(commentPosition: Int, replyPosition: Int)
    }

    private var listener: OnItemCommentClickListener? = null

    fun setOnItemCommentClikcListener(listener: OnItemCommentClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder =
            CommentHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_comment, parent, false))

    override fun getItemCount(): Int = comments.size

    override fun onBindViewHolder(holder: CommentHolder, position: Int) {
        val comment = comments[position]
        ImageLoader2.loadUserAvatar(holder.itemView.context, comment.user_avt, holder.ivAvatar)
        holder.tvName.text = comment.user_name
        holder.tvContent.text = comment.body
        holder.tvTime.text = comment.time
        holder.tvLikeCount.text = comment.like_count.toString()
        holder.ivLike.isSelected = comment.user_liked
        // Clicks on the avatar or the name are dropped when the comment has no user_alias.
        holder.ivAvatar.setOnClickListener { comment.user_alias?.let { listener?.onUserClick(it) } }
        holder.tvName.setOnClickListener { comment.user_alias?.let { listener?.onUserClick(it) } }
        // A like click is dropped when the comment has no alias.
        holder.ivLike.setOnClickListener { comment.alias?.let { listener?.onCommentLike(it, holder.adapterPosition) } }
        val reply = comment.conversations?.firstOrNull()
        // The reply is shown only when conversations is non-null and non-empty; hiding it
        // otherwise keeps a recycled row from showing another comment's reply.
        holder.rlReply.visibility = if (reply == null) View.GONE else View.VISIBLE
        if (reply != null) {
            ImageLoader2.loadUserAvatar(holder.itemView.context, reply.user_avt, holder.ivReplyAvatar)
            holder.tvReplyName.text = reply.user_name
            holder.tvReplyContent.text = reply.body
            holder.rlReply.setOnClickListener { listener?.onReply(holder.adapterPosition, 0) }
        }
    }

    class CommentHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivAvatar: ImageView = view.findViewById(R.id.iv_avt)
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvContent: TextView = view.findViewById(R.id.tv_content)
        val tvTime: TextView = view.findViewById(R.id.tv_reply_time)
        val ivLike: ImageView = view.findViewById(R.id.iv_like)
        val tvLikeCount: TextView = view.findViewById(R.id.tv_like_count)
        val rlReply: View = view.findViewById(R.id.rl_reply)
        val ivReplyAvatar: ImageView = view.findViewById(R.id.iv_reply_avt)
        val tvReplyName: TextView = view.findViewById(R.id.tv_reply_name)
        val tvReplyContent: TextView = view.findViewById(R.id.tv_reply_content)
    }
}
