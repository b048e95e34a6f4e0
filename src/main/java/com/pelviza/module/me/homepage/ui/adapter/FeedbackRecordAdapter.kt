/*
 * Lists a user's feedback records, each with its time, text, contact, and a 3-column image grid.
 * When isReplied is 1, a row also shows a reply block with bold heading text and an optional
 * horizontal row of reply images. Each bind creates new FeedbackImageAdapter instances for the
 * nested lists. All rows share one RecycledViewPool per nested list kind, so thumbnail holders are
 * reused across rows. Thumbnail sizes are computed once in init from the screen width.
 */
package com.pelviza.module.me.homepage.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldara.api.user.FeedbackService
import com.daldara.core.support.inflate3
import com.comm.core.utils.UIUtil
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ItemFeedbackReplyBinding

class FeedbackRecordAdapter(
    private val context: Context,
    private val data: List<FeedbackService.FeedbackRecord>,
    private val isReplied: Int
) : RecyclerView.Adapter<FeedbackRecordAdapter.ReplyViewHolder>() {

    private val imageWidth: Int
    private val replyImageWidth: Int
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    private val replyRecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Example: on a 1080px-wide screen where dipToPx(56) gives 168, each feedback image is (1080 -
     * 168) / 3 = 304px wide.
     */
    init {
        // 反馈图片每行3张，回复图片每行5张
        imageWidth = (UIUtil.getScreenWidth() - UIUtil.dipToPx(56)) / 3
        replyImageWidth = (UIUtil.getScreenWidth() - UIUtil.dipToPx(64)) / 5
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeedbackRecordAdapter.ReplyViewHolder {
        return ReplyViewHolder(parent.inflate3(R.layout.item_feedback_reply))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        val record = data[position]
        val binding = holder.binding!!
        binding.timeText.text = record.created_at
        binding.descText.text = record.body
        binding.telText.text = record.contact_way

        // Feedback images are capped at 6, so the 3-column grid shows at most two rows, and the
        // sixth cell carries the "6+" overlay when more images exist.
        val imageAdapter = FeedbackImageAdapter(record.images, imageWidth, 6)
        binding.imageList.layoutManager = GridLayoutManager(context, 3)
        binding.imageList.adapter = imageAdapter
        // Every row's grid uses this one pool, so holders recycled by one row's grid can be reused
        // by another row's grid.
        binding.imageList.setRecycledViewPool(recycledViewPool)

        // When isReplied is anything but 1, the reply block is hidden for every row, whether or
        // not the record has a reply.
        if (isReplied == 1) {
            if (record.reply == null) {
                binding.replyLayout.visibility = View.GONE
                // For a record without a reply the whole reply block is hidden, and nothing below
                // runs.
                return
            }
            // 显示回复layout
            binding.replyLayout.visibility = View.VISIBLE
            // 回复内容标题设为粗体
            val titleSpanString = SpannableStringBuilder()
            val boldSpan = StyleSpan(Typeface.BOLD)
            // startIndex is 0 because the builder is still empty, so the bold span covers exactly
            // the heading appended next. SPAN_INCLUSIVE_EXCLUSIVE keeps the body appended after it
            // from turning bold.
            val startIndex = titleSpanString.length
            titleSpanString.append("甜果回复：")
            titleSpanString.setSpan(
                boldSpan,
                startIndex,
                titleSpanString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            titleSpanString.append(record.reply!!.body)
            binding.replyText.text = titleSpanString
            // 显示回复图片
            if (!record.reply!!.images.isEmpty()) {
                // Reply images are capped at 5 and laid out in a single horizontal row, matching
                // the five-per-row width computed in init.
                val replyImageAdapter =
                    FeedbackImageAdapter(record.reply!!.images, replyImageWidth, 5)
                binding.replyList.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.replyList.adapter = replyImageAdapter
                binding.replyList.setRecycledViewPool(replyRecycledViewPool)
            } else {
                // Clearing the adapter stops a recycled row from showing the images of an earlier
                // reply.
                binding.replyList.adapter = null
            }
        } else {
            binding.replyLayout.visibility = View.GONE
        }
    }


    inner class ReplyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding: ItemFeedbackReplyBinding? = DataBindingUtil.bind(view)
    }
}
