/*
 * Shows a vertical list of carrot resources followed by one footer row that reports paging state.
 * The companion setup attaches the adapter, a linear layout and a scroll listener. When the list
 * cannot scroll further down and no load is pending or finished, the listener calls onLoadMore and
 * sets loading. The loading flag stays set until the caller reports back through onLoadFinished,
 * so no second request fires before then. Row clicks read the holder's current position at click
 * time and pass the matching item to the CarrotActionListener.
 */
package com.daldara.carrot.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldara.api.shop.CarrotListResource
import com.daldara.api.shop.CarrotStatus
import com.daldara.carrot.databinding.ItemCarrotBinding
import com.daldara.carrot.databinding.ItemLoadMoreBinding

class CarrotListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Its size is also the footer's adapter position, so every footer refresh targets
     * dataSet.size.
     */
    private val dataSet = mutableListOf<CarrotListResource>()
    private var loading = false
    private var noMore = false
    private var listener: CarrotActionListener? = null

    // One extra row at the end for the load-more footer
    override fun getItemCount(): Int {
        return dataSet.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 items, positions 0 to 2 are rows and position 3 is the footer.
        return if (position == dataSet.size) {
            TYPE_LOADING
        } else {
            TYPE_ITEM
        }
    }

    /**
     * Clears loading so the scroll trigger can fire again; passing true stops all further triggers
     * until a later call passes false.
     */
    fun onLoadFinished(noMore: Boolean) {
        loading = false
        this.noMore = noMore
        notifyItemChanged(dataSet.size)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadingViewHolder) {
            val binding = holder.binding
            // The footer is hidden only while idle with more data available; once noMore is set it
            // stays visible with the spinner hidden and the end tip shown.
            binding.root.visibility = if (loading || noMore) View.VISIBLE else View.GONE
            binding.loading.visibility = if (noMore) View.GONE else View.VISIBLE
            binding.tips.text = if (noMore) {
                "已经到底了哦~"
            } else {
                "正在加载中"
            }
            return
        }

        val binding = (holder as CarrotViewHolder).binding
        binding.cover.setImageURI(dataSet[position].cover)
        binding.name.text = dataSet[position].name
        binding.describe.text = dataSet[position].distance + " | " + dataSet[position].address
        when {
            dataSet[position].status == CarrotStatus.PLANT.value -> {
                binding.navigateButton.text = "查看"
                holder.binding.navigateButton.isChecked = false
            }
            dataSet[position].status == CarrotStatus.PULL.value -> {
                binding.navigateButton.text = "发布"
                binding.navigateButton.isChecked = false
            }
            dataSet[position].status == CarrotStatus.COMMENT.value -> {
                binding.navigateButton.text = "查看"
                holder.binding.navigateButton.isChecked = true
            }
        }

        // Listeners are reattached on every bind and capture the holder rather than the position,
        // so a recycled or moved row reports its current item.
        binding.navigateButton.setOnClickListener { handleButtonClick(holder) }
        binding.root.setOnLongClickListener { handleItemLongClick(holder) }
        binding.root.setOnClickListener { handleItemClick(holder) }
    }

    private fun handleButtonClick(holder: CarrotViewHolder): Unit {
        val position = holder.adapterPosition
        // NO_POSITION occurs while the row is being removed or a layout is pending, so the click
        // is dropped instead of indexing stale data.
        if (position == RecyclerView.NO_POSITION) return
        listener?.onButtonClick(dataSet[position])
        val binding = holder.binding
        // Flips the check state only on this view; the next bind sets it again from the item's
        // status.
        binding.navigateButton.isChecked = !binding.navigateButton.isChecked
    }

    private fun handleItemLongClick(holder: CarrotViewHolder): Boolean {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return false
        // Without a listener the long press is not consumed.
        return listener?.onItemLongClick(dataSet[position]) ?: false
    }

    private fun handleItemClick(holder: CarrotViewHolder): Unit {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        listener?.onItemClick(dataSet[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than TYPE_ITEM gets the footer layout.
        return if (viewType == TYPE_ITEM) {
            val binding = ItemCarrotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CarrotViewHolder(binding)
        } else {
            val binding = ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LoadingViewHolder(binding)
        }
    }

    fun replaceData(items: Array<CarrotListResource>) {
        // calculateDiff runs synchronously, so it compares the current contents before they are
        // cleared; the footer is outside the diff and simply shifts with the dispatched inserts
        // and removes.
        val diffResult = DiffUtil.calculateDiff(CarrotDiffCallback(dataSet, items.toList()))
        dataSet.clear()
        dataSet.addAll(items)
        // Dispatching after the list is replaced keeps the adapter's count consistent with the
        // notifications.
        diffResult.dispatchUpdatesTo(this)
    }

    companion object {
        private const val TYPE_LOADING = 1
        private const val TYPE_ITEM = 0
        /**
         * Replaces any layout manager already on the RecyclerView and stores the callback both on
         * the adapter and in the scroll listener.
         */
        fun setup(
            recyclerView: RecyclerView,
            callback: CarrotActionListener?
        ): CarrotListAdapter {
            val adapter = CarrotListAdapter()
            recyclerView.adapter = adapter
            adapter.listener = callback
            val manager = LinearLayoutManager(recyclerView.context)
            recyclerView.layoutManager = manager
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(1) returning false means no further content lies below
                    // the visible area.
                    if (!recyclerView.canScrollVertically(1) && !adapter.loading && !adapter.noMore) {
                        callback?.onLoadMore()
                        adapter.loading = true
                        // Shows the footer at once if it is laid out, since setting loading does
                        // not rebind it; when the footer is off-screen the lookup returns null and
                        // nothing changes.
                        recyclerView.findViewHolderForAdapterPosition(adapter.dataSet.size)
                            ?.itemView?.visibility = View.VISIBLE
                    }
                }
            })
            return adapter
        }
    }

    interface CarrotActionListener {
        fun onLoadMore()

        fun onItemLongClick(carrot: CarrotListResource): Boolean

        fun onButtonClick(carrot: CarrotListResource)

        fun onItemClick(carrot: CarrotListResource)
    }
}
