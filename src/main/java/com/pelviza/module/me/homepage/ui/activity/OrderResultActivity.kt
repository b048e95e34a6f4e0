/*
 * Shows a result screen whose title, button text, type and order id come from Intent extras read
 * in onPreCreate. The action button's effect depends on type: refund just closes the screen, while
 * discount_list opens MyReservationActivity and then closes. The toolbar title is read from the
 * title field when getToolbar is called, so it depends on onPreCreate having run first.
 */
package com.pelviza.module.me.homepage.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.comm.core.extend.inflate
import com.daldara.app.RtApplication
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityOrderResultBinding

class OrderResultActivity : BaseRuTangActivity() {

    /**
     * Callers must put their Intent extras under these keys; the TYPE values are what
     * onActionClick compares type against.
     */
    companion object {
        const val KEY_TITLE = "title"
        const val KEY_TYPE = "type"
        const val KEY_ORDER_ID = "order_id"
        const val KEY_EMPTY = ""

        const val TYPE_REFUND = "refund"
        const val TYPE_DISCOUNT_LIST = "discount_list"
    }

    private var orderId: String? = null
    private var type: String? = null
    private var title: String? = null
    private var buttonText: String? = null

    /**
     * Lazy, so the layout is inflated the first time it is touched, in onPreCreate or
     * createContentBinding.
     */
    private val binding: ActivityOrderResultBinding by lazy {
        inflate(R.layout.activity_order_result)
    }

    override fun getToolbar(): Toolbar? {
        val toolbar = binding.appbarLayout!!.tbItem
        toolbar.title = title
        return toolbar
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (getContentBinding() != null)
            return
        showDefaultContent()
    }

    override fun onPreCreate() {
        // A missing extra comes back null, which leaves the matching field and text view empty.
        title = intent.getStringExtra(KEY_TITLE)
        type = intent.getStringExtra(KEY_TYPE)
        orderId = intent.getStringExtra(KEY_ORDER_ID)
        buttonText = intent.getStringExtra(KEY_EMPTY)
        binding.tvTitle.text = title
        binding.tvAction.text = buttonText
    }

    override fun onRetry() {
    }

    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding? {
        setupListeners()
        return binding
    }

    private fun setupListeners() {
        binding.tvAction.setOnClickListener { onActionClick(this, it) }
    }

    private fun onActionClick(lifecycleOwner: LifecycleOwner, view: View) {
        // Any other type, including null, makes the click do nothing.
        if (type == TYPE_REFUND) {
            finish()
        } else if (type == TYPE_DISCOUNT_LIST) {
            val intent = Intent(
                RtApplication.getAppContext(),
                MyReservationActivity::class.java
            )
            // Started from the application context rather than an activity, which Android allows
            // only with FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            RtApplication.getAppContext().startActivity(intent)
            // Closes the result screen so it does not stay on the stack behind the reservation
            // list.
            finish()
        }
    }
}
