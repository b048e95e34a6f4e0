/*
 * Shows one image, loaded with Glide from the url extra, under a title taken from the title extra.
 */
package com.comm.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.comm.ui.R
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.comm.ui.databinding.ActivityImageBinding

@Route(path = "/Comm/ImageActivity")
class ImageActivity : UIActivity<ActivityImageBinding>() {
    private var title: String? = null
    private var url: String? = null

    override fun prepareViewState(savedInstanceState: Bundle?) {
        // Extras are kept in fields so getTitleBean and onSuccessViewCreated can use them; a
        // missing title extra leaves the title null.
        title = intent.getStringExtra("title")
        url = intent.getStringExtra("url")
    }

    override fun getTitleBean(): TitleBean? {
        return TitleBean.Builder()
            .title(title)
            .build()
    }

    override fun initData(savedInstanceState: Bundle?) {

        // No request is made here, so the content state is shown at once and the image is loaded
        // when the success view is created.
        showContent()
    }

    override fun getSuccessLayoutId(): Int = R.layout.activity_image

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        // Without a url extra the image view stays empty.
        if (url!=null){
            Glide.with(this).load(url).into(binding.coverImage)
        }

    }

    /**
     * There is no request to repeat, so retry does nothing.
     */
    override fun onRetry() {
    }


}
