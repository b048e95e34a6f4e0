/*
 * Hosts the shop search UI in a bare `FrameLayout` and is opened through its router path. It reads
 * `carrotMode` and the currently selected shop name from the intent, and passes them to
 * `showSearchShopUi` in `lifecycleScope` along with the container and fragment manager. It then
 * observes the returned state. Dismissal finishes without setting a result, while a selection
 * returns the shop name and ID with `RESULT_OK`.
 */
package com.module.publish.searchshop

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.utils.statusbar.StatusBarUtils

@Route(path = "/Publish/SearchOrChooseShopActivity")
class SearchOrChooseShopActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //status bar
        val isDark: Boolean = StatusBarUtils.setLightStatusBar(this, true)
        // If the light status bar request reports false, a semi-transparent black bar is used
        // instead of white.
        if (!isDark) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000)
        } else {
            StatusBarUtils.setStatusBarColor(this, Color.WHITE)
        }
        val ll = FrameLayout(this)
        setContentView(ll)
        val carrotMode = intent.getBooleanExtra("carrotMode", false)
        // A missing extra becomes an empty name.
        val selectedShop = intent.extras?.getString("selectShopName")?: ""
        val ret = lifecycleScope.showSearchShopUi(
            container = ll,
            fragmentManager = supportFragmentManager,
            carrotMode = carrotMode,
            selectedShopName = selectedShop
        )
            // The activity is the lifecycle owner, so updates stop once it is destroyed.
            ret.observe(this@SearchOrChooseShopActivity) {
                when (it) {
                    is ShopSearchState.Dismissed -> {
                        // No result is set here, so the caller receives `RESULT_CANCELED` with no
                        // data.
                        finish()
                    }

                    is ShopSearchState.ShopSelected -> {
                        val resultIntent = Intent()
                        resultIntent.putExtra("shop_name", it.shopName)
                        resultIntent.putExtra("shop_id", it.shopId)
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    }
                }
            }
    }
}
