package com.comm.core.base.view

/**
 * A screen that can show a loading state while it waits; one without a loading state of its own
 * ignores these calls.
 */
interface BaseView {
    fun showLoading() {}

    fun hideLoading() {}
}
