package studio.privazo.ruater.api.middleware

import android.content.Intent
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * ActivityResultProxyFragment
 * Fragment overrode the onActivityResult
 * The default null gives the no-argument constructor the fragment manager uses after a rotation.
 */
class ActivityResultProxyFragment(private val connection: RouterConnection<out Serializable>? = null) : Fragment() {
        /**
         * Every result reaching this fragment goes to the connection, which filters by request
         * code. A fragment made again without its connection drops the result.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            connection?.handleResult(requestCode, resultCode, data)
        }
    }
