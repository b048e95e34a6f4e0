/*
 * Business cooperation form: the user enters city, restaurant, contact name, phone, WeChat ID and
 * remarks, and submits them through BusinessCooperationViewModel. A tap on submit checks the phone
 * format, copies the inputs into a BusinessPartnerBean, shows a loading dialog and calls
 * submitPartner. When partnerResult emits, the observer set up in initData shows a confirmation
 * toast, hides the loading dialog and closes the screen. A text watcher keeps a character counter
 * under the remarks box current.
 */
package com.module.me.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.extend.hideKeyboard
import com.comm.core.utils.ToastUtils
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.me.BusinessPartnerBean
import com.module.me.R
import com.module.me.databinding.ActivityBusinessCooperationBinding
import com.module.me.model.BusinessCooperationViewModel
import com.module.me.util.TextSpanHelper
import com.module.me.util.RegexUtils

/**
 * 商务合作
 */
@Route(path = "/Me/BusinessCooperationActivity")
class BusinessCooperationActivity : UIActivity<ActivityBusinessCooperationBinding>() {

    /**
     * Created lazily on first use in initData; obtained through ViewModelProviders, so it is
     * scoped to this activity.
     */
    private val viewModel: BusinessCooperationViewModel by lazy { ViewModelProviders.of(this).get(BusinessCooperationViewModel::class.java) }

    override fun getTitleBean() = TitleBean.Builder().title("商务合作").build()

    override fun getSuccessLayoutId(): Int = R.layout.activity_business_cooperation

    override fun prepareViewState(savedInstanceState: Bundle?) = Unit
    override fun onRetry() = Unit

    override fun initData(savedInstanceState: Bundle?) {
        // Any emitted value, whatever its content, is treated as a completed submission and ends
        // the activity.
        viewModel.partnerResult.observe(this) {
            ToastUtils.showTextToast("合作申请已提交")
            dismissLoadingDialog()
            finish()
        }
        showContent()
    }

    private fun initViews() {
        val cityLabel = binding.tvCity
        val nameLabel = binding.tvName
        val restaurantLabel = binding.tvRestaurant
        val phoneLabel = binding.tvPhone
        val weChatLabel = binding.tvWechat
        val startStyle = R.style.CooperationStartTextStyle
        val endStyle = R.style.CooperationEndTextStyle
        // The five field labels get the same start and end styles through TextSpanHelper.
        TextSpanHelper.setMaskedText(this@BusinessCooperationActivity, cityLabel, "城市", startStyle, endStyle)
        TextSpanHelper.setMaskedText(this@BusinessCooperationActivity, restaurantLabel, "餐厅名称", startStyle, endStyle)
        TextSpanHelper.setMaskedText(this@BusinessCooperationActivity, nameLabel, "联系人", startStyle, endStyle)
        TextSpanHelper.setMaskedText(this@BusinessCooperationActivity, phoneLabel, "手机号", startStyle, endStyle)
        TextSpanHelper.setMaskedText(this@BusinessCooperationActivity, weChatLabel, "微信号", startStyle, endStyle)
        binding.commitButton.setOnClickListener {
            hideKeyboard()
            // The phone format is the only check before submitting; on failure the screen stays
            // open and nothing is sent.
            if (!RegexUtils.isMobile(binding.phoneInput.text.toString())){
                dismissLoadingDialog()
                ToastUtils.showTextToast("手机号格式错误")
                return@setOnClickListener
            }
            val city = binding.cityInput.text.toString()
            val restaurant = binding.restaurantInput.text.toString()
            val name = binding.nameInput.text.toString()
            val phone = binding.phoneInput.text.toString()
            val weChat = binding.wechatInput.text.toString()
            val remarks = binding.remarksInput.text.toString()
            val bean = BusinessPartnerBean()
            bean.city = city
            bean.restaurantName = restaurant
            bean.userName = name
            bean.userTel = phone
            bean.wxId = weChat
            bean.remark = remarks
            // The loading dialog shown here is dismissed only by the partnerResult observer.
            showLoadingDialog()
            viewModel.submitPartner(bean)
        }

        binding.remarksInput.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                // The counter is the current remarks length over 155; for example, 12 characters
                // shows "12/155". The watcher only displays the count and does not cut the text.
                binding.countText.text = "${binding.remarksInput.text.toString().length}/155"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * initViews runs here, once the layout and binding views exist.
     */
    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        initViews()
    }
}
