/*
 * Lets the user enter a discount code for a product and returns the result of checking it to the
 * calling screen. A text watcher marks the code as valid once it reaches 8 characters and changes
 * the button background to match. Tapping the button checks the code, the product id and that
 * flag, then calls bindDiscount on the view model. The two observers show state messages and, when
 * an order type was passed, send back the discount and code through setResult before finishing.
 * The intent extras are read in onCreate, before the observers are registered.
 */
package com.pelviza.module.bargains.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.comm.core.extend.inflate
import com.daldara.app.RtApplication
import com.pelviza.core.base.extend.showMessage
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.core.utils.bug.HideTransformationMethod
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityBindDiscountBinding
import com.pelviza.module.bargains.ui.model.BindDiscountViewModel

class BindDiscountActivity : BaseRuTangActivity() {
    private val binding: ActivityBindDiscountBinding by lazy {
        inflate<ActivityBindDiscountBinding>(R.layout.activity_bind_discount)
    }
    private val viewModel: BindDiscountViewModel by lazy {
        ViewModelProviders.of(this).get(BindDiscountViewModel::class.java)
    }

    /**
     * Set only by the text watcher: true once the field holds 8 or more characters. The click
     * handler uses it to block shorter codes.
     */
    private var isCodeValid = false
    /**
     * Read from the "product_id" extra. It is null when the caller omits it, and the click handler
     * then returns without a request.
     */
    private var productId: String? = null
    /**
     * Read from the "type" extra. When it is null or empty, a successful discount result is
     * neither returned nor used to close the screen.
     */
    private var orderType: String? = null

    companion object {
        const val BARGAIN_ORDER = "bargain_order" //砍价订单

        /**
         * Used as the setResult code instead of RESULT_OK, so the caller has to compare against
         * 3002.
         */
        const val RESULT_CODE = 3002
    }


    private fun readIntentExtras() {
        orderType = intent.getStringExtra("type")
        productId = intent.getStringExtra("product_id")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
        // Default content and the view model observers are set up only when contentBinding is
        // still null at this point.
        if (contentBinding == null) {
            showDefaultContent()
            observeViewModel()
        }
    }

    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding? {
        setupViews()
        return binding
    }

    private fun setupViews() {
        binding.etDiscount.transformationMethod = HideTransformationMethod()
        binding.etDiscount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The count includes every character. "1234567" (7) clears the flag and shows the
                // grey shape, while "12345678" (8) sets it and shows the active shape.
                if (binding.etDiscount.text.length >= 8) {
                    isCodeValid = true
                    binding.tvVerification.background =
                        ContextCompat.getDrawable(this@BindDiscountActivity, R.drawable.shape_order_result_detail)
                } else {
                    isCodeValid = false
                    binding.tvVerification.background =
                        ContextCompat.getDrawable(this@BindDiscountActivity, R.drawable.shape_corners_48dp_solid_grey)
                }
            }

        })

        binding.tvVerification.setOnClickListener {
            val discountCode = binding.etDiscount.text.toString()


            // The three checks return silently with no message shown to the user.
            if (TextUtils.isEmpty(discountCode)) {
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(productId)) {
                return@setOnClickListener
            }

            if (!isCodeValid) {
                return@setOnClickListener
            }


            // The non-null assertion relies on the isEmpty check above, which also returns for a
            // null productId.
            viewModel.bindDiscount(discountCode, productId!!)
        }
    }


    override fun onRetry() {
    }

    private fun observeViewModel() {
        viewModel.stateData.observe(this, Observer {
            // Only state -1 shows its message. Every other state is ignored here.
            if (it.state == -1) {
                showMessage(this@BindDiscountActivity, it.msg)
            }
        })

        viewModel.discountLiveData.observe(this, Observer {
            // With no order type the discount is dropped and the screen stays open.
            if (!TextUtils.isEmpty(orderType)) {
                showToast(it!!.message)
                val intent = Intent(this, ConfirmOrderActivity::class.java)
                // The Intent is only the result data. The activity class named in it is never
                // started from here.
                intent.putExtra("discount", it!!.discount)
                intent.putExtra("discount_code", binding.etDiscount.text.toString())
                setResult(RESULT_CODE, intent)
                finish()
            }
        })
    }

    override fun getToolbar(): Toolbar? {
        binding.appbarLayout.tbItem.title = "验证折扣码"
        return binding.appbarLayout.tbItem
    }


    private fun showToast(message: String) {
        // Built with the application context. The layout comes from one resource module and the
        // text view id from another.
        val toast = Toast(RtApplication.getAppContext())
        val view = LayoutInflater.from(RtApplication.getAppContext())
            .inflate(com.comm.ui.R.layout.toast_verify_success, null)
        val tvContent = view.findViewById<TextView>(com.comm.video.R.id.tv_content)

        // An empty message leaves the layout's own text in the toast.
        if (!TextUtils.isEmpty(message)) {
            tvContent.text = message
        }
        toast.view = view
        toast.duration = Toast.LENGTH_LONG
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
