/*
 * Fragment extensions for the keyboard, ARouter navigation, data binding inflation, view model
 * lookup and toasts. Keyboard and toast helpers go through the host activity or context, so they
 * need the fragment attached. The exceptions are hideKeyboard, which skips silently when detached,
 * and the top-level inflate functions, which use the application context from Core.instance.
 * navigate works like the activity version, building a Postcard with the push-left transition and
 * applying the caller's lambda before navigating. The view model helpers scope instances to this
 * fragment's ViewModelStore.
 */
package com.comm.core.extend

import android.content.Context
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.R
import com.comm.core.base.Core
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.UIUtil

/**
 * fragment 相关
 */

/**
 * 隐藏虚拟键盘
 */
fun Fragment.hideKeyboard() {
    // The ?. makes this a no-op when the fragment is detached.
    activity?.apply {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }
}

/**
 * toggle虚拟键盘
 */
fun Fragment.toggleKeyboard() {
    // requireContext throws IllegalStateException if the fragment is not attached.
    val imm = requireContext()
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    // SHOW_FORCED keeps the keyboard up once shown; if it is already visible, the toggle hides it.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * 跳转，负责携带动画
 */
inline fun Fragment.navigate(
    path: String,
    noinline options: ((Postcard) -> Unit)? = null,
    requestCode: Int = -1
) {
    val postcard = ARouter.getInstance()
        .build(path)
        .withTransition(R.anim.push_left_in, R.anim.push_left_out)
    // options runs before navigation, so the extras it adds reach the target.
    options?.invoke(postcard)
    // The host activity is the launch context; -1 means no result is requested.
    postcard.navigation(activity, requestCode)
}

/**
 * navigate with options as a trailing lambda: navigate(path) { it.withString(..) }.
 */
inline fun Fragment.navigate(path: String, noinline options: (Postcard) -> Unit) = navigate(path, options, -1)

@Deprecated("use inflate method on generated class directly")
inline fun <reified T : ViewDataBinding> inflate(layoutId: Int): T {
    // The inflater comes from the application context rather than an activity, so activity theme
    // attributes do not apply; the !! throws if Core has no app context.
    return DataBindingUtil.inflate<T>(
        UIUtil.createLayoutInflater(Core.instance.getAppContext()!!), layoutId,
        null, false
    )
}

@Deprecated("use inflate method on generated class directly")
inline fun <reified T : ViewDataBinding> inflate(layoutId: Int, parent: ViewGroup): T {
    // parent only supplies layout params, because attachToRoot is false, and the caller must add
    // the view.
    return DataBindingUtil.inflate<T>(
        UIUtil.createLayoutInflater(Core.instance.getAppContext()!!), layoutId,
        parent, false
    )
}

/**
 * Alias that forwards to the two-argument inflate.
 */
@Deprecated("use inflate method on generated class directly")
inline fun <reified T : ViewDataBinding> inflateWithParent(layoutId: Int, parent: ViewGroup): T = inflate(layoutId, parent)

/**
 * Inflates a data binding with this fragment's inflater; with a parent, it only supplies layout
 * params (attachToRoot is false).
 */
fun <T : ViewDataBinding> Fragment.inflateBinding(layoutId: Int): T =
    DataBindingUtil.inflate(layoutInflater, layoutId, null, false)

fun <T : ViewDataBinding> Fragment.inflateBinding(layoutId: Int, parent: ViewGroup): T =
    DataBindingUtil.inflate(layoutInflater, layoutId, parent, false)

fun <T : ViewDataBinding> Fragment.inflateBindingInParent(layoutId: Int, parent: ViewGroup): T =
    inflateBinding(layoutId, parent)

fun <T : ViewDataBinding> Fragment.createBinding(layoutId: Int): T = inflateBinding(layoutId)

/**
 * Returns the existing instance from this fragment's store if one exists; otherwise it is created
 * by the default factory.
 */
inline fun <reified T : ViewModel> Fragment.provideViewModel(): T = ViewModelProvider(this).get(T::class.java)

/**
 * The factory is only used when the store has no T yet; on later calls the stored instance is
 * returned and the viewModel argument is ignored.
 */
inline fun <reified T : ViewModel> Fragment.provideViewModelWith(viewModel: ViewModel): T =
    ViewModelProvider(
        this,
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Ignores modelClass and returns the given instance through an unchecked cast, so
                // a mismatched type fails later at use, not here.
                return viewModel as T
            }
        }).get(T::class.java)

/**
 * 子线程弹吐司
 */
fun Fragment.showToast(msg: String, length: Int = Toast.LENGTH_SHORT) {
    // Posts to the UI thread so it can be called from a worker thread; requireActivity throws if
    // the fragment is detached.
    requireActivity().runOnUiThread { ToastUtils.showToastDirect(msg, length) }
}
