/*
 * Lists phone numbers as text rows in a RecyclerView. A tap on a row passes that row's number to
 * an optional listener. The adapter holds a context and the list, both replaceable through
 * setters.
 */
package com.comm.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.extend.inflate2
import com.comm.ui.R

class CallAdapter(context: Context,data: List<String>) : RecyclerView.Adapter<CallAdapter.TelViewHolder>() {

    private var context: Context = context
    private var data: List<String> = data
    private var telClickListener: OnTelClickListener? = null

    inner class TelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This is null if the inflated layout has no tv_tel view, and binding then fails at the
         * non-null assertion.
         */
        private var telView: TextView? = view.findViewById(R.id.tv_tel)

        fun getTelView(): TextView? {
            return telView
        }

        fun setTelView(telView: TextView?) {
            this.telView = telView
        }
    }

    interface OnTelClickListener {
        fun onTelClick(telNumber: String)
    }

    fun setOnItemTelClickListener(listener: OnTelClickListener) {
        this.telClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TelViewHolder {
        val v = parent.inflate2(R.layout.item_call)
        return TelViewHolder(v)
    }

    override fun onBindViewHolder(holder: TelViewHolder, position: Int) {
        holder.getTelView()!!.text = data[position]
        // The position is captured at bind time, but getData() is read at click time. If setData
        // replaces the list without a rebind, the number is taken from the new list at the old
        // position. With no listener set, a tap does nothing.
        holder.getTelView()!!.setOnClickListener {
            telClickListener?.onTelClick(getData()[position])
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getContext(): Context {
        return context
    }

    fun setContext(context: Context) {
        this.context = context
    }

    fun getData(): List<String> {
        return data
    }

    /**
     * Only the reference is swapped. The adapter isn't notified, so callers have to refresh the
     * list themselves.
     */
    fun setData(data: List<String>) {
        this.data = data
    }
}
