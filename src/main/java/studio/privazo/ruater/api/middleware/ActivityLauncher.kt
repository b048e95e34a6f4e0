package studio.privazo.ruater.api.middleware

import android.content.Intent

/**
 * Returned by RouterConnection.attach; results of launched intents return to that connection.
 */
interface ActivityLauncher {
    fun launch(intent: Intent)
}
