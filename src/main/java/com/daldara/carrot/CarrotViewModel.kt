/*
 * Runs a map screen of carrots and shop blind boxes. refreshMap picks a location, fetches blind
 * boxes in a child coroutine while the repository loads carrots, and pullCarrot asks the
 * repository to remove one carrot by id. Results reach the UI through the carrots flow and the
 * blindBoxes state, and failures are posted as text on message.
 */
package com.daldara.carrot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.Marker
import com.comm.core.api.ServiceLocator
import com.comm.ui.repository.RepositoryFactory
import com.comm.ui.repository.RepositoryViewModel
import com.comm.ui.repository.carrot.CarrotRepository
import com.comm.ui.util.MapHelper
import com.daldara.api.shop.BargainService
import com.daldara.api.shop.CarrotMapResource
import com.daldara.api.shop.ShopBlindBoxMapResource
import com.daldara.api.value.Location
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CarrotViewModel : RepositoryViewModel() {
    private val carrotRepository = RepositoryFactory.instantiate(CarrotRepository::class.java, this)
    private val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> = mutableMessage
    private val mutableRefreshSignal = MutableLiveData<Unit>()
    val refreshSignal: LiveData<Unit> = mutableRefreshSignal
    val carrots: Flow<Collection<CarrotMapResource>> = carrotRepository.carrots
    /**
     * Starts as an empty array and is replaced whole by each successful fetch.
     */
    val blindBoxes = MutableStateFlow(arrayOf<ShopBlindBoxMapResource>())
    val focusedShopIds: Flow<Long> = carrotRepository.carrotCount
    var marker: Marker? = null
    val markers = mutableListOf<Marker>()

    /**
     * A false result from the repository posts a failure text, and the returned Job lets callers
     * wait for or cancel the request.
     */
    fun pullCarrot(carrot: CarrotMapResource): Job = viewModelScope.launch {
        if (!carrotRepository.pullCarrot(carrot.id)) {
            mutableMessage.postValue("拔草失败了，请稍后重试")
        }
    }

    fun refreshMap(): Job = viewModelScope.launch {
        // With no known location the fixed fallback is used, so every refresh has coordinates.
        val location = MapHelper.getLocation() ?: Location.peopleSquare
        val fetchBlindBoxJob = launch {
            val blindBoxes = ServiceLocator.getService(BargainService::class.java)
                .getShopBlindBoxInMap(location).getOrNull()
            // A failed fetch gives null here, which leaves the previous blind boxes and the
            // refresh signal untouched.
            if (blindBoxes !== null) {
                mutableRefreshSignal.value = Unit
                this@CarrotViewModel.blindBoxes.value = blindBoxes
            }
        }
        // The carrots are handed over only after the blind box request has finished
        if (!carrotRepository.loadCarrots(location) { fetchBlindBoxJob.join() }) {
            mutableMessage.postValue("刷新种草地图失败")
        }
    }
}
