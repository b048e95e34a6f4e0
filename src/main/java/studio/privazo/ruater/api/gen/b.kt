/*
 * Fills the map from RouterRegistry with its single route, pairing NearbySelectPoiRoute with
 * NearbySelectPoiActivity.
 */
package studio.privazo.ruater.api.gen

import android.app.Activity
import com.comm.ui.data.router.NearbySelectPoiRoute
import com.module.index.ui.activity.NearbySelectPoiActivity
import studio.privazo.ruater.api.route.RouteHandler
import java.io.Serializable
import kotlin.reflect.KClass

/**
 * Route table; loaded by name from [RouterRegistry.loadMappers].
 */
public class b : IRouterMapper {
    override fun mapRoutes(map: MutableMap<RouteHandler<out Serializable, out Serializable>,
        KClass<out Activity>>) {
        // Assigning replaces any destination already stored under the same route key.
        map[NearbySelectPoiRoute] = NearbySelectPoiActivity::class
    }
}
