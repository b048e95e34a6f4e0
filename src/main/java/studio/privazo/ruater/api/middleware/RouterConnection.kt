/*
 * Connects a FragmentActivity to a typed result callback. attach adds a proxy fragment and returns
 * a launcher that starts activities for a result through that fragment. The fragment hands each
 * result back to handleResult, which removes the fragment and invokes the callback. Set onResult
 * before the result comes back. The activity is held only weakly.
 */
package studio.privazo.ruater.api.middleware

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import java.io.Serializable
import java.lang.ref.WeakReference

class RouterConnection<T : Serializable> {
    private var activityRef: WeakReference<FragmentActivity>? = null
    private var callback: ((result: T) -> Unit)? = null
    private val proxyFragment = ActivityResultProxyFragment(this)

    fun attach(context: Context): ActivityLauncher {
        // A second attach throws even if the first activity has been collected, because the
        // reference object itself is still set.
        activityRef?.let {
            throw IllegalStateException("RuaterConnection Can connect only one time")
        }
        if (context !is FragmentActivity) {
            throw IllegalArgumentException("When Output Type is not EmptyOutput, context $context must be an instance of FragmentActivity")
        }
        activityRef = WeakReference(context)
        // commitNow adds the fragment at once, so launch works right after attach; container id 0
        // gives the fragment no view.
        activityRef?.get()?.supportFragmentManager?.beginTransaction()?.add(0, proxyFragment)?.commitNow()
        return object :ActivityLauncher{
            override fun launch(intent: Intent) {
                proxyFragment.startActivityForResult(intent, REQUEST_CODE)
            }
        }

    }

    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The proxy is removed after any result, whatever its request code.
        if (!proxyFragment.isDetached) {
            activityRef?.get()?.supportFragmentManager?.beginTransaction()?.remove(proxyFragment)?.commit()
        }
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            callback?.invoke(data?.getSerializableExtra("_\$RUATER_INTERNAL_KEY") as T)
        }
    }



    fun onResult(callback: (result: T) -> Unit) {
        this.callback = callback
    }

    companion object {
        const val REQUEST_CODE = 80

    }
}
