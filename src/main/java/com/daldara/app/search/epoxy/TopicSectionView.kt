/*
 * Lists topic tags in a horizontal RecyclerView. setTopics attaches a fresh TopicAdapter holding
 * the items and the current click callback. The onTagItemClicked setter pushes later callback
 * changes into the attached adapter, so the callback reaches the adapter whichever prop Epoxy sets
 * first. The nested adapter binds each tag into a data-bound card and calls the callback on tap.
 */
package com.daldara.app.search.epoxy

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.comm.ui.base.view.BaseRecyclerViewHolder
import com.comm.ui.databinding.CardItemSearchTopicBinding
import com.daldara.api.search.TopicSection
import com.module.me.R

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TopicSectionView(context: Context) :
    RecyclerView(context) {

    class TopicAdapter :
        Adapter<BaseRecyclerViewHolder<CardItemSearchTopicBinding>>() {

        var onTagItemClicked: ((TopicSection.TagItem) -> Unit)? = null

        var items: List<TopicSection.TagItem> = emptyList()
            set(value) {
                field = value
                // Every assignment refreshes the whole list; there is no diffing.
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: BaseRecyclerViewHolder<CardItemSearchTopicBinding>, i: Int) {
            holder.binding.tagItem = items[i]
            // The listener reads items[i] when tapped, using the position captured at bind time.
            holder.binding.root.setOnClickListener {
                Log.e(">>>>>", items[i].toString())
                onTagItemClicked?.invoke(items[i])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<CardItemSearchTopicBinding> {
            return BaseRecyclerViewHolder(
                DataBindingUtil.inflate<CardItemSearchTopicBinding>(
                    LayoutInflater.from(
                        parent.context
                    ),
                    R.layout.card_item_search_topic,
                    parent,
                    false
                )
            )
        }
    }

    var topics: List<TopicSection.TagItem>? = null
        private set

    /**
     * Lets Epoxy accept the list without requiring its element type to implement hashCode.
     */
    @ModelProp(ModelProp.Option.IgnoreRequireHashCode)
    fun setTopics(value: List<TopicSection.TagItem>?) {
        // A null value keeps the previous topics and adapter.
        value ?: return
        topics = value
        // Each call attaches a new adapter, carrying over the current onTagItemClicked callback.
        TopicAdapter().apply {
            onTagItemClicked = this@TopicSectionView.onTagItemClicked
            items = value
            adapter = this
        }
    }

    init {
        // Tags scroll horizontally in layout order.
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }

    @set:CallbackProp
    var onTagItemClicked: ((TopicSection.TagItem) -> Unit)? = null
        set(value) {
            field = value
            (adapter as? TopicAdapter)?.let {
                it.onTagItemClicked = value
            }
        }
}
