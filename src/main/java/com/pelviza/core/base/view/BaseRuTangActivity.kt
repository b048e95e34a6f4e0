/*
 * Abstract base Activity that locks portrait mode and shows one of four views in a shared
 * FrameLayout: the subclass content, a loading view, an empty view or an error view. onCreate sets
 * up the window, optional EventBus and toolbar, then sets the base layout, finds the container and
 * inflates the three state views once. The show* methods swap the container's only child. The
 * class also keeps one pending permission request (listener plus code) and one pending
 * activity-result callback (callback plus random code), and matches each against the system
 * callbacks that arrive later.
 */
package com.pelviza.core.base.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.daldara.app.RtApplication
import com.pelviza.core.utils.EventBusHelper
import com.pelviza.core.utils.RapidActionGuard
import com.pelviza.core.utils.UIUtil
import com.pelviza.core.utils.ui.SdkVersion
import com.comm.ui.dialog.LoadingDialog
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.LibraryBaseActivityEmptyBinding
import com.pelviza.daldara.databinding.LibraryBaseActivityErrorBinding
import com.pelviza.daldara.databinding.LibraryBaseActivityLoadingBinding
import com.comm.core.utils.statusbar.StatusBarUtils
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Random

abstract class BaseRuTangActivity : AppCompatActivity() {

    private var resumed = false
    private var loadingDialog: LoadingDialog? = null
    /**
     * Set true in onCreate and never cleared in this class, so onResumeRefresh runs on every
     * onResume.
     */
    private var needsRefresh = false

    /**
     * The FrameLayout with id fl_base from the base layout; every show* method removes its
     * children before adding one view.
     */
    private var contentContainer: FrameLayout? = null

    /**
     * Inflated with no parent so each state view can be attached to and detached from the
     * container repeatedly.
     */
    private var emptyBinding: LibraryBaseActivityEmptyBinding? = null
    private var loadingBinding: LibraryBaseActivityLoadingBinding? = null
    private var errorBinding: LibraryBaseActivityErrorBinding? = null
    /**
     * The JVM getter is renamed so it does not clash with the explicit getContentBinding() method
     * of the same signature.
     */
    @get:JvmName("contentBindingOrNull")
    protected var contentBinding: ViewDataBinding? = null

    /**
     * Only the most recent request is kept; a newer requestPermissionsWithCallback call overwrites
     * the listener and the code.
     */
    private var permissionListener: PermissionCallback? = null
    private var activityCallback: ActivityResultCallback? = null
    /**
     * Random code of the pending callback launch; onActivityResult and the throttle compare
     * incoming codes against it.
     */
    private var activityRequestCode: Int = 0
    private var permissionRequestCode: Int = PERMISSION_REQUEST_CODE_DEFAULT

    /**
     * 权限申请的回调接口。
     */
    interface PermissionCallback {
        /**
         * 已经通过所有申请的权限
         *
         * @param requestCode 请求码
         */
        fun onPermissionGranted(requestCode: Int)

        /**
         * 用户拒绝授予权限
         *
         * @param requestCode 请求码
         */
        fun onPermissionDenied(requestCode: Int)
    }

    /**
     * 用于子activity回调处理的接口
     */
    interface ActivityResultCallback {
        /**
         * Receives the child's result code and data when the request code matches the pending
         * callback launch.
         */
        fun onActivityResultReceived(resultCode: Int, data: Intent?)
    }

    /**
     * 触发刷新页面的操作。
     */
    protected open fun onResumeRefresh() {}

    /**
     * Order matters: onPreCreate and the window features run before setContentView, and the state
     * views are inflated after the base layout exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置设备竖屏显示
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        needsRefresh = true

        // Runs before requestWindowFeature, so subclasses can still change window settings here.
        onPreCreate()

        // Android requires requestWindowFeature to be called before content is set, which is why
        // this block precedes setContentView.
        if (isFullscreenEnabled()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
            // Display cutout modes exist only from API 28, so short-edges mode is applied only on
            // Android P and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val attributes = window.attributes
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = attributes
            }
        }

        // 注册Eventbus
        if (isEventBusEnabled()) {
            EventBusHelper.register(this)
        }
        // The toolbar is installed before the base layout is set, so getToolbar must return a view
        // that already exists at this point.
        if (getToolbar() != null) {
            // 注册Toolbar
            setSupportActionBar(getToolbar())
        }
        // 设置contentView
        setContentView(R.layout.library_base_activity)

        // Looking up the container and inflating the state views happens only while the container
        // is unset, so once per instance.
        if (contentContainer == null) {
            contentContainer = findViewById<View>(com.comm.ui.R.id.fl_base) as FrameLayout

            initViews()
        }

        // Enabled by default. If the dark status-bar text cannot be applied, a semi-transparent
        // black bar is used instead. Clearing FLAG_FULLSCREEN afterwards undoes the flag set above
        // when fullscreen is also enabled.
        if (isStatusBarColorEnabled()) {
            StatusBarUtils.setTranslucentStatus(this)
            StatusBarUtils.setRootViewFitsSystemWindows(this, true)
            if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
                StatusBarUtils.setStatusBarColor(this, 0x55000000)
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

    }

    /**
     * 配置是否需要免疫快速点击
     */
    private fun isClickThrottleEnabled(): Boolean {
        // Always true, so startActivityForResult always consults RapidActionGuard.
        return true
    }

    /**
     * 重试按钮的点击事件
     */
    abstract fun onRetry()

    /**
     * 获取资源文件
     *
     * @return Toolbar所需资源文件
     */
    open val menuResId: Int?
        get() = null

    /**
     * 获取Toolbar
     */
    open fun getToolbar(): Toolbar? = null

    /**
     * 是否使用APP全屏模式，默认为false。
     * 应用场景：例如视频的播放界面等。
     */
    open fun isFullscreenEnabled(): Boolean {
        return false
    }

    /**
     * 是否注册EventBus。
     */
    open fun isEventBusEnabled(): Boolean {
        return false
    }

    /**
     * 简单处理EventBus事件。
     *
     * @param event 得到的EventBus事件
     */
    open fun handleEvent(event: Any) {}

    /**
     * 简单处理EventBus粘性事件。
     *
     * @param event 得到的EventBus事件
     */
    open fun handleStickyEvent(event: Any) {}

    /**
     * 是否设置状态栏样式
     */
    open fun isStatusBarColorEnabled(): Boolean {
        return true
    }

    /**
     * 需要在 setContentView 前执行的操作。
     */
    protected open fun onPreCreate() {}

    /**
     * 创建内容binding
     */
    abstract fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding?

    /**
     * 初始化各类binding。
     */
    private fun initViews() {
        // 初始化空页面
        initEmptyBinding()
        // 初始化加载中页面
        initLoadingBinding()
        // 初始化错误页面
        initErrorBinding()
    }

    private fun initEmptyBinding() {
        emptyBinding = DataBindingUtil.inflate(layoutInflater, R.layout.library_base_activity_empty, null, false)
    }

    private fun initLoadingBinding() {
        loadingBinding = DataBindingUtil.inflate(layoutInflater, R.layout.library_base_activity_loading, null, false)
        // The drawable id is passed as a string with type RES, and UIUtil resolves it as a
        // resource.
        UIUtil.loadImageByType(R.drawable.loadinggifs.toString(), UIUtil.UrlType.RES, loadingBinding!!.sdvLoading)
    }

    private fun initErrorBinding() {
        errorBinding = DataBindingUtil.inflate(layoutInflater, R.layout.library_base_activity_error, null, false)
        // Retry calls onRetry and then shows the loading view, so onRetry's work must later switch
        // to content or error itself.
        errorBinding!!.itemLayout.setOnClickListener {
            /** 重试逻辑  */
            onRetry()
            showLoadingContent()
        }
        // The placeholder is loaded at 180 by 160, passed as raw numbers, unlike the dip-converted
        // size in showEmptyState.
        UIUtil.loadImageWithSize(R.drawable.main_zhanwei_xinyongqia2x.toString(),
            UIUtil.UrlType.RES,
            errorBinding!!.sdvError,
            180, 160)
    }

    /**
     * 展示申请过的权限提示框
     */
    private fun showPermissionDeniedDialog() {
        // Shown only from onRequestPermissionsResult after onPermissionDenied; the cancel button
        // does nothing.
        AlertDialog.Builder(this)
            .setTitle("提示信息")
            .setMessage("当前应用缺少必要权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
            .setNegativeButton("取消") { _, _ ->
                // 用户放弃处理
            }
            .setPositiveButton("确定") { _, _ ->
                openAppSettings()
            }.show()
    }

    /**
     * 打开应用设置界面
     */
    private fun openAppSettings() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: scheme URI points the settings screen at this app's own details page.
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
    }

    /**
     * 检查权限PERMISSION_DENIED 则拒绝PERMISSION_GRANTED则有响应权限
     *
     * @param grantResults 次数组包含了对应权限的授权结果，如果结果都为0，说明权限全部通过
     * @return true:所有权限已经通过
     */
    private fun allPermissionsGranted(grantResults: IntArray): Boolean {
        // An empty result array means the request was cancelled and counts as not granted.
        if (grantResults.isEmpty()) {
            return false
        }
        // Any single non-granted entry fails the whole request; for example [GRANTED, DENIED]
        // returns false at the second element.
        for (grant in grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * 判断权限是否都已经通过
     * 应使用此方法进行前置判断，简化逻辑
     *
     * @param permissions 需要申请的权限数组
     * @return true:所有权限已经通过
     */
    private fun hasAllPermissions(permissions: Array<String>): Boolean {
        // Before API 23 permissions are granted at install time, so everything counts as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * 过滤未被禁止的权限
     *
     * @param originPermissions 原始权限
     * @return 需要申请的权限
     */
    private fun filterDeniedPermissions(originPermissions: Array<String>): List<String> {
        // Keeps a permission if it is not granted or if a rationale should be shown. For example,
        // with CAMERA granted and STORAGE denied, only STORAGE is requested.
        var filterPermissions: MutableList<String> = ArrayList()
        for (permission in originPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    permission
                )
            ) {
                filterPermissions.add(permission)
            }
        }
        return filterPermissions
    }

    protected fun requestPermissionsWithCallback(
        permissions: Array<String>,
        requestCode: Int,
        listener: PermissionCallback,
    ) {
        // Stored before the check because the granted path calls the listener immediately, and the
        // denied path needs it in onRequestPermissionsResult.
        permissionListener = listener
        permissionRequestCode = requestCode
        if (hasAllPermissions(permissions)) {
            // When everything is already granted, the listener fires synchronously and no system
            // dialog or onRequestPermissionsResult follows.
            permissionListener!!.onPermissionGranted(permissionRequestCode)
        } else {
            val filterPermissionArray = filterDeniedPermissions(permissions).toTypedArray()
            ActivityCompat.requestPermissions(this,
                filterPermissionArray, permissionRequestCode)
        }
    }

    /**
     * 展示错误状态空页面。
     * 提示文字会显示在TitleBar部分。
     */
    fun showEmptyState(imageResId: Int, title: String, subtitle: String?) {
        // The empty binding is null only before initViews has run, so calls made that early are
        // ignored.
        if (emptyBinding == null) {
            return
        }
        contentContainer?.removeAllViews()
        // The image is drawn at 180dp square. The empty layout's toolbar then becomes the support
        // action bar in place of any toolbar set in onCreate.
        UIUtil.loadImageWithSize(imageResId.toString(), UIUtil.UrlType.RES,
            emptyBinding!!.sdvItem, UIUtil.dipToPx(180), UIUtil.dipToPx(180))
        emptyBinding!!.setBarTitle(title)
        emptyBinding!!.appbarBase.tbItem.title = title
        setSupportActionBar(emptyBinding!!.appbarBase.tbItem)
        // When subtitle is null, the text view keeps whatever visibility and text an earlier call
        // gave it.
        if (subtitle != null) {
            emptyBinding!!.emptyText.visibility = View.VISIBLE
            emptyBinding!!.emptyText.text = subtitle
        }
        contentContainer!!.addView(emptyBinding!!.root)
    }

    /**
     * Shows the empty view with the image, title and subtitle from the last showEmptyState call,
     * if there was one.
     */
    fun showEmptyContent() {
        contentContainer!!.removeAllViews()
        contentContainer!!.addView(emptyBinding!!.root)
    }

    fun showErrorContent() {
        contentContainer!!.removeAllViews()
        contentContainer!!.addView(errorBinding!!.root)
    }

    fun updateLoadingMessage(text: String) {
        // Only updates text on a dialog that showLoadingDialog has already created; otherwise the
        // text is dropped.
        if (loadingDialog != null) {
            loadingDialog!!.setLoadingText(text)
        }
    }

    /**
     * 显示当前Activity内容为loading状态
     */
    fun showLoadingContent() {
        contentContainer!!.removeAllViews()
        contentContainer!!.addView(loadingBinding!!.root)
    }

    /**
     * 显示当前Activity内容为默认ContentView。
     */
    fun showDefaultContent() {
        showContentView(null)
    }

    /**
     * The content binding is created at most once and then reused. If createContentBinding returns
     * null, the container is left as is and creation is retried on the next call.
     */
    fun showContentView(savedInstanceState: Bundle?) {
        if (contentBinding == null) {
            contentBinding = createContentBinding(savedInstanceState)
        }
        if (contentBinding != null) {
            contentContainer!!.removeAllViews()
            contentContainer!!.addView(contentBinding!!.root)
        }
    }

    fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance()
        }
        // Showing is skipped if the dialog is already added or the activity is finishing,
        // destroyed or has saved state. Fragment transactions after state save would throw.
        if (loadingDialog!!.isAdded || isDestroyed || isFinishing || supportFragmentManager.isStateSaved) {
            return
        }
        loadingDialog!!.show(supportFragmentManager, loadingDialog!!.javaClass.name)
    }

    fun dismissLoadingDialog() {
        // dismissAllowingStateLoss lets the dismiss run from onPause without failing if state has
        // already been saved.
        if (loadingDialog != null && !isDestroyed && !isFinishing) {
            loadingDialog!!.dismissAllowingStateLoss()
        }
    }

    /**
     * Activity.startActivity goes through the startActivityForResult override, so these launches
     * are throttled too.
     */
    fun openActivity(clazz: Class<out Activity?>) {
        val intent = Intent(this, clazz)
        startActivity(intent)
    }

    /**
     * The new activity is started before finish(), so the caller's task keeps a foreground
     * activity during the switch.
     */
    fun startActivityAndFinish(intent: Intent) {
        startActivity(intent)
        finish()
    }

    fun startClassAndFinish(clazz: Class<out Activity?>) {
        val intent = Intent(this, clazz)
        startActivityAndFinish(intent)
    }

    /**
     * 启动Activity前拦截500毫秒内的快速重复操作
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // A launch within 500 ms of a previous guarded action is dropped. If the dropped launch
        // was the callback launch, its callback is cleared so a later
        // startActivityWithCallbackOptions does not throw.
        if (isClickThrottleEnabled() && RapidActionGuard.isRapidWithin(500)) {
            if (activityCallback != null && requestCode == activityRequestCode) {
                activityCallback = null
            }
            return
        }

        super.startActivityForResult(intent, requestCode, options)
    }

    fun startActivityWithCallbackOptions(
        intent: Intent,
        options: Bundle?,
        callback: ActivityResultCallback,
    ) {
        // Only one callback may be pending. It is cleared when onActivityResult sees the matching
        // code or when the launch is dropped, so a second call before that result arrives throws.
        if (activityCallback != null) {
            throw IllegalArgumentException("Error, The callback is not over yet")
        }
        activityCallback = callback
        // nextInt(0xFF) yields 0 to 254; for example a code of 42 is the only one onActivityResult
        // will route to this callback.
        activityRequestCode = Random().nextInt(0XFF)
        startActivityForResult(intent, activityRequestCode, options)
    }

    fun startActivityWithCallback(intent: Intent, callback: ActivityResultCallback) {
        startActivityWithCallbackOptions(intent, null, callback)
    }

    fun startClassWithCallback(clazz: Class<*>, callback: ActivityResultCallback) {
        val intent = Intent(this, clazz)
        startActivityWithCallback(intent, callback)
    }

    fun startActivityFromApp(clazz: Class<out Activity?>) {
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK, because
        // there is no calling activity task.
        val intent = Intent(RtApplication.getAppContext(), clazz)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        RtApplication.getAppContext().startActivity(intent)
    }

    //沉浸式状态栏 如果失效的话，检查Manifest中，activity的theme属性或者style的item
    protected fun applyTransparentStatusBar() {
        // Lays content out behind a transparent status bar on API 21 and later; the stable flag
        // keeps insets fixed as system bars change.
        if (SdkVersion.apiAtLeast21()) {
            val decorView: View = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    @JvmOverloads
    fun finishWithResult(resultCode: Int, intent: Intent? = null) {
        setResult(resultCode, intent)
        finish()
    }

    fun getContentBinding(): ViewDataBinding? {
        return contentBinding
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a matching code goes to the callback, and it is cleared afterwards so the next
        // callback launch is allowed. All other results go to super as usual.
        if (activityCallback != null && activityRequestCode == requestCode) {
            activityCallback!!.onActivityResultReceived(resultCode, data)
            activityCallback = null
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The menu is inflated whenever menuResId is set, but it is shown only when getToolbar returns
     * a toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (menuResId != null) {
            menuInflater.inflate(menuResId!!, menu)
        }
        return getToolbar() != null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering uses the same check as registering, so isEventBusEnabled must return the
        // same value in onCreate and onDestroy.
        if (isEventBusEnabled()) {
            //反注册EventBus
            EventBusHelper.unregister(this)
        }
    }

    /**
     * 这里处理EventBus接收消息的方法
     *
     * @param event 须指定线程设定
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: Any?) {
        // Events arrive on the main thread; null events are skipped so handleEvent always gets a
        // non-null value.
        if (event != null) {
            handleEvent(event)
        }
    }

    /**
     * 这里处理Toolbar点击事件
     *
     * @param item 可获取到ActionBar所有选项
     * @return true 标识该Toolbar事件成功接收
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home/up button acts as back, and the item still goes to super, which decides the
        // return value.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Hiding the loading dialog on pause keeps it from staying over the activity; analytics
        // page tracking ends here and restarts in onResume.
        dismissLoadingDialog()
        resumed = false
        MobclickAgent.onPageEnd(javaClass.name)
        MobclickAgent.onPause(this)
    }

    // 权限简单回调申请业务处理事件
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the code stored by requestPermissionsWithCallback is handled. The listener is
        // non-null here only if that method ran first.
        if (requestCode == permissionRequestCode) {
            if (allPermissionsGranted(grantResults)) {
                permissionListener!!.onPermissionGranted(requestCode)
            } else {
                // The denied callback runs first and the go-to-settings dialog follows; an empty
                // grantResults also takes this path.
                permissionListener!!.onPermissionDenied(requestCode)
                showPermissionDeniedDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // 是否重新刷新页面呢
        if (needsRefresh) {
            onResumeRefresh()
        }
        // Page tracking uses the concrete subclass name, so each screen is counted separately.
        MobclickAgent.onPageStart(javaClass.name) //统计页面
        MobclickAgent.onResume(this)
    }

    /**
     * Sticky subscriber: an event posted as sticky before registration is delivered as soon as
     * EventBusHelper.register runs in onCreate.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStickyEventBusCome(event: Any?) {
        if (event != null) {
            handleStickyEvent(event)
        }
    }

    companion object {
        /**
         * Used as the permission request code until requestPermissionsWithCallback stores the
         * caller's code.
         */
        private const val PERMISSION_REQUEST_CODE_DEFAULT = 0x99
    }
}
