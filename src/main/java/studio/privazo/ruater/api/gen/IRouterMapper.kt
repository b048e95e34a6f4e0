/*
 * Contract for a route table: an implementation puts each route handler into the given mutable
 * map, paired with the Activity class it opens.
 */
package studio.privazo.ruater.api.gen

import android.app.Activity
import studio.privazo.ruater.api.route.RouteHandler
import java.io.Serializable
import kotlin.reflect.KClass

interface IRouterMapper {
  fun mapRoutes(
    map: MutableMap<RouteHandler<out Serializable, out Serializable>, KClass<out Activity>>
  )
}
