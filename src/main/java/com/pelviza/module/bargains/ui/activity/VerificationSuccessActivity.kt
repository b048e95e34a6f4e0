/*
 * Shows a page confirming that an order was verified, built from an intent "type" code and a
 * serializable "data" extra. readTypeAndData, called from onCreate, stores the bean in the field
 * that matches the type and shows or hides the reservation section. showContent, run from
 * createContentBinding, then fills the name, price and description from that same field. Only the
 * field matching the type is ever set.
 */
package com.pelviza.module.bargains.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.comm.core.extend.inflate
import com.comm.ui.bean.discount.DiscountOrderBean
import com.comm.ui.bean.discount.DiscountOrderDetailBean
import com.comm.ui.bean.order.OrderBean
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityVerificationSuccessBinding

/**
 * 核销成功页面
 */
class VerificationSuccessActivity : BaseRuTangActivity() {


    /**
     * Type codes chosen by the caller; each selects which bean class the "data" extra must hold.
     */
    companion object {

        const val TYPE_ORDER = 2001

        const val TYPE_DISCOUNT_DETAIL = 2002

        const val TYPE_DISCOUNT_ORDER = 2003
    }

    /**
     * Stays 0 only until readTypeAndData runs, which defaults a missing extra to TYPE_ORDER.
     */
    private var type: Int = 0
    private  var order: OrderBean? = null
    private var discountOrderDetail: DiscountOrderDetailBean? = null
    private  var discountOrder: DiscountOrderBean? = null



    private val binding by lazy {
        inflate<ActivityVerificationSuccessBinding>(R.layout.activity_verification_success)
    }


    /**
     * The bean for the current type must be non-null or the !! throws. Orders show only a title.
     * Both discount types show the price after "￥" and hide the tips block when the description is
     * empty. Any other type leaves the views untouched.
     */
    @SuppressLint("SetTextI18n")
    private fun showContent() {

        when (type) {

            TYPE_ORDER -> {
                binding.tvName.text = order!!.title
            }
            TYPE_DISCOUNT_DETAIL -> {
                binding.tvName.text = discountOrderDetail!!.name
                binding.tvPrice.text = "￥${discountOrderDetail!!.expectFee}"
                if(!TextUtils.isEmpty(discountOrderDetail!!.description)){
                    binding.tvDesc.text = discountOrderDetail!!.description
                }else{
                    binding.llTips.visibility = View.GONE
                }
            }
            TYPE_DISCOUNT_ORDER -> {
                binding.tvName.text = discountOrder!!.name
                binding.tvPrice.text = "￥${discountOrder!!.expectFee}"
                binding.tvDesc.text =discountOrder!!.description
                if(!TextUtils.isEmpty(discountOrder!!.description)){
                    binding.tvDesc.text = discountOrder!!.description
                }else{
                    binding.llTips.visibility = View.GONE
                }
            }
        }

    }


    /**
     * A missing "data" extra yields null. Data of a different class than the type expects throws
     * ClassCastException. Orders hide the reservation section and both discount types show it.
     */
    private fun readTypeAndData() {
        type = intent.getIntExtra("type", TYPE_ORDER)

        when (type) {

            TYPE_ORDER -> {
                order = intent.getSerializableExtra("data") as OrderBean?
                binding.llReservation.visibility = View.GONE
                binding.tvName.text = order?.title
            }
            TYPE_DISCOUNT_DETAIL -> {
                discountOrderDetail = intent.getSerializableExtra("data") as DiscountOrderDetailBean?
                binding.llReservation.visibility = View.VISIBLE
            }
            TYPE_DISCOUNT_ORDER -> {
                discountOrder = intent.getSerializableExtra("data") as DiscountOrderBean?
                binding.llReservation.visibility = View.VISIBLE
            }
        }

    }


    override fun getToolbar(): Toolbar? {
        return binding.appbarLayout.tbItem.apply {
            title = "核销成功"
        }
    }

    /**
     * readTypeAndData fills the type and bean fields that showContent later reads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readTypeAndData()
        if (contentBinding == null) {
            showDefaultContent()
        }
    }


    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding? {
        showContent()
        return binding
    }

    override fun onRetry() {

    }
}
