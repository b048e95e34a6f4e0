/*
 * An Epoxy row for booking details. It shows either an online reservation value or fixed booking
 * texts, and holds editable customer name and phone fields. setSpec fills the views and installs a
 * focus check on the name field. The callback props attach the click handling and the text
 * watchers that report edits.
 */
package com.module.index.order.epoxy

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.module.index.R
import com.module.index.databinding.EpoxyReservationInfoBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ReservationInfo @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {
    private val binding = EpoxyReservationInfoBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setSpec(spec: ReservationSpec) {
        // An online reservation shows spec.reservation; otherwise fixed texts are shown, the badge
        // is hidden and the container is made unclickable.
        binding.reservationValue.text = if (spec.isReservation) {
            spec.reservation
        } else {
            "请提前电话预约"
        }
        binding.reservationTitle.text = if (spec.isReservation) {
            "线上预约"
        } else {
            "电话预约"
        }
        binding.isReservation.isVisible = spec.isReservation
        binding.reservationContainer.isClickable = spec.isReservation
        // If the text watchers are already attached, these setText calls report the bound values
        // to onCustomerNameChanged and onCustomerPhoneChanged.
        binding.customerName.setText(spec.customerName)
        binding.customerPhone.setText(spec.customerPhone)
        // This listener is replaced on every bind. When the name loses focus blank, including
        // whitespace only, the field is cleared and a different hint is shown in red; a non-blank
        // name restores the normal hint.
        binding.customerName.setOnFocusChangeListener { view, focused ->
            if (!focused) {
                val text = binding.customerName.text
                if (text.isNullOrBlank()) {
                    binding.customerName.setText("")
                    binding.customerName.hint = "⚠ 请输入预约称呼"
                    binding.customerName.setHintTextColor(shareRedColor)
                } else {
                    binding.customerName.hint = "请输入预约称呼"
                    binding.customerName.setHintTextColor(null)
                }
            }
        }
    }

    var onReservationClick: (() -> Unit)? = null
        @CallbackProp set(value) {
            field = value
            // setOnClickListener makes the view clickable, so the state set by setSpec is saved
            // and restored. This keeps non-reservation rows unclickable whichever prop is applied
            // first.
            val clickable = binding.reservationContainer.isClickable
            binding.reservationContainer.setOnClickListener {
                value?.invoke()
            }
            binding.reservationContainer.isClickable = clickable
        }

    /**
     * Resolved on first use, which is when a blank name first loses focus.
     */
    private val shareRedColor by lazy {
        ContextCompat.getColor(context, R.color.bargainShareRed)
    }

    /**
     * Guards that keep each field at one TextWatcher, however often its callback is reassigned.
     */
    private var nameWatcherAdded = false
    private var phoneWatcherAdded = false

    var onCustomerNameChanged: ((String) -> Unit)? = null
        @CallbackProp set(value) {
            field = value
            if (nameWatcherAdded) return
            nameWatcherAdded = true
            // The watcher reads the current property on every change. A later assignment takes
            // effect without adding a watcher, and null makes the watcher report nothing.
            binding.customerName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onCustomerNameChanged?.invoke(s.toString())
                }
            })
        }

    var onCustomerPhoneChanged: ((String) -> Unit)? = null
        @CallbackProp set(value) {
            field = value
            if (phoneWatcherAdded) return
            phoneWatcherAdded = true
            binding.customerPhone.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onCustomerPhoneChanged?.invoke(s.toString())
                }
            })
        }
}
