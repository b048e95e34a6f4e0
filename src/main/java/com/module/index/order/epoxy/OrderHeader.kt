/*
 * An Epoxy row for the order summary: cover image, title, prices, a coupon button and a
 * coin-discount hint, plus two checkboxes that choose between coin and coupon discounts. The
 * selection lives in currentDiscountMethod. Its setter reports changes, dims the unselected option
 * and syncs both checkboxes. setSpec, the coupon button and the checkbox listeners all write
 * through that setter, and the setter's own checkbox updates re-enter it through those listeners.
 * setBargainVisible shows or hides the whole discount section.
 */
package com.module.index.order.epoxy

import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.module.index.R
import com.module.index.databinding.EpoxyOrderHeaderBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OrderHeader @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {
    private val binding = EpoxyOrderHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The selected discount, or null when neither box is checked. The field is stored before the
     * checkboxes are synced, so a nested call from a checkbox listener with the same value sees no
     * change and does not notify again.
     */
    private var currentDiscountMethod: DiscountMethod? = null
        set(value) {
            // the listener is notified before the new value is stored
            if (field != value) {
                onCurrentMethodChanged?.invoke(value)
            }
            field = value
            // The selected option is fully opaque and the other is at half alpha; with null, both
            // are at half alpha.
            when (value) {
                DiscountMethod.Coin -> {
                    binding.coinBargain.alpha = 1.0f
                    binding.couponBargain.alpha = 0.5f
                }
                DiscountMethod.Coupon -> {
                    binding.coinBargain.alpha = 0.5f
                    binding.couponBargain.alpha = 1.0f
                }
                else -> {
                    binding.coinBargain.alpha = 0.5f
                    binding.couponBargain.alpha = 0.5f
                }
            }
            // Each assignment can fire that box's listener. In a change from Coin to Coupon,
            // coinCheck is unchecked while couponCheck is still unchecked, so a nested call sets
            // null and notifies. The next line then checks couponCheck and sets Coupon again, so
            // the listener sees Coupon, null, Coupon.
            binding.coinCheck.isChecked = (value == DiscountMethod.Coin)
            binding.couponCheck.isChecked = (value == DiscountMethod.Coupon)
        }

    @ModelProp
    fun setSpec(spec: OrderHeaderSpec) {
        binding.cover.setImageURI(spec.url)
        binding.title.text = spec.name
        binding.subtitle.text = spec.desc
        // A null original price clears the text instead of leaving the previous value in place.
        binding.originPrice.text = spec.originPrice ?: ""
        binding.currentPrice.text = spec.currentPrice

        // Null or blank coupon text shows the fixed prompt; any other text is shown in the primary
        // color.
        if (spec.couponText.isNullOrBlank()) {
            binding.couponButton.text = "点击使用"
        } else {
            binding.couponButton.text = spec.couponText
            binding.couponButton.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }

        with(binding.hintCoinBargain) {
            val coinDiscountText = SpannableStringBuilder()
            coinDiscountText.append("可用")
            // The append overload that takes a span requires API 21. On that path a null value
            // becomes a single space; below API 21 the coin values are appended without color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                coinDiscountText.append(
                    spec.coinNumber ?: " ",
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                coinDiscountText.append(spec.coinNumber)
            }
            coinDiscountText.append("金币抵扣")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                coinDiscountText.append(
                    spec.coinEqualPrice ?: " ",
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                coinDiscountText.append(spec.coinEqualPrice)
            }
            // Copies the builder into an immutable Spanned before it is handed to the TextView.
            text = SpannedString(coinDiscountText)
        }

        // Goes through the setter, so binding a spec with a different method notifies
        // onCurrentMethodChanged.
        currentDiscountMethod = spec.discountMethod
    }

    /**
     * Shows or hides the price, the options and both discount rows together; the padding
     * placeholder always takes the opposite visibility.
     */
    @ModelProp
    fun setBargainVisible(isVisible: Boolean) {
        binding.bargainPrice.isVisible = isVisible
        binding.bargainOptions.isVisible = isVisible
        binding.coinBargain.isVisible = isVisible
        binding.couponBargain.isVisible = isVisible
        binding.paddingPlaceholder.isGone = isVisible
    }

    var onCoinTipClicked: ((View) -> Unit)? = null
        @CallbackProp set(value) {
            field = value
            // A null callback clears the tip's click listener; otherwise the lambda is wrapped in
            // a View.OnClickListener.
            binding.coinTip.setOnClickListener(value?.let {
                View.OnClickListener { view -> it.invoke(view) }
            })
        }

    /**
     * Read at click time by the coupon button listener from init, so assigning it needs no
     * rewiring.
     */
    var onUseCouponClicked: ((View) -> Unit)? = null
        @CallbackProp set

    /**
     * Invoked by the currentDiscountMethod setter only when the value changes, and it may receive
     * null.
     */
    var onCurrentMethodChanged: ((DiscountMethod?) -> Unit)? = null
        @CallbackProp set

    init {
        // Unchecking a box clears the selection only if the other box is also unchecked. Example:
        // the user checks coinCheck while Coupon is selected; the setter unchecks couponCheck,
        // whose listener sees coinCheck checked and keeps Coin.
        binding.coinCheck.setOnCheckedChangeListener { buttonCompoundView, isChecked ->
            if (isChecked) {
                currentDiscountMethod = DiscountMethod.Coin
            } else if (!binding.couponCheck.isChecked) {
                currentDiscountMethod = null
            }
        }
        binding.couponCheck.setOnCheckedChangeListener { buttonCompoundView, isChecked ->
            if (isChecked) {
                currentDiscountMethod = DiscountMethod.Coupon
            } else if (!binding.coinCheck.isChecked) {
                currentDiscountMethod = null
            }
        }
        // Coupon is selected before onUseCouponClicked runs, so the view already reflects the
        // coupon choice when the callback fires.
        binding.couponButton.setOnClickListener {
            if (currentDiscountMethod != DiscountMethod.Coupon) {
                currentDiscountMethod = DiscountMethod.Coupon
            }

            onUseCouponClicked?.invoke(it)
        }
    }
}
