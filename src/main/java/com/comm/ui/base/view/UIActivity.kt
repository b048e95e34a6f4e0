/*
 * Base activity that puts a data-binding layout inside a container and switches that container
 * between loading, empty, error and content pages, with an optional title bar kept on top.
 * onCreate sets the base layout, builds the title bar, inflates all four page views, binds the
 * subclass layout into binding, shows the loading page and only then calls initData, so binding
 * and the title bar are ready inside initData. Each show method clears contentLayout, re-adds the
 * title bar when getTitleBean is non-null, then adds its own view. EventBus registration, ARouter
 * injection, the status bar and full screen are switched by overridable methods.
 */
package com.comm.ui.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.base.view.BaseToolActivity
import com.comm.core.extend.inflate
import com.comm.core.extend.setGone
import com.comm.core.extend.setTextColorRes
import com.comm.core.extend.setVisible
import com.comm.core.utils.event.EventBusUtils
import com.comm.core.utils.picture.ImageLoader2
import com.comm.core.utils.statusbar.StatusBarUtils
import com.comm.ui.R
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.dialog.LoadingDialog
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// Activity基类，DataBinding版本

abstract class UIActivity<DataBindingType : ViewDataBinding> : BaseToolActivity(), FragmentCallback {

    /**
     * Assigned in initSuccessView during onCreate; reading it before then throws, and onDestroy
     * unbinds it.
     */
    protected lateinit var binding: DataBindingType

    /**
     * Loaded once in initLoadingView and started again on the loading icon each time
     * showLoadingView runs.
     */
    private var loadingAnimation: Animation? = null
    var contentLayout: LinearLayout? = null
    /**
     * Copy of getTitleBean taken when the title bar is built.
     */
    private var title: TitleBean? = null
    /**
     * Built only when getTitleBean returns non-null; the show methods re-add it whenever
     * getTitleBean is non-null, so that override must give the same answer on every call.
     */
    private var titleLayout: RelativeLayout? = null
    private var titleView: TextView? = null
    private var rightImage: ImageView? = null
    private var rightText: TextView? = null

    /**
     * Time in milliseconds of the last click that isFastClick let through.
     */
    private var lastClickTime: Long = 0
    /**
     * Created lazily by showLoadingDialog and reused for later shows.
     */
    private var loadingDialog: LoadingDialog? = null

    //-------------------------------状态页面相关变量-------------------------------
    private var contentShown = true
    private var loadingView: View? = null
    /**
     * Holds the subclass layout from getSuccessLayoutId; it is inflated once and re-attached, not
     * re-inflated, each time content is shown, so its view state is kept across page switches.
     */
    private var successView: View? = null
    private var emptyView: View? = null
    private var errorView: View? = null

    //-------------------------------状态页面相关函数-------------------------------
    private fun initEmptyView() {
        // Inflated against contentLayout for its layout params but not attached; the show methods
        // attach it later.
        emptyView = layoutInflater.inflate(R.layout.base_empty, contentLayout, false)
    }

    private fun initErrorView() {
        errorView = layoutInflater.inflate(R.layout.base_error, contentLayout, false)
        // A tap on the error page switches back to loading and then calls onRetry, so onRetry only
        // has to reload data.
        errorView?.setOnClickListener(::onErrorViewClick)
    }

    /**
     * Receives clicks from onClick after the fast-click filter; empty by default.
     */
    open fun onWidgetClick(v: View) {}

    private fun initLoadingView() {
        //加载页面
        loadingAnimation = AnimationUtils.loadAnimation(this, com.comm.core.R.anim.loading_animation1)
        loadingView = layoutInflater.inflate(
            R.layout.base_loading,
            contentLayout,
            false
        )
    }

    private fun onErrorViewClick(v: View) {
        showLoadingView()
        onRetry()
    }

    private fun initViews() {
        initEmptyView()
        initErrorView()
        initLoadingView()

        // initSuccessView is what assigns binding, which initData and onDestroy rely on.
        initSuccessView()
    }

    private fun initSuccessView() {
        successView = layoutInflater.inflate(getSuccessLayoutId(), contentLayout, false)
        // bind returns null when the inflated root is not a data-binding layout, and the !! turns
        // that into a crash during onCreate.
        binding = DataBindingUtil.bind<DataBindingType>(successView!!)!!
    }

    /**
     * A null text hides the message line rather than keeping an old one; the image is loaded from
     * resId on each call.
     */
    fun showEmptyView(textStr: String? = null, resId: Int = R.drawable.ic_base_empty) {
        contentShown = true
        val tvEmpty = emptyView!!.findViewById<TextView>(R.id.tv_empty)
        val ivEmpty = emptyView!!.findViewById<ImageView>(R.id.iv_empty)
        if (textStr == null) {
            tvEmpty.visibility = View.GONE
        } else {
            tvEmpty.text = textStr
            tvEmpty.visibility = View.VISIBLE
        }
        ImageLoader2.loadImage(this,resId, ivEmpty)
        contentLayout!!.removeAllViews()
        if (getTitleBean() != null) {
            contentLayout!!.addView(titleLayout)
        }

        contentLayout!!.addView(emptyView)
    }

    fun showErrorView(msg: String? = null, resId: Int = R.drawable.ic_base_error) {
        contentShown = true
        val ivError = errorView!!.findViewById<ImageView>(R.id.iv_error)
        val tvError = errorView!!.findViewById<TextView>(R.id.tv_empty)
        // Unlike the empty page, a null message here keeps whatever text the error view already
        // shows.
        if (msg != null) {
            tvError.text = msg
        }
        ImageLoader2.loadImage(this,resId, ivError)
        contentLayout!!.removeAllViews()
        if (getTitleBean() != null) {
            contentLayout!!.addView(titleLayout)
        }
        contentLayout!!.addView(errorView)
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Injection runs before initData, so fields filled by ARouter can be read there.
        if (needsRouterInject()) {
            ARouter.getInstance().inject(this)
        }
        if (needsEventBus()) {
            // Pairs with the unregister in onDestroy; both read needsEventBus, so the override
            // must return the same value each time.
            EventBusUtils.instance.register(this)
        }

        prepareViewState(savedInstanceState)
        // 全屏显示
        if (isFullScreen()) {
            // Android requires the window feature to be requested before setContentView, which
            // comes below.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                val decorView = window.decorView
                val uiOptions = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                // Hides the status and navigation bars and lets the layout extend underneath them.
                decorView.systemUiVisibility = uiOptions
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = window.attributes
                // On Android 9 and above, lets the window draw into the display cutout along the
                // short edges.
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
            }
        }

        setContentView(R.layout.base_ui_activity) //基础页面

        if (needsStatusBar()) {
            StatusBarUtils.setRootViewFitsSystemWindows(this, true)
            StatusBarUtils.setTranslucentStatus(this)
            // When dark status bar icons cannot be applied, a fixed bar color is set instead.
            if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
                StatusBarUtils.setStatusBarColor(this, 0x55000000)
            }
            // Clearing FLAG_FULLSCREEN means needsStatusBar overrides isFullScreen when both
            // return true, and needsStatusBar defaults to true.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        contentLayout = findViewById(R.id.ll_base)
        // The title bar is built first and the page views next, so showLoadingView can place
        // titleLayout above the loading view before initData starts loading.
        initTitleBar()
        initViews()
        showLoadingView()
        initData(savedInstanceState)
    }

    open fun isFullScreen(): Boolean {
        return false
    }


    override fun onDestroy() {
        super.onDestroy()
        if (needsEventBus()) {
            EventBusUtils.instance.unregister(this)
        }
        // Unbinds the layout bound in initSuccessView.
        binding.unbind()
        // Clears InputMethodManager fields that still point at views of this activity.
        fixInputMethodManagerLeak(getActivity())
    }

    open fun onEvent(event: Any) {}

    open fun onStickyEvent(event: Any) {}

    /**
     * Delivered on the main thread; null events are dropped before they reach onEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: Any?) {
        if (event != null) {
            onEvent(event)
        }
    }

    /**
     * Because the parameter type is Any?, registration also delivers any sticky events already
     * stored, each passed on to onStickyEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onStickyEventBusCome(event: Any?) {
        if (event != null) {
            onStickyEvent(event)
        }
    }

    /**
     * Only clicks that pass the 400 ms isFastClick window reach onWidgetClick.
     */
    override fun onClick(v: View) {
        if (!isFastClick) {
            onWidgetClick(v)
        }
    }

    override fun onPause() {
        super.onPause()
        // Any loading dialog is dismissed whenever the activity pauses, so it must be shown again
        // after resume if still needed.
        dismissLoadingDialog()
        // The page name is the runtime class name, so each subclass is tracked as its own page;
        // these calls mirror onPageStart and onResume.
        MobclickAgent.onPageEnd(javaClass.name)
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(javaClass.name)
        MobclickAgent.onResume(this)
    }

    /**
     * 注入Router
     *
     * @return
     */
    open fun needsRouterInject(): Boolean {
        return true
    }

    /**
     * 注册需要使用EventBus
     *
     * @return
     */
    open fun needsEventBus(): Boolean {
        return false
    }

    /**
     * 是否需要设置状态栏
     *
     * @return
     */
    open fun needsStatusBar(): Boolean {
        return true
    }

    ///////////////////////////////标题布局相关//////////////////////////////////////////////
    open fun getTitleBean(): TitleBean? {
        return null
    }

    fun setTitleText(title: String) {
        // Does nothing when there is no title bar.
        if (titleView != null) {
            titleView!!.text = title
        }
    }

    fun setRightImage(resId: Int) {
        // Throws when no title bar was built, since rightImage is only set in initTitleBar;
        // setRightText below has the same rule.
        rightImage!!.setImageResource(resId)
    }

    fun setRightText(text: String) {
        this.rightText!!.text = text
    }

    private fun initTitleBar() {
        if (getTitleBean() == null) {
            return
        }
        title = getTitleBean()
        // The inflated root is cast, so the title layout's root must be a RelativeLayout.
        titleLayout = contentLayout!!.inflate(R.layout.base_title_layout) as RelativeLayout
        val leftLayout = titleLayout!!.findViewById<RelativeLayout>(R.id.rl_left)
        val leftImage = titleLayout!!.findViewById<ImageView>(R.id.iv_left)
        rightImage = titleLayout!!.findViewById(R.id.iv_right)
        titleView = titleLayout!!.findViewById(R.id.tv_title)
        val leftText = titleLayout!!.findViewById<TextView>(R.id.tv_left)
        rightText = titleLayout!!.findViewById(R.id.tv_right)
        val rightLayout = titleLayout!!.findViewById<RelativeLayout>(R.id.rl_right)

        //根据TitleBean设置标题栏
        leftImage.setImageResource(title!!.leftId)
        //右边图标
        if (title!!.rightId == -1) {
            rightImage!!.setGone()
        } else {
            rightImage!!.setVisible()
            rightImage!!.setImageResource(title!!.rightId)
        }
        if (!TextUtils.isEmpty(title!!.rightText)) {
            rightText!!.setVisible()
            rightText!!.text = title!!.rightText
        } else {
            rightText!!.setGone()
        }

        // rightColor is passed as a color resource; 0 keeps the layout's own color.
        if (title!!.rightColor != 0) {
            rightText!!.setTextColorRes(title!!.rightColor)
        }

        //左边文字
        if (!TextUtils.isEmpty(title!!.leftText)) {
            leftText.setVisible()
            leftImage.setGone()
            leftText.text = title!!.leftText
        } else {
            leftText.setGone()
        }
        //标题名字
        if (title!!.title != null) {
            titleView!!.text = title!!.title
        } else {
            titleView!!.setGone()
        }
        // The left area calls onBackClick, which defaults to onBackPressed; the right area calls
        // onRightClick.
        leftLayout.setOnClickListener { v: View? -> onBackClick() }
        rightLayout?.setOnClickListener { v: View? -> onRightClick() }
        contentLayout?.addView(titleLayout)
    }

    open fun onBackClick() {
        onBackPressed()
    }

    open fun onRightClick() {}

    /////////////////////////////点击问题处理///////////////////////////////////////
    private val isFastClick: Boolean
        get() {
            val currentClickTime = System.currentTimeMillis()
            // Example: a click at 1000 ms passes and records 1000; one at 1300 ms is 300 ms later,
            // so it is rejected and the time stays 1000; one at 1450 ms is 450 ms later and
            // passes.
            if (currentClickTime - lastClickTime >= 400L) {
                lastClickTime = currentClickTime
                return false
            }
            return true
        }

    /////////////////////////////加载页面相关///////////////////////////////////////
    fun showLoadingView(resId: Int = R.drawable.ic_loading_orange) {
        contentShown = true
        val ivLoading = loadingView!!.findViewById<ImageView>(R.id.iv_loading)
        ImageLoader2.loadImage(this,resId, ivLoading)
        // Restarted on every call because the loading view is detached and re-attached each time.
        ivLoading.startAnimation(loadingAnimation)
        contentLayout!!.removeAllViews()
        if (getTitleBean() != null) {
            contentLayout!!.addView(titleLayout)
        }
        contentLayout!!.addView(loadingView)
    }

    fun showContent() { // 显示已加载内容相关
        // contentShown is true while a loading, empty or error page is up and false once the
        // success view is attached, so repeat calls do nothing until a page view is shown again.
        if (!contentShown) {
            return
        }
        contentShown = false
        contentLayout!!.removeAllViews()
        if (getTitleBean() != null) {
            contentLayout!!.addView(titleLayout)
        }
        contentLayout!!.addView(successView)
        // Passes null as saved state; loadContent is the variant that forwards a Bundle.
        onSuccessViewCreated(null, contentLayout!!)
    }

    fun loadContent(savedInstanceState: Bundle?) {
        if (!contentShown) {
            return
        }
        contentShown = false //正在展现内容
        contentLayout!!.removeAllViews()
        if (getTitleBean() != null) {
            contentLayout!!.addView(titleLayout)
        }
        contentLayout!!.addView(successView)
        onSuccessViewCreated(savedInstanceState, contentLayout!!)
    }

    /////////////////////////////Loading对话框相关///////////////////////////////////////
    fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance()
        }
        // The isAdded check keeps repeated calls from adding the same dialog fragment twice.
        if (loadingDialog!!.isAdded) return
        loadingDialog!!.show(getActivity()!!.supportFragmentManager, "downloading")
    }

    fun dismissLoadingDialog() {
        if (loadingDialog == null) {
            return
        }
        // dismissAllowingStateLoss still works after the activity state has been saved, where a
        // plain dismiss would throw.
        loadingDialog!!.dismissAllowingStateLoss()
    }

    //修复输入法导致的内存泄露
    private fun fixInputMethodManagerLeak(destContext: Context?) {
        if (destContext == null) {
            return
        }
        val imm =
            destContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Fields are looked up by name through reflection; a field that doesn't exist on the
        // running Android version throws, the error is caught, and that name is skipped.
        val arr = arrayOf("mCurRootView", "mServedView", "mNextServedView")
        for (i in arr.indices) {
            val param = arr[i]
            try {
                val f = imm.javaClass.getDeclaredField(param)
                if (!f.isAccessible) {
                    f.isAccessible = true
                }
                val obj = f[imm]
                if (obj != null && obj is View) {
                    val vContext = obj.context
                    // Only views whose context is this activity are cleared; views of other
                    // contexts are left untouched.
                    if (vContext === destContext) { // 被InputMethodManager持有引用的context是想要目标销毁的
                        f[imm] = null // 置空，破坏掉path to gc节点
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }
}
