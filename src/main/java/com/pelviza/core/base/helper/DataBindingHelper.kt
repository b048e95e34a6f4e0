package com.pelviza.core.base.helper

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The data-binding content of the older screens' activities, their view-model factory, and the
 * keyboard.
 */
object DataBindingHelper {

    /** Sets the layout as the activity's content and returns its binding. */
    @JvmStatic
    fun <T : ViewDataBinding> setContentView(activity: Activity, @LayoutRes layoutId: Int): T =
        DataBindingUtil.setContentView(activity, layoutId)

    @JvmStatic
    fun <T : ViewDataBinding> bindContentView(activity: Activity, @LayoutRes layoutId: Int): T =
        setContentView(activity, layoutId)

    @JvmStatic
    fun <T : ViewDataBinding> bindingContent(activity: Activity, @LayoutRes layoutId: Int): T =
        setContentView(activity, layoutId)

    @JvmStatic
    fun <T : ViewDataBinding> bind(activity: Activity, @LayoutRes layoutId: Int): T =
        setContentView(activity, layoutId)

    /** Hides the keyboard of the activity's window. */
    @JvmStatic
    fun hideSoftInput(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }

    /** Hands the given view model to ViewModelProvider (kept by the owner from then on). */
    class ViewModelFactory(private val viewModel: ViewModel) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
    }
}
