package com.module.publish.core

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.module.publish.R

/*************
 * @Description: 发布-选择-照片-ViewHolder
 **************/
class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  // 封面标记
  val tvCover: TextView = itemView.findViewById(R.id.tv_cover)!!
  // 删除
  val ivDelete: ImageView = itemView.findViewById(R.id.iv_delete)!!
  // 图片
  val ivChoose: ImageView = itemView.findViewById(R.id.iv_choose)!!
  // 视频标记，类型是视频的话
  val ivVideo: ImageView = itemView.findViewById(R.id.iv_video)!!
}
