package com.pelviza.core.base.extend

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelviza.core.utils.ui.ToastUtils

/**
 * Activity 与 fragment 相关
 */

/**
 * 弹吐司，可在子线程调用
 */
fun Activity.showToast(msg: String) {
    runOnUiThread { ToastUtils.showToast(this, msg, Toast.LENGTH_SHORT) }
}

fun Fragment.showToast(msg: String) {
    // Throws if the fragment is detached.
    requireActivity().showToast(msg)
}

fun showMessage(context: Context, msg: String) {
    ToastUtils.showToast(context, msg, Toast.LENGTH_SHORT)
}

/**
 * 隐藏虚拟键盘
 */
fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
}

/**
 * 显示虚拟键盘
 */
fun Activity.showKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * The fragment's view model: the one already held for it, else the given instance, kept from
 * then on.
 */
inline fun <reified T : ViewModel> Fragment.initViewModel(viewModel: T): T =
    ViewModelProvider(this, object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
            @Suppress("UNCHECKED_CAST")
            return viewModel as VM
        }
    }).get(T::class.java)
