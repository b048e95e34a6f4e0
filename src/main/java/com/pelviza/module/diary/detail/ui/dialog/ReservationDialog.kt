/*
 * Shows a reserved discount that is handed over as a Serializable ReserveBean in the fragment
 * arguments. getInstance stores the bean under the "reserveBean" key, and onCreateView reads it
 * back before it inflates and binds the layout. initTest then fills the text views and wires the
 * confirm button. A confirm click goes to the listener given through
 * setOnReservationDialogConfirmClickListener, if one has been set.
 */
package com.pelviza.module.diary.detail.ui.dialog

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelviza.base.model.bean.discount.ReserveBean
import com.pelviza.library.utils.PriceTextStyler
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.DialogReservationBinding

/**
 * Shows a reserved discount with its time, date and window, and reports the confirm click.
 */
class ReservationDialog : DialogFragment() {

    private var binding: DialogReservationBinding? = null
    private var reserveBean: ReserveBean? = null
    private var listener: OnReservationDialogConfirmClickListener? = null

    companion object {
        /**
         * The key must match the one initArgument reads, or the dialog shows nothing.
         */
        fun getInstance(reserveBean: ReserveBean): ReservationDialog {
            val fragment = ReservationDialog()
            val bundle = Bundle()
            bundle.putSerializable("reserveBean", reserveBean)
            fragment.arguments = bundle
            return fragment;
        }
    }

    interface OnReservationDialogConfirmClickListener {
        fun onConfirm(reserveBean: ReserveBean)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        if (dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // This must run before initTest, which reads reserveBean.
        initArgument()
        val view = inflater.inflate(R.layout.dialog_reservation, container, false)
        binding = DataBindingUtil.bind(view)
        initTest()
        return view
    }

    private fun initArgument() {
        arguments?.let {
            if (it.getSerializable("reserveBean") != null) {
                reserveBean = it.getSerializable("reserveBean") as ReserveBean
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initTest() {
        // With no bean, the views stay as inflated and the confirm button gets no click handler.
        reserveBean?.let { reserveBean ->
            binding?.tvDiscount?.text = "已抢到" + reserveBean.discount + "折"
            // This writes startAt and week into tvTime, with the start and end styles applied to
            // them.
            PriceTextStyler.setTwoLineText(activity!!, binding!!.tvTime, reserveBean.startAt, reserveBean.week, R.style.ReserveTimeStartStyle, R.style.ReserveTimeEndStyle)
            PriceTextStyler.setTwoLineText(activity!!, binding!!.tvDate, reserveBean.date, "可保留${reserveBean.duration}分钟", R.style.ReserveTimeStartStyle, R.style.ReserveTimeEndStyle)
            binding?.tvWindow?.text = reserveBean.windowDisplay

            binding?.btnConfirm?.setOnClickListener {
                // The listener is read at click time, so it can be set after the view is created;
                // with none set, a click does nothing.
                listener?.let {
                    it.onConfirm(this.reserveBean!!)
                }
            }
        }
    }

    fun setOnReservationDialogConfirmClickListener(listener: OnReservationDialogConfirmClickListener) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
