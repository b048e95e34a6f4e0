package com.pelviza.core.base.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.daldara.app.RtApplication
import com.pelviza.base.inject.component.ActivityComponent
import com.pelviza.base.inject.component.ActivityComponentImpl
import com.pelviza.base.inject.module.ActivityModule
import dagger.android.AndroidInjection
import dagger.android.HasActivityInjector

/**
 * The data-binding base screen of the older Kotlin activities: BaseRuTangActivity with its hooks
 * under the names those screens use, their @Inject members filled by the application's activity
 * injector (when the application has one), and the activity component on request.
 */
abstract class BaseDaggerActivity : BaseRuTangActivity() {

    private var activityComponent: ActivityComponent? = null
    private var savedState: Bundle? = null

    /** The content binding (createContentBinding). */
    abstract fun initView(savedInstanceState: Bundle?): ViewDataBinding?

    /** The error page's retry (onRetry). */
    abstract fun errorViewOnClick()

    open fun initData() {}

    open fun setToolbar(): Toolbar? = null

    open fun isRegisterEventBus(): Boolean = false

    open fun receiveEvent(event: Any) {}

    open fun isTranslucentStatus(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        if (application is HasActivityInjector) {
            AndroidInjection.inject(this)
        }
        savedState = savedInstanceState
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding? = initView(savedInstanceState)

    override fun onRetry() = errorViewOnClick()

    override fun getToolbar(): Toolbar? = setToolbar()

    override fun isEventBusEnabled(): Boolean = isRegisterEventBus()

    override fun handleEvent(event: Any) = receiveEvent(event)

    override fun isStatusBarColorEnabled(): Boolean = isTranslucentStatus()

    /** The content binding once shown, else null. */
    val contentView: ViewDataBinding?
        get() = contentBinding

    /** The state this screen was recreated from, or null on a fresh start. */
    fun getSavedInstanceState(): Bundle? = savedState

    /** The content's root view once shown, else null. */
    fun getContentView(): View? = contentBinding?.root

    fun showContentView() = showDefaultContent()

    fun hideLoadingView() = showDefaultContent()

    fun showLoadingView() = showLoadingContent()

    fun showErrorView() = showErrorContent()

    fun getComponent(): ActivityComponent? = activityComponent

    /** Builds the activity component on the application component. */
    fun initComponent() {
        activityComponent = ActivityComponentImpl.builder()
            .applicationComponent((application as RtApplication).applicationComponent)
            .activityModule(ActivityModule(this))
            .build()
    }
}
