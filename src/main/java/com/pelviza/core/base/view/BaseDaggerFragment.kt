package com.pelviza.core.base.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import dagger.android.HasAndroidInjector

/**
 * The data-binding base fragment of the older Kotlin screens: BaseFragment with its hooks under
 * the names those screens use, and their @Inject members filled by the nearest injector (a parent
 * fragment, the activity or the application) when there is one.
 */
abstract class BaseDaggerFragment : BaseFragment() {

    /** The content binding (createBinding). */
    abstract fun initView(
        layoutInflater: LayoutInflater?,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding

    /** The error page's retry (onErrorRetry). */
    abstract fun errorViewOnClick()

    /** The first change of visibility (onFirstVisibilityChange). */
    open fun onFirstUserVisible(isVisibleToUser: Boolean) {}

    override fun onAttach(context: Context) {
        findInjector()?.androidInjector()?.inject(this)
        super.onAttach(context)
    }

    private fun findInjector(): HasAndroidInjector? {
        var parent = parentFragment
        while (parent != null) {
            if (parent is HasAndroidInjector) {
                return parent
            }
            parent = parent.parentFragment
        }
        return (activity as? HasAndroidInjector) ?: (activity?.application as? HasAndroidInjector)
    }

    override fun createBinding(
        layoutInflater: LayoutInflater?,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding = initView(layoutInflater, viewGroup, savedInstanceState)

    override fun onErrorRetry() = errorViewOnClick()

    override fun onFirstVisibilityChange(currentVisibility: Boolean) = onFirstUserVisible(currentVisibility)
}
