/*
 * Shows a full-screen splash image for about three seconds, then sends the user to the main
 * screen, the login screen or the first-run guide. onCreate asks the view model for splash
 * content, and initView sets up the image, the enter button, the countdown and the observer. When
 * the content arrives, the image becomes clickable and opens a screen chosen by the content's
 * type. isClick keeps the countdown from navigating after a tap, and isSkip makes onResume leave
 * the splash when the user comes back from a screen the image opened. With a stored token,
 * animationEnd may also upload locally collected items and mark them uploaded once the server
 * accepts them.
 */
package com.pelviza.module.splash.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import androidx.databinding.ViewDataBinding
import android.os.Bundle
import android.os.CountDownTimer
import android.view.WindowManager

import com.daldara.app.RtApplication
import com.pelviza.base.model.DataManager
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.base.model.bean.me.SplashBean
import com.pelviza.base.model.net.RxSchedulers
import com.pelviza.base.model.service.api.MeApi
import com.pelviza.core.base.helper.DataBindingHelper
import com.pelviza.core.base.helper.DataBindingHelper.ViewModelFactory
import com.pelviza.core.base.view.BaseDaggerActivity
import com.pelviza.core.model.data.preference.PreferenceHelper
import com.pelviza.daldara.MainActivity
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityNewSplashBinding
import com.comm.core.utils.PermissionUtils
import com.pelviza.module.bargains.ui.activity.BargainDetailActivity
import com.pelviza.module.diary.detail.ui.activity.DetailActivity
import com.pelviza.module.diary.main.ui.SubjectListActivity
import com.pelviza.module.diary.search.ui.activity.SearchResultActivity
import com.comm.ui.activity.WebActivity
import com.pelviza.module.discover.ui.activity.MoreActivitiesActivity
import com.module.discover.ui.activity.HotTopicActivity
import com.pelviza.module.me.login.ui.activity.LoginActivity
import com.daldara.app.splash.ui.activity.SplashGuideActivity
import com.pelviza.module.splash.model.SplashViewModel

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class NewSplashActivity : BaseDaggerActivity() {

    /**
     * Set by either the enter button or an image tap; the countdown's onFinish checks it so it
     * does not start a second navigation.
     */
    private var isClick = false
    /**
     * Set only by an image tap; onResume then calls animationEnd, so returning from the opened
     * screen moves on past the splash.
     */
    private var isSkip = false

    /**
     * The first access calls setContentView, so the layout is inflated the first time any code
     * touches binding.
     */
    private val binding: ActivityNewSplashBinding by lazy {
        DataBindingHelper.setContentView(this, R.layout.activity_new_splash)
    }
    /**
     * Wraps the injected meApi in the factory; the first access needs meApi already injected,
     * otherwise the lateinit property throws.
     */
    private val viewModel: SplashViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(SplashViewModel(meApi))).get(SplashViewModel::class.java)
    }

    @Inject
    lateinit var meApi: MeApi


    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    override fun errorViewOnClick() {}

    /**
     * The placeholder image is set before the observer is registered, so it shows until a server
     * cover replaces it.
     */
    override fun initView(savedInstanceState: Bundle?): ViewDataBinding? {
        initTest()

        //初始化图片
        initSplashImg()

        //事件注册
        initListener()

        //订阅观察者
        initObserver()

        return binding
    }

    private fun initTest() {

    }

    private fun initSplashImg() {
        // This local image stays until splashMsg delivers a cover.
        binding.imgSplash.setActualImageResource(R.drawable.splash_bg)
    }

    private fun initObserver() {
        // Each emission replaces both the image and its click handler, so only the latest splash
        // content decides where a tap leads.
        viewModel.splashMsg.observe(this, Observer<SplashBean> { b ->
            binding.imgSplash.setImageURI(b!!.cover)
            binding.imgSplash.setOnClickListener {
                isClick = true
                isSkip = true
                // Types that are not listed do nothing on tap, but both flags are still set. For
                // example, type "bargain" with data "42" opens the bargain screen with productId
                // 42.
                when (b.type) {
                    "url" -> {
                        // This assigns the activity's own intent property and launches from the
                        // application context, which is why FLAG_ACTIVITY_NEW_TASK is added to
                        // every launch in this block.
                        intent = Intent(RtApplication.getAppContext(), WebActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("url", b.data)
                        intent.putExtra("title", b.title)
                        RtApplication.getAppContext().startActivity(intent)
                    }
                    "subject" -> {
                        intent = Intent(RtApplication.getAppContext(), DetailActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("subjectalias", b.data)
                        RtApplication.getAppContext().startActivity(intent)
                    }
                    "bargain" -> {
                        intent = Intent(RtApplication.getAppContext(), BargainDetailActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("productId", Integer.parseInt(b.data))
                        RtApplication.getAppContext().startActivity(intent)
                    }
                    "subject-list" -> {
                        intent = Intent(RtApplication.getAppContext(), SubjectListActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("SUBJECT_TAG", "banner")
                        intent.putExtra("SUBJECT_TITLE", b.title)
                        intent.putExtra("data", b.data)
                        RtApplication.getAppContext().startActivity(intent)
                    }
                    "app-url" -> when (b.data) {
                        "shoplist" -> animationEnd(true)
                        "home" -> animationEnd()
                        "topiclist" -> {
                            // Under app-url, shoplist and home leave the splash at once through
                            // animationEnd, and shoplist passes isShop true. topiclist and
                            // bonuslist open a screen, and the splash is left later from onResume.
                            // Any other data value starts nothing.
                            intent = Intent(RtApplication.getAppContext(), HotTopicActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            RtApplication.getAppContext().startActivity(intent)
                        }
                        "bonuslist" -> {
                            intent = Intent(RtApplication.getAppContext(), MoreActivitiesActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            RtApplication.getAppContext().startActivity(intent)
                        }
                    }
                    "bargain-list" -> {
                        intent = Intent(RtApplication.getAppContext(), SearchResultActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("search_string", b.data)
                        intent.putExtra("activity_title", b.title)
                        intent.putExtra("search_type", 5)
                        intent.putExtra("type", "banner")
                        RtApplication.getAppContext().startActivity(intent)
                    }
                }
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏状态栏
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // The result comes back through splashMsg, which initObserver watches.
        viewModel.getSplashMsg()
        // Saves a null splash message only when the preference reports that none has been saved
        // yet.
        if (!preferenceHelper.isSplashMsgSaved) {
            preferenceHelper.saveSplashMsg(null)
        }
        // Creates the component only when getComponent returns null.
        if (getComponent() == null) {
            initComponent()
        }
    }

    override fun onResume() {
        super.onResume()
        // The splash is left only after an image tap; a plain resume, such as the first one,
        // leaves the splash to the countdown.
        if (isSkip) {
            animationEnd()
        }
    }

    private fun initListener() {
        binding.btnEnter.setOnClickListener {
            isClick = true
            animationEnd()
        }
        // Runs for 3000 ms with 1000 ms ticks that are ignored. The timer is never cancelled here,
        // so the isClick check is what keeps onFinish from navigating again after a tap.
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                //用户没有点击时，倒计时结束后自动跳转
                if (!isClick) {
                    animationEnd()
                }
            }

        }.start()
    }

    /**
     * Reads the token from DataManager's preference helper, not the injected one. With a token, it
     * goes to MainActivity carrying isShop and does not wait for the upload. Without a token,
     * judgeFirstTime chooses the screen.
     */
    private fun animationEnd(isShop: Boolean = false) {
        val dataManager = DataManager.getInstance()
        val preferenceHelper = dataManager.preferenceHelper
        if (preferenceHelper.getUserToken() != null) {
            if (PermissionUtils.hasAllPermissions()) {
                // The upload starts only when every permission is granted, and it covers the
                // subject, product and shop collections.
                val typeList = ArrayList<String>()
                typeList.add("subject")
                typeList.add("product")
                typeList.add("shop")
                getCollectDataAndUpload(typeList)
            }
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("isShop", isShop)
            startActivityAndFinish(intent)
        } else {
            judgeFirstTime()
        }
    }

    /**
     * The guide appears only while isFirstTime is true, and the flag is cleared before the guide
     * starts, so later launches without a token go to login.
     */
    private fun judgeFirstTime() {
        val isFirstTime = DataManager.getInstance().preferenceHelper.isFirstTime
        if (!isFirstTime) {
            startClassAndFinish(LoginActivity::class.java)
        } else {
            DataManager.getInstance().preferenceHelper.isFirstTime = false
            startClassAndFinish(SplashGuideActivity::class.java)
        }
    }

    private fun getCollectDataAndUpload(typeList: List<String>) {
        val db = DataManager.getInstance().databaseHelper.collectDao()
        // checkResult sits in front of the observer, so onNext, and with it markUploaded, runs
        // only for results that pass it. On error the items are left unmarked and the message is
        // shown.
        db.uploadCollectData(typeList).compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.checkResult()).subscribe(object : io.reactivex.Observer<BaseBean<Any>> {
            override fun onSubscribe(disposable: Disposable) {}

            override fun onNext(baseBean: BaseBean<Any>) {
                handleResult(baseBean)
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                RxSchedulers.showError(e.message)
            }

            override fun onComplete() {}

            fun handleResult(objectBaseBean: BaseBean<Any>) {
                getCollectDataAndUploadSuccess(typeList)
            }
        })
    }

    /**
     * Marks the same type list that was passed to uploadCollectData.
     */
    private fun getCollectDataAndUploadSuccess(typeList: List<String>) {
        val db = DataManager.getInstance().databaseHelper.collectDao()
        db.markUploaded(typeList)
    }
}
