package com.pelviza.core.base.util

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelviza.core.base.extend.showToast as showFragmentToast
import com.pelviza.core.base.helper.DataBindingHelper

/**
 * The data-binding views of the older screens' fragments, their view models and toasts.
 */
object BindingUtils {

    /** Inflates the fragment's layout (not attached) and returns its binding. */
    @JvmStatic
    fun <T : ViewDataBinding> bind(fragment: Fragment, @LayoutRes layoutId: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(fragment.requireContext()), layoutId, null, false)

    @JvmStatic
    fun <T : ViewDataBinding> inflateBinding(fragment: Fragment, @LayoutRes layoutId: Int): T =
        bind(fragment, layoutId)

    /** Hands the given view model to ViewModelProvider (DataBindingHelper's). */
    class ViewModelFactory(viewModel: ViewModel) : ViewModelProvider.Factory by DataBindingHelper.ViewModelFactory(viewModel)
}

fun <T : ViewDataBinding> bind(fragment: Fragment, @LayoutRes layoutId: Int): T =
    BindingUtils.bind(fragment, layoutId)

/** The fragment's view model: the one it already holds, else the given instance. */
fun <T : ViewModel> obtainViewModel(fragment: Fragment, viewModel: T): T =
    ViewModelProvider(fragment, DataBindingHelper.ViewModelFactory(viewModel)).get(viewModel.javaClass)

fun showToast(fragment: Fragment, msg: String) {
    fragment.showFragmentToast(msg)
}
