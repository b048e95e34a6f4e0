package studio.privazo.ruater.api

import android.app.Application
import studio.privazo.ruater.api.gen.RouterRegistry

/**
 * Entry point of the router: loads the generated route tables once, when the application starts.
 */
object RuaterRouter {
    private var initialized = false

    fun init(application: Application) {
        if (!initialized) {
            RouterRegistry.loadMappers()
            initialized = true
        }
    }
}
