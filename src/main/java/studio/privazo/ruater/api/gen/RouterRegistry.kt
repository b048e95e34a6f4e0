/*
 * Keeps one process-wide map from route handlers to Activity classes, filled by a mapper class
 * created by name through reflection; findDestination finds nothing until loadMappers has run.
 */
package studio.privazo.ruater.api.gen

import android.app.Activity
import studio.privazo.ruater.api.route.RouteHandler
import java.io.Serializable
import kotlin.reflect.KClass

object RouterRegistry {
    private val routes = hashMapOf<RouteHandler<out Serializable, out Serializable>,
        KClass<out Activity>>()

    fun <I : Serializable, O : Serializable> findDestination(route: RouteHandler<I, O>): KClass<out Activity>? {
        // Returns null for a route no mapper registered; lookup depends on the handler's equals
        // and hashCode.
        return routes[route]
    }

    fun loadMappers() {
        val clazz = Class.forName("studio.privazo.ruater.api.gen.b")
        val mapper = clazz.newInstance() as IRouterMapper
        mapper.mapRoutes(routes)
    }
}
