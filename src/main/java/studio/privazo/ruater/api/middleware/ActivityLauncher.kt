package studio.privazo.ruater.api.middleware

import android.content.Intent

/**
 * Returned by RouterConnection.connect; results of launched intents return to that connection.
 */
interface ActivityLauncher {
    fun launch(intent: Intent)
}
