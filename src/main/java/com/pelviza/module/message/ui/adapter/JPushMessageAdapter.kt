package com.pelviza.module.message.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelviza.base.model.bean.push.JPushMessageBean
import com.pelviza.daldara.R

/**
 * The pushed messages, one row each: title, text and time. The list is kept by reference, so the
 * screen adds pages to it and only asks for a redraw. A row click goes to OnItemMsgClickListener.
 */
class JPushMessageAdapter(private val messages: List<JPushMessageBean>, private val context: Context) :
        RecyclerView.Adapter<JPushMessageAdapter.MessageHolder>() {

    interface OnItemMsgClickListener {
        fun onItemMsgClick(i: Int, bean: JPushMessageBean?)
    }

    private var listener: OnItemMsgClickListener? = null

    fun setOnItemMsgClickListener(listener: OnItemMsgClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder =
            MessageHolder(LayoutInflater.from(context).inflate(R.layout.item_jpush_message, parent, false))

    override fun getItemCount(): Int = messages.size

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val bean = messages[position]
        holder.tvTitle.text = bean.title
        holder.tvContent.text = bean.alert
        holder.tvTime.text = bean.time
        holder.itemView.setOnClickListener {
            val index = holder.adapterPosition
            listener?.onItemMsgClick(index, messages.getOrNull(index))
        }
    }

    class MessageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val tvContent: TextView = view.findViewById(R.id.tv_content)
        val tvTime: TextView = view.findViewById(R.id.tv_time)
    }
}
