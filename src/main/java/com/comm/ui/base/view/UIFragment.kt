/*
 * Base fragment that puts one of four prebuilt state views (empty, error, loading or success) into
 * a single container and swaps them on demand. onCreateView inflates the container, builds all
 * four views, binds the success layout, shows loading and then calls initData; subclasses load
 * their data and then call showSuccessView or another state method. successViewPending links
 * these: every non-success state sets it, and showSuccessView acts only while it is set.
 * Visibility callbacks come from setUserVisibleHint through lazyLoad, and optional EventBus
 * registration follows the view's lifetime.
 */
package com.comm.ui.base.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.comm.core.base.Core
import com.comm.core.utils.UIUtil
import com.comm.core.utils.event.EventBusUtils
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.R
import com.comm.ui.dialog.LoadingDialog
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment的父类，统一处理loading、空、错误和成功布局的切换
 */
abstract class UIFragment<DataBindingType : ViewDataBinding> : Fragment(), FragmentCallback {
  /**
   * Holds exactly one state view at a time, because each show method clears it before adding its
   * view.
   */
  var baseLayout : LinearLayout? = null
  private var emptyView : View? = null
  private var errorView : View? = null
  private var loadingView : View? = null
  private var successView : View? = null
  protected lateinit var binding: DataBindingType
  protected lateinit var activity: AppCompatActivity
  private var loadingAnimation : Animation? = null
  /**
   * Time of the last accepted click; rejected clicks do not move it.
   */
  private var lastClickTime = 0L
  /**
   * Set by the first lazyLoad call so that the second call fires the first-show callbacks.
   */
  private var firstLoadDone = false
  private var loadingDialog : LoadingDialog? = null

  private var loadingDialogShowing = false

  /**
   * 默认不需要监听事件总线
   */
  open fun needsEventBus(): Boolean {
    return false
  }

  open fun onVisibilityChanged(isVisible: Boolean) {

  }

  /**
   * 用户层可见性改变
   * @param isVisible
   */
  open fun onUserVisibilityChanged(isVisible: Boolean) {

  }


  /**
   * 初始化EmptyView
   */
  private fun initEmptyView() {
    emptyView = layoutInflater.inflate(R.layout.base_empty, baseLayout, false)
  }

  /**
   * 初始化ErrorView，点击后显示loading并重新加载
   */
  private fun initErrorView() {
    errorView = layoutInflater.inflate(R.layout.base_error, baseLayout, false)
    // Tapping the error view switches back to loading before asking the subclass to retry.
    errorView?.setOnClickListener { view: View? ->
      showLoadingView()
      onRetry()
    }
  }

  /**
   * 初始化顺序 emptyView > errorView > loadingView > successView
   */
  private fun initStateViews() {
    // All four views are inflated with baseLayout as the layout-params root, so baseLayout must be
    // set before this runs.
    initEmptyView()
    initErrorView()
    initLoadingView()
    initSuccessView()
  }

  private fun initLoadingView() {
    // context!! throws if the fragment is not attached; here it is reached only from onCreateView.
    loadingAnimation = AnimationUtils.loadAnimation(context!!, com.comm.core.R.anim.loading_animation1)
    loadingView = layoutInflater.inflate(R.layout.base_loading, baseLayout, false)
  }

  // 第一次调用只记录，第二次调用时才回调首次显示
  @Synchronized
  private fun lazyLoad() {
    // Called from onActivityCreated and from the first visible setUserVisibleHint, and only the
    // second of these reports the fragment as shown. A fragment never hinted visible therefore
    // gets no onVisibilityChanged(true) from here.
    if(firstLoadDone) {
      onFirstShow()
      onVisibilityChanged(true)
    } else {
      firstLoadDone = true
    }
  }

  /**
   * 加载所有数据
   *
   * @param isFirstLoad
   */
  open fun loadData(isFirstLoad: Boolean=false) {

  }

  /**
   * 显示空布局
   */
  fun showEmptyView(msg: String?=null, drawableId: Int = R.drawable.ic_base_empty, topMargin: Int=0) {
    successViewPending = true
    val emptyTextView: TextView = emptyView!!.findViewById(R.id.tv_empty)!!
    val emptyImageView: ImageView = emptyView!!.findViewById(R.id.iv_empty)!!
    // A null msg hides the text; a topMargin of 0 leaves the image margins as they were, including
    // any set by an earlier call.
    if(msg == null) {
      emptyTextView.visibility = View.GONE
    } else {
      emptyTextView.apply { text = msg; visibility = View.VISIBLE }
    }
    if(topMargin != 0) {
      UIUtil.setMargins(emptyImageView, 0, topMargin, 0, 0)
    }
    ImageLoader2.loadImage(this, drawableId, emptyImageView)
    baseLayout!!.removeAllViews()
    baseLayout!!.addView(emptyView)
  }

  /**
   * 显示错误布局
   */
  fun showErrorView(drawableId: Int = R.drawable.ic_base_error) {
    successViewPending = true
    val errorImageView: ImageView = errorView!!.findViewById(R.id.iv_error)!!
    ImageLoader2.loadImage(this, drawableId, errorImageView)
    baseLayout!!.removeAllViews()
    baseLayout!!.addView(errorView)
  }

  /**
   * 宿主 Activity，类型为 AppCompatActivity；未附着时抛出
   */
  fun requireAppCompatActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

  /**
   * 设置错误布局的文字
   */
  fun setErrorViewText(@StringRes textRes: Int = R.string.base_error_text) {
    errorView!!.findViewById<TextView>(R.id.tv_empty)!!.setText(textRes)
  }

  /**
   * True while a non-success view is shown; it starts true so the first showSuccessView swaps the
   * success layout in.
   */
  var successViewPending = true

  /**
   * 初始化成功布局并绑定DataBinding
   */
  private fun initSuccessView() {
    // The binding becomes usable only after this runs inside onCreateView.
    successView = layoutInflater.inflate(getSuccessLayoutId(), baseLayout, false)
    // getSuccessLayoutId() must be a data binding layout, or the forced unwrap throws.
    binding = DataBindingUtil.bind<DataBindingType>(successView!!)!!
  }

  /**
   * 显示loading布局，图片控件ID为iv_loading
   */
  fun showLoadingView(dranableId: Int = R.drawable.ic_loading_orange) {
    successViewPending = true
    val loaded: ImageView = loadingView!!.findViewById(R.id.iv_loading)!!
    ImageLoader2.loadImage(this, dranableId, loaded)
    // Restarts the animation loaded in initLoadingView each time loading is shown.
    loaded.startAnimation(loadingAnimation)
    baseLayout!!.removeAllViews()
    baseLayout!!.addView(loadingView)
  }

  private fun isFastDoubleClick(): Boolean {
    val time = System.currentTimeMillis()
    // Clicks within 400 ms of the last accepted one are dropped: a click at 1000 is accepted, one
    // at 1300 is dropped, and one at 1500 is accepted because 500 is not under 400.
    return if (time - lastClickTime < 400) {
      true
    } else {
      lastClickTime = time
      false
    }
  }

  /**
   * 隐藏loading对话框
   */
  fun dismissLoadingDialog() {
    if (loadingDialog == null) return
    loadingDialogShowing = false
    loadingDialog!!.dismissAllowingStateLoss()
  }

  /**
   * Launches through the fragment's own startActivity; the given activity or context only sets the
   * Intent's component.
   */
  protected fun navigateFromActivity(activity: Activity, cls: Class<*>) {
    val intent = Intent()
    intent.setClass(activity, cls)
    startActivity(intent)
  }

  protected fun navigateFromContext(context: Context, cls: Class<*>) {
    val intent = Intent()
    intent.setClass(context, cls)
    startActivity(intent)
  }

  protected fun startAppActivity(cls: Class<*>) {
    val intent = Intent()
    val context = Core.appContext
    intent.setClass(context!!, cls)
    // The application context is not an Activity, so the new-task flag is needed to start an
    // activity from it.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    Core.appContext!!.startActivity(intent)
  }

  private var firstVisible = true
  private var firstHidden = true
  private fun onFirstShow() {}
  private fun onFirstHide() {}
  private fun onShown() {}
  private fun onHidden() {}


  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    lazyLoad()
  }

  override fun onClick(v: View) {
    if (!isFastDoubleClick()) {
      onViewClick(v)
    }
  }

  open fun onViewClick(v: View) {}

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Pairs with the unregister in onDestroyView; both are gated by needsEventBus.
    if (needsEventBus()) EventBusUtils.register(this)
    // 优先处理参数
    prepareViewState(null)
    val rootView: View = inflater.inflate(R.layout.base_ui_activity, container, false)
    baseLayout = rootView.findViewById(R.id.ll_base)
    initStateViews()
    // Assigned before initData so that subclasses can use activity there.
    activity = getActivity() as AppCompatActivity
    // Loading is shown and successViewPending is set before initData, so a subclass that calls
    // showSuccessView from initData replaces it at once.
    showLoadingView()
    // 请求数据,每个Fragment自己实现这个方法,即请求自己所需要的数据
    initData(savedInstanceState)
    return rootView
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // 默认不需要监听事件
    if (needsEventBus()) {
      EventBusUtils.unregister(this)
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventBusCome(event: Any?) { // 基类处理的公共事件
    // The parameter type is Any, so under EventBus's default event inheritance, posted events of
    // every type arrive here.
    if (event == null) return
    onEventBusMessage(event!!)
  }

  override fun onPause() {
    super.onPause()
    // Reports the page end under the concrete subclass name, paired with onPageStart in onResume.
    MobclickAgent.onPageEnd(this.javaClass.getName())
  }

  override fun onResume() {
    super.onResume()
    MobclickAgent.onPageStart(this.javaClass.getName())
  }

  open fun onEventBusMessage(event: Any) {}
  /**
   * The sticky variant also receives the latest sticky event of a matching type when the fragment
   * registers.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  fun onStickyEventBusCome(event: Any?) {
    if (event == null) return
    onStickyEventBusMessage(event!!)
  }

  open fun onStickyEventBusMessage(event: Any) {}


  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    // The first visible hint goes to lazyLoad, and later ones report
    // onUserVisibilityChanged(true). The first hidden hint reports onVisibilityChanged(false), and
    // later ones onUserVisibilityChanged(false).
    if (isVisibleToUser) {
      //滑动切换显示的时候
      if (firstVisible) {
        //首次show显示
        firstVisible = false
        lazyLoad()
      } else {
        //重新使show
        onShown()
        onUserVisibilityChanged(true)
      }
    } else if (firstHidden) {
      //第一次hidden隐藏
      firstHidden = false
      onFirstHide()
      onVisibilityChanged(false)
    } else {
      //重新hidden
      onHidden()
      onUserVisibilityChanged(false)
    }
  }

  fun showSuccessView() {
    // Swaps only once per non-success state, so repeated calls neither re-add the view nor repeat
    // onSuccessViewCreated.
    if (successViewPending) {
      successViewPending = false
      baseLayout!!.removeAllViews()
      // onSuccessViewCreated receives baseLayout as its view argument, not successView.
      baseLayout!!.addView(successView)
      //全部加载成功，显示请求数据的布局
      onSuccessViewCreated(null, baseLayout!!)
    }
  }

  /**
   * 显示等待对话框
   */
  fun showLoadingDialog() {
    // loadingDialogShowing blocks repeat shows until dismissLoadingDialog resets it; the dialog
    // instance is created once and then reused.
    if (loadingDialogShowing) return
    if (loadingDialog == null) loadingDialog = LoadingDialog.newInstance()
    if (loadingDialog!!.isAdded) return
    if (!loadingDialog!!.isAdded) {
      loadingDialog!!.show(childFragmentManager, "downloading")
      loadingDialogShowing = true
    }
  }

}
