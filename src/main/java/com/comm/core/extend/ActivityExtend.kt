/*
 * Activity extensions that show or hide the soft keyboard, inflate data bindings, get view models
 * and open ARouter routes. Every navigation helper builds a Postcard from a path and adds the
 * push-left transition, except the NoAnim variants. It then lets the caller's lambda change the
 * Postcard and calls navigation last. So extras or a replacement transition set in the lambda
 * always reach the target.
 */
package com.comm.core.extend

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.R

/**
 * activity相关
 */

/**
 * 隐藏虚拟键盘
 */
fun AppCompatActivity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hides by the decor view's window token, so it works whatever view has focus; flag 0 requests
    // no special hide behaviour.
    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
}

/**
 * 显示虚拟键盘
 */
fun AppCompatActivity.showKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // This toggles rather than forces: if the keyboard is already showing, the call can hide it
    // instead.
    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * 显示dialogFragment虚拟键盘
 */
fun DialogFragment.showKeyboardForDialog() {
    // The !! throws if the dialog is not attached to an activity.
    activity!!.apply {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

@Deprecated("use ViewBinding.inflate() directly", ReplaceWith("T.inflate(layoutId)"))
inline fun <reified T : ViewDataBinding> AppCompatActivity.inflate(layoutId: Int): T {
    // With no parent and attachToRoot false, the root's layout params from XML are not resolved
    // against any parent.
    return DataBindingUtil.inflate<T>(layoutInflater, layoutId, null, false)
}

@Deprecated("use ktx version", ReplaceWith("viewModels<T>()", "androidx.activity.viewModels"))
inline fun <reified T : ViewModel> AppCompatActivity.provideViewModel(): T =
    ViewModelProviders.of(this).get(T::class.java)

/**
 * 跳转，负责携带动画
 */
inline fun AppCompatActivity.navigate(
    path: String,
    noinline options: ((Postcard) -> Unit)? = null,
    requestCode: Int = -1
) {
    val postcard = ARouter.getInstance()
        .build(path)
        .withTransition(R.anim.push_left_in, R.anim.push_left_out)
    // options can add extras or override the transition before navigating.
    options?.invoke(postcard)
    // The default requestCode of -1 starts the target without expecting a result; a value of 0 or
    // more asks for one.
    postcard.navigation(this, requestCode)
}

/**
 * navigate with options as a trailing lambda: navigate(path) { it.withString(..) }.
 */
inline fun AppCompatActivity.navigate(path: String, noinline options: (Postcard) -> Unit) = navigate(path, options, -1)

/**
 * Same flow as navigate but without withTransition, so the default window animation is used.
 */
inline fun AppCompatActivity.navigateNoAnim(
    path: String,
    noinline options: ((Postcard) -> Unit)? = null,
    requestCode: Int = -1
) {
    val postcard = ARouter.getInstance()
        .build(path)
    options?.invoke(postcard)
    postcard.navigation(this, requestCode)
}

/**
 * Trailing-lambda overload that forwards with requestCode -1.
 */
inline fun AppCompatActivity.navigateNoAnim(path: String, noinline options: (Postcard) -> Unit) =
    navigateNoAnim(path, options, -1)

/**
 * 跳转，携带动画；callback 可为 Postcard 加参数
 */
fun Context.startArouterActivity(path: String, callback: Postcard.() -> Unit = {}) {
    // callback has the Postcard as receiver and defaults to doing nothing; the route always opens
    // without a request code.
    val postcard = ARouter.getInstance()
        .build(path)
        .withTransition(R.anim.push_left_in, R.anim.push_left_out)
    // Runs after withTransition, so the callback can override the animation.
    postcard.callback()
    postcard.navigation(this)
}

/**
 * Non-extension form of navigate for callers that only hold an Activity; no request code is
 * passed.
 */
fun navigateToPage(activity: Activity, path: String, callback: ((Postcard) -> Unit)? = null) {
    val postcard = ARouter.getInstance()
        .build(path)
        .withTransition(R.anim.push_left_in, R.anim.push_left_out)
    callback?.invoke(postcard)
    postcard.navigation(activity)
}
