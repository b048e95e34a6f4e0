/*
 * Shows a shop message's images as a horizontal strip. setupRecyclerView attaches a horizontal
 * LinearLayoutManager and a new adapter over the given list. Each item inflates
 * ItemShopImagesBinding and loads that image's URL into it.
 */
package com.module.message.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.message.ConversationBean
import com.daldara.core.support.BindingViewHolder
import com.daldara.core.support.inflater
import com.module.message.databinding.ItemShopImagesBinding

/**
 * 商铺跳转信息对应内容的图片 Adapter
 */
class MessageShopAdapter(
    data: List<ConversationBean.Image>
) : RecyclerView.Adapter<BindingViewHolder<ItemShopImagesBinding>>() {

    /**
     * Both the item count and each bind read from this one list.
     */
    private val images = data

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemShopImagesBinding>,
        position: Int
    ) {
        val context = holder.binding.root.context
        val image = images[position]
        ImageLoader2.loadImage(context, image.url, holder.binding.imageView)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemShopImagesBinding> {
        // Inflation does not attach to the parent, because RecyclerView adds the item view itself.
        val binding = ItemShopImagesBinding.inflate(parent.inflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int = images.size

    companion object {
        fun setupRecyclerView(
            recyclerView: RecyclerView,
            data: List<ConversationBean.Image>
        ) {
            // ChatAdapter calls this on every bind, so each bind replaces the layout manager and
            // adapter with new ones over that message's images.
            recyclerView.also {
                it.layoutManager = LinearLayoutManager(it.context).also {
                    it.orientation = LinearLayoutManager.HORIZONTAL
                }
                it.adapter = MessageShopAdapter(data)
            }
        }
    }
}
