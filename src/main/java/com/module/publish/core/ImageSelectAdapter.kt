/*
 * Shows the photos and videos picked for a post as a horizontal, drag-sortable strip, with an add
 * tile at the end while the list is under its limit. setUp builds the adapter, stores the
 * listener, sets a horizontal LinearLayoutManager and attaches an ItemTouchHelper. updateData
 * replaces the list through DiffUtil. Clicks, deletes and drags are only reported to
 * ActionListener by position, and the list shown changes only when updateData is called.
 */
package com.module.publish.core

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.publish.MediaBean
import com.module.publish.R

/*************
 * @Description: 发布-选择-照片-adapter
 **************/
class ImageSelectAdapter(private val imageMaxCount: Int, private val videoMaxCount: Int) :
    RecyclerView.Adapter<ImageViewHolder>() {
  // 数据
  private val dataSet = mutableListOf<MediaBean>()
  // 监听回调
  private var listener: ActionListener? = null

  /**
   * Callbacks receive the holder's adapterPosition read when the event happens, so each position
   * indexes the media list as it stands at that moment.
   */
  interface ActionListener {
    // 添加按钮点击
    fun onAddClick()

    // item点击
    fun onItemClick(position: Int)

    // item移除
    fun onItemDelete(position: Int)

    // item的位置改变
    fun onItemMove(fromPosition: Int, toPosition: Int)
  }

  /** 未达到上限时，多出一个添加按钮 */
  override fun getItemCount(): Int {
    // 是否包含视频
    val hasVideoType = dataSet.any { it.type.startsWith("video") }
    // 能加多少个，包含视频时使用视频的上限
    val maxItemSize = (if (hasVideoType) videoMaxCount else imageMaxCount)
    // 返回大小
    return if (dataSet.size < maxItemSize) dataSet.size + 1 else dataSet.size
  }

  /**
   * Positions below dataSet.size are media, and the single position equal to it is the add tile
   * that getItemCount appends while under the limit. For example, imageMaxCount 9 with 3 images
   * gives 4 items, and position 3 is the tile. Once any item's type starts with video,
   * videoMaxCount becomes the limit instead.
   */
  override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
    if (position < dataSet.size) {
      // 当前的数据
      val currData = dataSet[position]
      // 设置视频相关
      holder.ivVideo.visibility = if (currData.type.startsWith("video")) View.VISIBLE else View.GONE
      // 第一个的位置设置为 "封面"
      holder.tvCover.visibility = if (position == 0) View.VISIBLE else View.GONE
      // 删除按钮
      holder.ivDelete.visibility = View.VISIBLE
      // The lambda reads holder.adapterPosition at click time instead of capturing position, so it
      // stays correct after drags or inserts without a rebind.
      holder.ivDelete.setOnClickListener { handleDeleteClick(holder, it) }
      // 加载图片
      ImageLoader2.loadImage(
          holder.itemView.context, currData.path ?: currData.networkUrl, holder.ivChoose)
      // 关联点击事件
      holder.itemView.setOnClickListener { handleItemClick(holder, it) }
    } else {
      // 添加按钮的设置
      holder.tvCover.visibility = View.GONE
      // Holders are recycled between media items and the add tile, so every view changed in the
      // media branch is reset here.
      holder.ivVideo.visibility = View.GONE
      holder.ivDelete.visibility = View.GONE
      // 图片、关联事件
      holder.ivChoose.setImageResource(R.drawable.ic_pub_add_image)
      // Setting this listener replaces any item-click listener left over from an earlier media
      // binding of the same holder.
      holder.itemView.setOnClickListener { handleAddClick(it) }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
    return ImageViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_publish_img_select, parent, false))
  }

  companion object {
    /**
     * 初始化
     * @param recyclerView RecyclerView
     * @param imageMaxCount Int
     * @param videoMaxCount Int
     * @param callback ActionListener?
     * @return ImageSelectAdapter
     */
    fun setUp(
        recyclerView: RecyclerView,
        imageMaxCount: Int,
        videoMaxCount: Int,
        callback: ActionListener?
    ): ImageSelectAdapter {
      // 当前adapter
      val adapter = ImageSelectAdapter(imageMaxCount, videoMaxCount)
      adapter.listener = callback
      recyclerView.adapter = adapter
      // 使用一个线性的布局管理器
      val currentLayoutManager = object : LinearLayoutManager(recyclerView.context) {
        override fun supportsPredictiveItemAnimations() = false
      }
      // 水平方向
      currentLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
      recyclerView.layoutManager = currentLayoutManager
      // 拖拽、移动效果
      val itemTouchCallBack =
          object : ItemTouchHelper.Callback() {

            /** 拖拽结束，复原缩放 */
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
              viewHolder.itemView.scaleX = 1f
              viewHolder.itemView.scaleY = 1f
              super.clearView(recyclerView, viewHolder)
            }

            /**
             * getMovementFlags 允许拖拽的 pos
             * @param recyclerView RecyclerView
             * @param viewHolder ViewHolder
             * @return Int
             */
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
              // 添加按钮的位置，不允许处理
              if (viewHolder.adapterPosition == adapter.dataSet.size) {
                // Zero flags leave the add tile fixed. Other items get drag flags LEFT or RIGHT,
                // and the swipe argument ACTION_STATE_IDLE is 0, so nothing can be swiped and
                // onSwiped can stay empty.
                return 0
              }
              // 可以左右移动;0为不响应
              return makeMovementFlags(
                  ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, ItemTouchHelper.ACTION_STATE_IDLE)
            }

            /**
             * 因为上一个处理，不要被落在最后一个位置
             * @param recyclerView RecyclerView
             * @param viewHolder ViewHolder
             * @param target ViewHolder
             * @return Boolean
             */
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
              // Returning false when the target is the add tile stops items being dropped past the
              // last media slot. When this returns true, ItemTouchHelper goes on to call onMoved.
              Log.e("ItemTouchHelper", "onMove: ")
              // 最后一个，不给挪到
              return target.adapterPosition != adapter.dataSet.size
            }

            /**
             * 拖动、交换完成
             * @param recyclerView RecyclerView
             * @param viewHolder ViewHolder
             * @param fromPos Int
             * @param target ViewHolder
             * @param toPos Int
             * @param x Int
             * @param y Int
             */
            override fun onMoved(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                fromPos: Int,
                target: RecyclerView.ViewHolder,
                toPos: Int,
                x: Int,
                y: Int
            ) {
              Log.e("ItemTouchHelper", "onMoved: ")
              // Only the listener learns of the swap here; dataSet keeps its order until
              // updateData is called with a new list.
              callback?.onItemMove(fromPos, toPos)
              super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
            }

            /** 拖动时图片缩小 */
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
              if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                // Shrinking to 0.95 marks the item being dragged, and clearView sets the scale
                // back to 1 when the interaction ends.
                viewHolder?.itemView?.scaleX = 0.95f
                viewHolder?.itemView?.scaleY = 0.95f
              }
              // When the drag is released the state is ACTION_STATE_IDLE and viewHolder is null,
              // which is why the calls above use ?.
              Log.e("ItemTouchHelper", "onStateChanged: $actionState :: $viewHolder")
              super.onSelectedChanged(viewHolder, actionState)
            }

            /** 不支持滑动事件 */
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
          }
      // 绑定拖拽事件
      val itemTouchHelper = ItemTouchHelper(itemTouchCallBack)
      // Attaching registers the helper's touch listener and item decoration on this RecyclerView.
      itemTouchHelper.attachToRecyclerView(recyclerView)
      return adapter
    }
  }

  // 处理删除点击事件
  private fun handleDeleteClick(holder: ImageViewHolder, view: View) {
    listener?.onItemDelete(holder.adapterPosition)
  }

  // 处理item点击事件
  private fun handleItemClick(holder: ImageViewHolder, view: View) {
    listener?.onItemClick(holder.adapterPosition)
  }

  // 处理选择图片点击事件
  private fun handleAddClick(view: View) {
    listener?.onAddClick()
  }

  /**
   * 更新数据集
   * @param data List<MediaBean>
   */
  fun updateData(data: List<MediaBean>) {
    // 先对比数据，再更新数据
    val result = DiffUtil.calculateDiff(MediaDiffCallback(dataSet, data))
    // The diff is computed first because MediaDiffCallback is handed dataSet itself, and the clear
    // below empties that same list.
    dataSet.clear()
    dataSet.addAll(data)
    // Updates are dispatched only after dataSet holds the new items, so RecyclerView counts and
    // binds against the new list.
    result.dispatchUpdatesTo(this)
  }
}
