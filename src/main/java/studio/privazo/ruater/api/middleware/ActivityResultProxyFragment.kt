package studio.privazo.ruater.api.middleware

import android.content.Intent
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * ActivityResultProxyFragment
 * Fragment overrode the onActivityResult
 */
class ActivityResultProxyFragment(private val connection: RouterConnection<out Serializable>) : Fragment() {
        /**
         * Every result reaching this fragment goes to the connection, which filters by request
         * code.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            connection.handleResult(requestCode, resultCode, data)
        }
    }
