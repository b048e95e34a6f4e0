/*
 * Shows the result of a verified order: its title, a styled coin reward text and a looping-asset
 * Lottie animation, with a device vibration as the screen appears. The order arrives as the
 * serializable "data" intent extra, read in prepareViewState. Tapping the animation opens the
 * publish screen with the order's message, shop and id, then closes this screen.
 */
package com.module.me.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.extend.navigate
import com.comm.core.utils.DeviceUtils
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.order.OrderBean
import com.comm.ui.data.param.LaunchPublishActivityParameter
import com.module.me.R
import com.module.me.databinding.ActivityOrderVerificationSuccessBinding
import com.module.me.util.TextSpanHelper

@Route(path = "/Me/OrderVerificationSuccessActivity")
class OrderVerificationSuccessActivity : UIActivity<ActivityOrderVerificationSuccessBinding>() {

    private var order: OrderBean? = null

    override fun getTitleBean(): TitleBean? {
        return TitleBean.Builder().title("核销成功").build()
    }

    private fun initView() {
        // The order!! calls here need prepareViewState to have set order from the intent; a
        // missing "data" extra throws a NullPointerException at this line.
        binding.tvTitle.text = order!!.title
        binding.tvCommentContent.text = order!!.coin

        val coin = order!!.coin
        TextSpanHelper.setRewardText(this, binding.tvCommentContent, coin, R.style.brownFont14Style, R.style.primaryFont14Style)

        binding.lottieView.imageAssetsFolder = "images/"
        // The animation is loaded from comment.json, and its bitmaps are resolved from the images/
        // folder set just above.
        binding.lottieView.setAnimation("comment.json")
        binding.lottieView.playAnimation()
    }

    private fun initListener() {
        binding.lottieView.setOnClickListener { view ->
            onPublishClick(view)
        }
    }

    private fun onPublishClick(view: View) {
        // With a null order, the tap does nothing and the screen stays open.
        order?.let {
            navigate("/Publish/PublishSubjectActivity", { postcard ->
                postcard.withSerializable("data", LaunchPublishActivityParameter.OrderFeedback(it.message?.content, it.message?.attention, it.id, it.shopName, it.shop?.shop_id))
            })
            // Finishing after navigate removes this screen from the back stack, so going back from
            // the publish screen skips it.
            finish()
        }
    }

    override fun onRetry() {

    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, successView: View) {
        initView()
        initListener()
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
        order = intent.getSerializableExtra("data") as OrderBean?
    }

    override fun initData(savedInstanceState: Bundle?) {
        showContent()
        DeviceUtils.vibrate(this, 1000)
    }

    override fun getSuccessLayoutId(): Int {
        return R.layout.activity_order_verification_success
    }
}
