/*
 * Keeps the map's carrots in an in-memory table keyed by id and emits the whole collection on a
 * shared flow after each change. Loading replaces the table, planting adds an entry, and deleting
 * or pulling removes one. Delete, pull and plant change the table only when the service call
 * succeeds.
 */
package com.comm.ui.repository.carrot

import com.comm.core.api.ServiceLocator
import com.comm.ui.repository.Repository
import com.comm.ui.util.MapHelper
import com.daldara.api.shop.CarrotCreatedResource
import com.daldara.api.shop.CarrotMapResource
import com.daldara.api.shop.CarrotService
import com.daldara.api.value.Location
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class CarrotRepository : Repository() {
    private val carrotService = ServiceLocator.getService(CarrotService::class.java)
    private val carrotMap = LinkedHashMap<Int, CarrotMapResource>()
    /**
     * There is no replay, so only collectors already subscribed see an emission; the emitted
     * values collection is a live view of the table.
     */
    private val carrotsState = MutableSharedFlow<Collection<CarrotMapResource>>()

    val carrots: SharedFlow<Collection<CarrotMapResource>> = carrotsState
    val carrotCount = MutableSharedFlow<Long>(replay = 1)

    suspend fun deleteCarrot(id: Int): Boolean {
        val result = carrotService.deleteCarrot(id).getOrNull() != null
        if (result) {
            carrotMap.remove(id)
            carrotsState.emit(carrotMap.values)
        }
        return result
    }

    suspend fun loadCarrots(location: Location, afterResponse: (suspend (Array<CarrotMapResource>?) -> Unit)? = null): Boolean {
        val result = carrotService.getCarrotsInMap(location).getOrNull()
        // The callback gets the raw response, null on failure, before the table changes.
        afterResponse?.invoke(result)
        // The table is cleared even when the load fails, so a failed load emits an empty
        // collection and returns false.
        carrotMap.clear()
        result?.forEach {
            carrotMap[it.id] = it
        }
        carrotsState.emit(carrotMap.values)
        return result != null
    }

    suspend fun plantCarrot(id: String): CarrotCreatedResource? {
        val loc = MapHelper.getLocation()
        val result = carrotService.createCarrot(loc, CarrotService.CreateCarrotData(id)).getOrNull()
        if (result != null) {
            // The created resource is copied into a map resource so the new carrot appears without
            // reloading.
            carrotMap[result.id] = CarrotMapResource(result.id, result.shopId, result.name, result.address, result.location, result.distance)
            carrotsState.emit(carrotMap.values)
        }
        return result
    }

    suspend fun pullCarrot(id: Int): Boolean {
        val result = carrotService.pull(id).getOrNull() != null
        if (result) {
            carrotMap.remove(id)
            carrotsState.emit(carrotMap.values)
        }
        return result
    }
}
