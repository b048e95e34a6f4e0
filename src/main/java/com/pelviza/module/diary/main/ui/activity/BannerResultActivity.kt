/*
 * Builds a screen from its launch extras: onPreCreate reads "type", "result" and "title", keeping
 * from the result the value described below. The toolbar shows the title, and a NearbyFragment fed
 * that value fills the container. createContentBinding relies on onPreCreate having run first.
 */
package com.pelviza.module.diary.main.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.extend.inflate
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityBannerResultBinding
import com.pelviza.module.diary.main.ui.fragment.NearbyFragment

/**
 * ARouter path by which other modules open this screen.
 */
@Route(path = "/App/BannerResultActivity")
class BannerResultActivity : BaseRuTangActivity() {

    /**
     * Inflated on first use, so the toolbar and the content binding share one instance.
     */
    private val binding: ActivityBannerResultBinding by lazy {
        inflate(R.layout.activity_banner_result)
    }
 private var type=0
    private var rawResult: String? = null
    private var title: String? = null
    private var resultValue:String?=null
    private fun addNearbyFragment() {
        // Needs a "result" extra; with none, resultValue stays null and the non-null assertion
        // throws.
        supportFragmentManager.beginTransaction().add(R.id.container_main, NearbyFragment.newInstance(true, false, this!!.resultValue!!)).commitAllowingStateLoss()
    }
    override fun onPreCreate() {
        // An absent extra gives 0.
        type = intent.getIntExtra("type", 0)
        rawResult= intent.getStringExtra("result")
        title= intent.getStringExtra("title")

        rawResult?.apply {
            // The second "="-separated segment is used, so "id=42" gives "42" and "a=b=c" gives
            // "b". Without "=", the whole result is used.
            val array= rawResult?.split("=")
            resultValue=array?.getOrNull(1) ?: this
        }

    }

    override fun getToolbar(): Toolbar? {
        // The toolbar's title comes from the "title" extra, which may be null.
        return binding.appbarLayout.tbItem.apply {
           this.title=this@BannerResultActivity.title
        }
    }

    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding? {
        addNearbyFragment()
        return this.binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (getContentBinding()==null){
            showDefaultContent()
        }

    }
    override fun onRetry() {
    }
}
