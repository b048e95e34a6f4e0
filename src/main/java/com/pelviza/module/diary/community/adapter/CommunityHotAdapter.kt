/*
 * Shows a fixed list of topic tags as full-width cover images. Tapping an item opens the topic
 * detail screen through ARouter, with the tag's alias as search_string and its content as
 * activity_title. The list is given at construction and is not changed in this class, so
 * getItemCount and getData describe the same list.
 */
package com.pelviza.module.diary.community.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ui.bean.article.TagBean
import com.daldara.core.support.inflate3
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ItemCommunityHotTagBinding
import com.pelviza.library.utils.ViewUtils

class CommunityHotAdapter(private val tags: List<TagBean>) :
    RecyclerView.Adapter<CommunityHotAdapter.HotViewHolder>() {

    fun getData(): List<TagBean> = tags

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: HotViewHolder, position: Int) {
        holder.apply {
            // The tag is looked up by adapterPosition rather than by the position argument.
            val tag = tags[adapterPosition]
            val url = tag.cover
            binding!!.apply {
                // The cover is requested at screen width and 150dp high, whatever the cell's
                // actual size.
                ViewUtils.loadImageResized(
                    url,
                    sdvHotTag,
                    ViewUtils.getScreenWidth(),
                    ViewUtils.dpToPx(150)
                )
                // The listener is set again on every bind, so a recycled holder opens the tag it
                // now shows, not the earlier one.
                containerHotTag.setOnClickListener { view ->
                    openTopic(tag, view)
                }
            }
        }
    }

    final override fun getItemCount(): Int {
        return tags.size
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotViewHolder {
        return HotViewHolder(parent.inflate3(R.layout.item_community_hot_tag))
    }

    private fun openTopic(tagBean: TagBean, view: View) {
        ARouter.getInstance().build("/Discover/TopicDetailActivity")
            .withString("search_string", tagBean.alias)
            .withString("activity_title", tagBean.content)
            .navigation()
    }

    inner class HotViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * DataBindingUtil.bind can return null, and onBindViewHolder unwraps it with !!, so the
         * inflated layout must be a data binding layout.
         */
        val binding: ItemCommunityHotTagBinding? = DataBindingUtil.bind(view)
    }

}
