/*
 * Turns calls from a web page hosted in RtWebContainerView into app actions: EventBus posts, page
 * reloads, routed screens or started activities. onNavigate matches the location against fixed
 * keywords and otherwise parses it as NavigationBean JSON. onNavigateTo parses params as a JSON
 * list of JavascriptBean and then either posts them as an IntentMessage or starts a listed
 * activity with them as extras. Parse and launch failures go to CrashUtils instead of propagating.
 * onTendsToFinish runs after a reserve event or an EventBus post.
 */
package bridge

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.base.Core
import com.comm.core.utils.event.EventBusUtils
import com.comm.core.utils.GsonHolder
import com.comm.core.utils.JsonUtils
import com.comm.ui.activity.ImageActivity
import com.comm.ui.bean.JavascriptBean
import com.comm.ui.bean.NavigationBean
import com.comm.ui.data.event.BargainReserveMessage
import com.comm.ui.data.event.IntentMessage
import com.comm.ui.data.event.LuckyLionReserveMessage
import com.comm.ui.data.param.LaunchPublishActivityParameter
import com.comm.ui.util.NavigationRouter
import com.google.gson.reflect.TypeToken
import com.daldara.api.Destination
import com.daldara.core.router.DestinationNavigator
import com.daldara.core.support.CrashUtils
import com.daldara.core.widget.web.RtWebContainerView
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

open class JsBridge(
        private val containerView: RtWebContainerView,
        private val onTendsToFinish: (() -> Unit)? = null
) : RtWebContainerView.JsBridge() {

    /**
     * Each bean's type picks the putExtra overload, and its string value is converted to match.
     * For example, type "int" with value "42" gives putExtra(key, 42). Beans with any other type
     * are skipped, and a value that fails to convert throws to the runCatching in onNavigateTo.
     */
    private fun launchActivity(className: String, javascriptBeans: List<JavascriptBean>) {
        // Only the screens the app's own pages open are started.
        if (className !in PAGE_SCREENS) return
        // Class.forName throws if the name cannot be loaded, and that exception is reported by the
        // caller.
        val intent = Intent(Core.instance.appContext, Class.forName(className))
        javascriptBeans.forEach { bean ->
            when (bean.type) {
                "string" -> intent.putExtra(bean.key, bean.value)
                "int" -> intent.putExtra(bean.key, bean.value.toInt())
                "float" -> intent.putExtra(bean.key, bean.value.toFloat())
                "double" -> intent.putExtra(bean.key, bean.value.toDouble())
                "boolean" -> intent.putExtra(bean.key, bean.value.toBoolean())
                "long" -> intent.putExtra(bean.key, bean.value.toLong())
                "serializable" -> {
                    val key = bean.key
                    val value = bean.value
                    // The JSON value is parsed into the class named by modelType, and that class
                    // must implement Serializable or the cast below throws.
                    val modelType = Class.forName(bean.modelType)
                    val serializable = JsonUtils.fromJson(value, modelType)
                    intent.putExtra(key, serializable as Serializable)
                }
            }
        }
        // The intent is started from the application context rather than an Activity, and Android
        // requires NEW_TASK in that case.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Core.instance.appContext!!.startActivity(intent)
    }

    /**
     * All beans travel together in a single IntentMessage, and the finish callback runs only after
     * the post.
     */
    private fun postEventBusMessage(javascriptBeans: List<JavascriptBean>) {
        val message = IntentMessage()
        message.addAllParams(javascriptBeans)
        EventBus.getDefault().post(message)
        onTendsToFinish?.invoke()
    }

    override fun onNavigate(locationUri: String) {
        when (locationUri) {
            // A reserve posts its event and then asks the host to finish.
            BARGAIN_ORDER_RESERVE -> {
                val message = BargainReserveMessage()
                EventBusUtils.instance.post(message)
                onTendsToFinish?.invoke()
            }

            // A cancelled reserve reloads the page and posts the same message type, but leaves the
            // host open.
            BARGAIN_CANCEL_ORDER_RESERVE -> {
                containerView.reload()
                val message = BargainReserveMessage()
                EventBusUtils.instance.post(message)
            }

            LUCKY_LION_RESERVE -> {
                val message = LuckyLionReserveMessage()
                EventBusUtils.instance.post(message)
                onTendsToFinish?.invoke()
            }

            LUCKY_LION_CANCEL_ORDER_RESERVE -> {
                containerView.reload()
                val message = LuckyLionReserveMessage()
                EventBusUtils.instance.post(message)
            }

            // No parameters are read from the page here; the publish screen always gets the empty
            // parameter.
            NEW_SUBJECT -> {
                ARouter.getInstance().build("/Publish/PublishSubjectActivity")
                    .withSerializable("data", LaunchPublishActivityParameter.Empty)
                    .navigation()
            }

            else -> {
                // Any string that matches no keyword must be NavigationBean JSON. When parsing
                // fails, the error is reported and no navigation happens.
                val resultNavigationBean = runCatching {
                    GsonHolder.gson.fromJson<NavigationBean>(
                            locationUri,
                            object : TypeToken<NavigationBean>() {}.type
                    )
                }
                resultNavigationBean.exceptionOrNull()?.let {
                    CrashUtils.reportException(it)
                }
                resultNavigationBean.getOrNull()?.let {
                    NavigationRouter.instance.openNavigation(it, containerView.context)
                }
            }
        }
    }

    override fun onNavigateTo(className: String, params: String) {
        // params must be a JSON array of JavascriptBean. If it is not, the error is reported and
        // neither branch runs.
        val resultJavascriptBeans = runCatching {
            GsonHolder.gson.fromJson<List<JavascriptBean>>(
                    params, object : TypeToken<List<JavascriptBean>?>() {}.type
            )
        }
        resultJavascriptBeans.exceptionOrNull()?.let(CrashUtils::reportException)
        resultJavascriptBeans.getOrNull()?.let { javascriptBeans ->
            when (className) {
                "EventBus" -> {
                    postEventBusMessage(javascriptBeans)
                }
                else -> {
                    // Launch errors are caught here so a bad class name or value never escapes the
                    // bridge call.
                    runCatching { launchActivity(className, javascriptBeans) }
                        .exceptionOrNull()?.let(CrashUtils::reportException)
                }
            }
        }
    }

    override fun onRedirect(destination: Destination) {
        DestinationNavigator.navigate(destination)
    }

    /**
     * Messages from the page are accepted and ignored.
     */
    override fun onMessage(message: String) {
    }

    companion object {

        /**
         * The keywords are compared by exact string equality with locationUri.
         */
        const val BARGAIN_ORDER_RESERVE = "bargainOrderReserve"

        const val LUCKY_LION_RESERVE = "luckyLionReserve"

        const val BARGAIN_CANCEL_ORDER_RESERVE = "bargainOrderCancelReserve"

        const val LUCKY_LION_CANCEL_ORDER_RESERVE = "luckyLionCancelReserve"

        const val NEW_SUBJECT = "newSubject"

        /** The screens a page may start through navigateTo. */
        private val PAGE_SCREENS = setOf(ImageActivity::class.java.name)
    }
}
