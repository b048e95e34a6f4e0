/*
 * Builds the settings screen: rows open other screens, clear the cache, log out or check for an
 * upgrade, and the version and cache size are filled in when the view is created. Taps on the
 * update row and on two views, vLeft and vRight, all feed one clickCount, so certain totals open
 * hidden pages, show the stored crash count or switch servers instead of checking for an upgrade.
 * Logging out posts a LogoutMessage, which this screen also handles in onEvent by finishing.
 */
package com.module.me.ui.activity

import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.base.Core
import com.comm.core.data.AppPreferences
import com.comm.core.extend.navigate
import com.comm.core.extend.setOnClick
import com.comm.core.utils.CacheCleaner
import com.comm.core.utils.DeviceUtils
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.event.EventBusUtils
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.comm.ui.data.event.LogoutMessage
import com.comm.ui.data.router.H5Navigator
import com.daldara.core.support.AppScope
import com.daldara.core.support.UpgradeManager
import com.module.me.R
import com.module.me.databinding.ActivitySetUpBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/Me/SetUpActivity")
class SetUpActivity : UIActivity<ActivitySetUpBinding>() {

    /**
     * Registers the activity itself as the click listener for every row; the version text falls
     * back to an empty string when the package lookup fails.
     */
    override fun onSuccessViewCreated(bundleExtra: Bundle?, contentView: View) {
        binding.tvInfo.setOnClickListener(this)
        binding.tvAccount.setOnClickListener(this)
        binding.llClearCache.setOnClickListener(this)
        binding.llCheckUpdate.setOnClickListener(this)
        binding.tvLogout.setOnClickListener(this)
        binding.tvAgreement.setOnClickListener(this)
        binding.tvPermission.setOnClickListener(this)
        binding.tvQualifications.setOnClickListener(this)
        binding.tvVersion.text = "" + getVersionName()
        binding.tvCacheSize.text = CacheCleaner.getCacheSize(Core.instance.appContext!!)

        // Both calls write to bound views, so they run only after the binding is ready.
        initServerSwitchListeners()
        refreshUpdateStateIcon()
    }

    override fun getTitleBean(): TitleBean? {
        return TitleBean.Builder()
            .title("更多设置")
            .build()
    }

    override fun onWidgetClick(view: View) {
        when (view.id) {
            R.id.tv_info -> navigate("/Me/EditPersonalDataActivity")
            R.id.tv_permission -> DeviceUtils.openAppSettings(Core.instance.appContext!!)
            R.id.tv_agreement -> navigate("/Me/AgreementActivity")
            R.id.tv_account -> navigate("/App/AccountEditActivity")
            R.id.tv_qualifications -> {
                H5Navigator.openBusinessLicense()
            }
            R.id.ll_clear_cache -> {
                CacheCleaner.clearAllCache(Core.instance.appContext)
                ToastUtils.showTextToast("缓存已清除")
                // Reading the size again shows the result of the clear; if this throws, the old
                // size text stays on screen.
                try {
                    binding.tvCacheSize.text = CacheCleaner.getCacheSize(Core.instance.appContext)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.tv_logout -> {
                //退出登录
                AppPreferences.instance.apiToken = null
                // Posted after the token is cleared; this screen also receives it through onEvent,
                // which calls finish as well.
                EventBusUtils.instance.post(LogoutMessage())
                navigate("/App/LoginActivity")
                finish()
            }
            R.id.ll_check_update -> {
                // Each tap here adds one, vLeft adds 100 and vRight adds 10; specific exact totals
                // and any total over 700 take hidden branches. For example, four vLeft taps (400)
                // then one tap here gives 401 and opens the debugging screen, and the next tap
                // gives 402 and checks for an upgrade.
                clickCount++
                when (clickCount) {
                    5 -> {
                        navigate("/Comm/H5Activity", {
                            it.withString("url", "https://www.app.example/app/acknowledgements")
                                .withString("title","青柚大家庭")
                        })
                    }
                    6 -> {
                        // A stored count of 2, for instance, gets the middle message.
                        val crashCount = AppPreferences.instance.crashCount
                        if (crashCount == 0) {
                            ToastUtils.showToastDirect("你的青柚居然一次都没崩溃~ 不经历崩溃，怎么能成为我们的忠实用户呢？", 2000)
                        } else if (crashCount <= 3) {
                            ToastUtils.showToastDirect("你的青柚才崩溃${crashCount}次，小意思~ 作为一个专业的程序员，我们立刻就能都修好！", 2000)
                        } else {
                            ToastUtils.showToastDirect("你的青柚已经崩溃了${crashCount}次，哇，真爱啊! 来来来，快入Android反馈群，调戏程序猿小哥哥吧！", 2000)
                        }
                    }
                    401 -> {
                        navigate("/Me/DebuggingActivity")
                    }
                    201 -> {

                    }
                    else -> {
                        when {
                            // Reached, for example, by seven vLeft taps (700) and one more tap
                            // here (701); every later tap also lands here while this instance
                            // lives.
                            clickCount > 700 -> {
                                // The token is cleared together with the flag flip, so no token is
                                // kept into the restarted app.
                                AppPreferences.instance.let {
                                    it.isDebug = !it.isDebug
                                    it.apiToken = null
                                }
                                ToastUtils.showTextToast("更换服务器成功, 即将重启")
                                Core.instance.clearAppState()
                                // The restart is launched in AppScope rather than tied to this
                                // activity and waits 500 ms after clearAppState.
                                AppScope.launch {
                                    delay(500)
                                    Core.instance.restartApp()
                                }
                            }
                            else -> {
                                // Ordinary taps, such as the first four, end up here.
                                UpgradeManager.checkUpgrade()
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Kept only in memory, so it starts at zero for each new instance of this screen and is never
     * reset while that instance lives.
     */
    private var clickCount = 0

    private fun initServerSwitchListeners() {
        // These two views only add to the counter; nothing visible happens until the update row is
        // tapped next.
        binding.vLeft.setOnClick {
            clickCount += 100
        }
        binding.vRight.setOnClick {
            clickCount += 10
        }
    }

    /**
     * 获取版本名字
     * 获取当前程序的版本号
     */
    private fun getVersionName(): String {
        //获取packagemanager的实例
        val packageManager = packageManager
        var packInfo: PackageInfo?
        try {
            packInfo = packageManager.getPackageInfo(packageName, 0)
            // In debug mode the version gets a suffix marking a test build; in release a null
            // versionName shows as an empty string.
            val version: String = if (AppPreferences.instance.isDebug) {
                packInfo.versionName + "测试"
            } else {
                packInfo.versionName ?: ""
            }
            return version
        } catch (e: Exception) {
            // Any lookup failure falls through to the empty-string return below.
            e.printStackTrace()
        }
        return ""
    }

    override fun getSuccessLayoutId() = R.layout.activity_set_up

    override fun prepareViewState(bundleExtra: Bundle?) {
    }

    override fun onRetry() {
    }

    override fun needsEventBus() = true

    /**
     * Subscribed through needsEventBus, so a LogoutMessage, including one from this screen's own
     * logout row, closes it.
     */
    override fun onEvent(msg: Any) {
        when (msg) {
            is LogoutMessage -> finish()
        }
    }

    override fun initData(bundleExtra: Bundle?) {
        // Switches straight to content, since all data on this screen is filled in on view
        // creation.
        showContent()
    }

    /**
     * Called once on view creation, so the badge does not change if an upgrade becomes available
     * while this screen stays open.
     */
    private fun refreshUpdateStateIcon() {
        when {
            UpgradeManager.hasUpgrade -> {
                binding.ivUpdateState.visibility = View.VISIBLE
            }
            else -> {
                binding.ivUpdateState.visibility = View.GONE
            }
        }
    }

}
