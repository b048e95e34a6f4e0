/*
 * Declares the hooks that UIFragment calls while it switches between its loading, error and
 * success layouts, on top of the base view and click contracts.
 */
package com.comm.ui.base.view

import android.os.Bundle
import android.view.View
import com.comm.core.base.view.BaseView

/**
 * 用作UIFragment，懒加载引起的回调
 */
interface FragmentCallback : BaseView, View.OnClickListener {
    /**
     * 点击错误布局后重新加载
     */
    fun onRetry()

    /**
     * 显示Layout之前调用
     *
     * @param savedInstanceState
     */
    fun prepareViewState(savedInstanceState: Bundle?)

    /**
     * 成功加载后回调
     *
     * @param savedInstanceState
     * @param successView
     */
    fun onSuccessViewCreated(savedInstanceState: Bundle?, successView: View)

    /**
     * 传入需要的数据以初始化
     *
     * @param savedInstanceState
     */
    fun initData(savedInstanceState: Bundle?)

    /**
     * UIFragment inflates this id as its success layout during onCreateView, before initData runs.
     */
    fun getSuccessLayoutId(): Int
}
