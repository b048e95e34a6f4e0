/*
 * Hosts a single BloggerMapFragment in container_main for the user named by the "user_alias"
 * extra. The "isSelf" flag is passed to the fragment, and the "title" extra is used for the page
 * title. initData shows the content view directly without any loading step, and
 * onSuccessViewCreated adds or reuses the fragment.
 */
package com.module.index.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.module.index.R
import com.module.index.databinding.ActivityUserFootprintBinding
import com.module.index.ui.fragment.BloggerMapFragment

@Route(path = "/Index/UserFootprintActivity")
class UserFootprintActivity : UIActivity<ActivityUserFootprintBinding>() {
    private var mapFragment: BloggerMapFragment? = null
    private var fragmentManager: FragmentManager? = null
    private var userAlias: String? = null
    private var pageTitle: String? = null
    private var isSelf = false

    override fun getSuccessLayoutId(): Int {
        return R.layout.activity_user_footprint
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        showMapFragment()
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
        userAlias = intent.getStringExtra("user_alias")
        pageTitle = intent.getStringExtra("title")
        isSelf = intent.getBooleanExtra("isSelf", false)
    }

    override fun getTitleBean(): TitleBean? {
        return TitleBean.Builder().title(pageTitle).build()
    }

    override fun onRetry() {}
    override fun initData(savedInstanceState: Bundle?) {
        showContent()
    }

    /**
     * 显示主页面
     */
    private fun showMapFragment() {
        fragmentManager = supportFragmentManager
        val transaction = fragmentManager!!.beginTransaction() //开启事务
        // The fragment is first looked up by FRAGMENT_TAG, so a copy that the fragment manager
        // restores after recreation is reused rather than duplicated.
        if (mapFragment == null) {
            mapFragment = fragmentManager!!.findFragmentByTag(FRAGMENT_TAG) as? BloggerMapFragment
        }
        if (mapFragment == null) {                                                    //避免重复创建
            mapFragment = BloggerMapFragment.newInstance(userAlias, isSelf)
            transaction.add(R.id.container_main, mapFragment!!, FRAGMENT_TAG)
        }
        transaction.show(mapFragment!!)
        // commitAllowingStateLoss lets the commit go through even after the state has been saved,
        // although the transaction may then be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    companion object {
        /**
         * Both the lookup and the add use this tag, which links them to the same fragment.
         */
        const val FRAGMENT_TAG = "Footprint"
    }
}
