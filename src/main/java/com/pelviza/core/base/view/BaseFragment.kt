/*
 * A base fragment that hosts each screen in one shared FrameLayout and swaps among an empty page,
 * a loading page, an error page and a content page that the subclass builds. onCreateView inflates
 * the container and the three state pages once per instance. Each show method then clears the
 * container and adds one page, setting successViewVisible to false for content and to true for the
 * others. Both onActivityCreated and the first visible hint go through loadDataOnce, and the
 * second of those calls fires the first-shown callbacks. The class also registers with EventBus
 * when a subclass asks, passes plain and sticky events to overridable hooks, reports page start
 * and end to analytics, and wraps a loading dialog and activity starts.
 */
package com.pelviza.core.base.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.daldara.app.RtApplication
import com.pelviza.core.utils.EventBusHelper
import com.pelviza.core.utils.UIUtil
import com.comm.ui.dialog.LoadingDialog
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.LibraryBaseActivityErrorBinding
import com.pelviza.daldara.databinding.LibraryBaseActivityLoadingBinding
import com.pelviza.daldara.databinding.LibraryBaseFragmentEmptyBinding
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses must supply createBinding, which builds the content page, and onErrorRetry, which
 * runs after a tap on the error page.
 */
abstract class BaseFragment : Fragment() {
    private var loadingDialog: LoadingDialog? = null
    /**
     * 公用的容器布局
     */
    private var baseLayout: FrameLayout? = null
    /**
     * 空页面的binding, 可空
     */
    private var emptyBinding: LibraryBaseFragmentEmptyBinding? = null
    /**
     * loading页面的binding, 可空
     */
    private var loadingBinding: LibraryBaseActivityLoadingBinding? = null
    /**
     * 错误页面的binding, 可空
     */
    private var errorBinding: LibraryBaseActivityErrorBinding? = null

    /**
     * 子类view的binding, 可空
     */
    var dataBinding: ViewDataBinding? = null
        private set
    /**
     * Set by the first call to loadDataOnce and never cleared, so every later call runs the
     * first-shown callbacks.
     */
    private var loadRequested = false
    /**
     * True while a loading, error or empty page is shown, false once showContentLayout has run.
     */
    private var successViewVisible = true

    open fun onStickyEventReceived(event: Any) {

    }

    private fun inflateErrorView() {
        // Inflated with no parent and not attached, because the show methods add the root to the
        // container later.
        errorBinding = DataBindingUtil.inflate(layoutInflater, R.layout.library_base_activity_error, null, false)
        errorBinding!!.itemLayout.setOnClickListener {
            // The switch to loading comes before the subclass retry, so a layout that onErrorRetry
            // shows, also synchronously, replaces it.
            showLoadingLayout()
            onErrorRetry()
        }
        // The drawable is passed as its resource id in text form, with UrlType.RES, and loaded at
        // 180 by 160.
        UIUtil.loadImageWithSize(R.drawable.main_zhanwei_xinyongqia2x.toString(), UIUtil.UrlType.RES, errorBinding!!.sdvError, 180, 160)
    }

    private fun inflateLoadingView() {
        loadingBinding = DataBindingUtil.inflate(layoutInflater, R.layout.library_base_activity_loading, null, false)
        UIUtil.loadImageByType(R.mipmap.loading.toString(), UIUtil.UrlType.RES, loadingBinding!!.sdvLoading)
    }

    abstract fun onErrorRetry()

    private fun inflateEmptyView() {
        emptyBinding = DataBindingUtil.inflate(layoutInflater, R.layout.library_base_fragment_empty, null, false)
        emptyBinding?.root?.setOnClickListener {
            onEmptyClick()
        }
    }

    open fun onEmptyClick() {

    }

    private fun initViews() {
        inflateEmptyView()
        inflateLoadingView()
        inflateErrorView()
    }

    open fun needsEventBus() = false

    @Synchronized
    private fun loadDataOnce() {
        if (loadRequested) {
            onFirstShown()
            onFirstVisibilityChange(true)
        } else {
            loadRequested = true
        }
    }

    open fun onEventReceived(event: Any) {
        // do nothing. Just override.
    }

    private fun onFirstShown() {
    }

    private fun onShown() {
    }

    private fun onFirstHidden() {
    }

    private fun onHidden() {
    }

    /**
     * Fragment展示第一次Visibility改变的时候
     */
    open fun onFirstVisibilityChange(currentVisibility: Boolean) {
        // do nothing. Just override.
    }

    /**
     * Fragment展示Visibility改变的时候
     */
    open fun onVisibilityChange(currentVisibility: Boolean) {
        // do nothing. Just override.
    }

    fun getSuccessViewVisible() = successViewVisible

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadDataOnce()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registering here and unregistering in onDestroyView ties the subscription to the view's
        // lifetime, so needsEventBus must return the same value at both points.
        if (needsEventBus()) {
            EventBusHelper.register(this)
        }
        // The container (fl_base is the root), empty, loading and error views are inflated once per
        // instance and then reused by the show* methods, also when the view is made again. Those
        // methods dereference baseLayout, so they must not run before onCreateView.
        val root = baseLayout ?: inflater.inflate(R.layout.library_base_activity, container, false)
        if (baseLayout == null) {
            baseLayout = root.findViewById(R.id.fl_base)
            initViews()
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (needsEventBus()) {
            EventBusHelper.unregister(this)
        }
    }

    abstract fun createBinding(
        layoutInflater: LayoutInflater?,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: Any?) {
        if (event != null) {
            onEventReceived(event)
        }
    }

    override fun onPause() {
        super.onPause()
        // The runtime class name is the page name, so each subclass is reported on its own, and it
        // matches the onPageStart call in onResume.
        MobclickAgent.onPageEnd(javaClass.name)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(javaClass.name)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onStickyEventBusCome(event: Any?) {
        if (event != null) {
            onStickyEventReceived(event)
        }
    }
    /**
     * The first true hint goes to loadDataOnce instead of onVisibilityChange, and the first false
     * hint goes to onFirstVisibilityChange(false). Only later hints reach onShown or onHidden and
     * onVisibilityChange.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (firstVisibleHint) {
                firstVisibleHint = false
                loadDataOnce()
            } else {
                onShown()
                onVisibilityChange(true)
            }
        } else {
            if (firstHiddenHint) {
                firstHiddenHint = false
                onFirstHidden()
                onFirstVisibilityChange(false)
            } else {
                onHidden()
                onVisibilityChange(false)
            }
        }
    }

    /**
     * These initializers run when the fragment is constructed, so they are already set when the
     * framework first calls setUserVisibleHint.
     */
    private var firstVisibleHint = true
    private var firstHiddenHint = true

    /**
     * activity startActivity
     */
    protected fun navigateToActivity(activity: Activity, cls: Class<*>) {
        // The intent's target is set from the given activity, but the start goes through this
        // fragment's startActivity.
        Intent().apply {
            setClass(activity, cls)
            startActivity(this)
        }
    }

    protected fun startActivityWithContext(context: Context, cls: Class<*>) {
        Intent().apply {
            setClass(context, cls)
            startActivity(this)
        }
    }

    protected fun startActivityFromApp(cls: Class<*>) {
        Intent().apply {
            setClass(RtApplication.getAppContext(), cls)
            // NEW_TASK is required because the start comes from the application context, which is
            // not an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            RtApplication.getAppContext().startActivity(this)
        }
    }

    fun showLoadingDialog() {
        // The dialog is created once and reused. If it is already added, the method returns so the
        // same instance is not shown twice.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance()
        } else if (loadingDialog!!.isAdded) {
            return
        }
        loadingDialog!!.show(childFragmentManager, loadingDialog!!.javaClass.name)
    }

    fun dismissLoadingDialog() {
        if (loadingDialog == null) {
            return
        }
        // Allowing state loss lets the dismiss run after the host has saved its state without
        // throwing.
        loadingDialog!!.dismissAllowingStateLoss()
    }

    /**
     * 显示 空页面 传入资源图和说明
     */
    fun showEmptyLayoutWithImageAndText(resId: Int, content: String) {
        // This does nothing until onCreateView has inflated the empty page. The !! on findViewById
        // throws if the layout lacks sdv_item or tv_content.
        if (emptyBinding != null) {
            baseLayout!!.removeAllViews()
            emptyBinding!!.root.findViewById<SimpleDraweeView>(R.id.sdv_item)!!.also {
                UIUtil.loadImageWithSize(resId.toString(), UIUtil.UrlType.RES, it)
            }
            emptyBinding!!.root.findViewById<TextView>(R.id.tv_content)!!.also {
                it.text = content
            }
            baseLayout!!.addView(emptyBinding!!.root)
        }
    }

    /**
     * 显示 空页面 传入资源图
     */
    fun showEmptyLayoutWithImage(resId: Int) {
        if (emptyBinding != null) {
            baseLayout!!.removeAllViews()
            emptyBinding!!.root.findViewById<SimpleDraweeView>(R.id.sdv_item)!!.also {
                UIUtil.loadImageWithSize(resId.toString(), UIUtil.UrlType.RES, it)
            }
            baseLayout!!.addView(emptyBinding!!.root)
        }
    }

    /**
     * 若需要加载内容页，可实现接口，并生成 binding，
     * 内容页生成后会缓存在 [dataBinding]
     */
    @JvmOverloads
    fun showContentLayout(layoutInflater: LayoutInflater? = null, viewGroup: ViewGroup? = null, savedInstanceState: Bundle? = null) {
        // createBinding runs only on the first call. Later calls reuse the cached binding and
        // ignore their arguments, so hideEmptyView's null arguments matter only if content was
        // never built.
        if (this.dataBinding == null) {
            this.dataBinding = createBinding(layoutInflater, viewGroup, savedInstanceState)
        }
        if (this.dataBinding != null) {
            baseLayout!!.removeAllViews()
            baseLayout!!.addView(this.dataBinding!!.root)
        }
        successViewVisible = false
    }

    /**
     * The content view once showContentLayout has made it, else null.
     */
    fun getContentView(): View? = dataBinding?.root

    fun setSuccessViewVisible(successViewVisible: Boolean) {
        this.successViewVisible = successViewVisible
    }

    fun showLoadingLayout() {
        baseLayout!!.removeAllViews()
        // If the loading page is missing, the container is simply left empty.
        if (loadingBinding != null) {
            baseLayout!!.addView(loadingBinding!!.root)
        }
        successViewVisible = true
    }

    fun showErrorLayout() {
        baseLayout!!.removeAllViews()
        baseLayout!!.addView(errorBinding!!.root)
        successViewVisible = true
    }

    fun showEmptyLayout() {
        baseLayout!!.removeAllViews()
        baseLayout!!.addView(emptyBinding!!.root)
        successViewVisible = true
    }

    fun setEmptyOnClickListener(listener: View.OnClickListener) {
        if (emptyBinding != null) {
            // This listener goes on the image only. A tap elsewhere on the empty page still
            // reaches onEmptyClick through the root listener set in inflateEmptyView.
            emptyBinding!!.sdvItem.setOnClickListener(listener)
        }
    }

    /**
     * 更新Loading提示文字
     */
    fun updateLoadingText(text: String) {
        // This changes only the dialog's text, not the loading page's. It does nothing before the
        // first showLoadingDialog call.
        if (loadingDialog != null) {
            loadingDialog!!.setLoadingText(text)
        }
    }

    // The empty and error pages under the names the search result page calls them by.

    /** The empty page, once inflated; null before. */
    val emptyView: View?
        get() = emptyBinding?.root

    /**
     * This inflates a new empty page and replaces emptyBinding, so emptyView and the later
     * empty-page calls use the new instance.
     */
    fun createEmptyView() = inflateEmptyView()

    /**
     * Every show method clears the container first, so the empty page has a parent only while it
     * is the page shown.
     */
    fun isEmptyViewShown(): Boolean = emptyBinding?.root?.parent != null

    fun showEmptyView(resId: Int, content: String) = showEmptyLayoutWithImageAndText(resId, content)

    /** Puts the content page back in place of the empty one. */
    fun hideEmptyView() = showContentLayout()

    fun showErrorView() = showErrorLayout()
}
