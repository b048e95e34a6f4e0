/*
 * Plants a carrot for an id through CarrotRepository inside viewModelScope. It keeps the created
 * resource for later reads and publishes the PLANT status through a read-only LiveData.
 */
package com.module.index.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.ui.repository.RepositoryFactory
import com.comm.ui.repository.RepositoryViewModel
import com.comm.ui.repository.carrot.CarrotRepository
import com.daldara.api.shop.CarrotCreatedResource
import com.daldara.api.shop.CarrotStatus
import kotlinx.coroutines.launch

class ShopCarrotViewModel : RepositoryViewModel() {
    private val carrotRepository: CarrotRepository = RepositoryFactory.instantiate(CarrotRepository::class.java, this)

    private val statusLiveData = MutableLiveData<CarrotStatus>()

    val status: LiveData<CarrotStatus> = statusLiveData

    var createdResource: CarrotCreatedResource? = null
        private set

    fun plantCarrot(id: String?, onSuccess: () -> Unit, onFailed: () -> Unit) = viewModelScope.launch {
        // A null id ends the coroutine without calling either callback.
        id ?: return@launch
        createdResource = carrotRepository.plantCarrot(id)
        // A null result from the repository counts as failure, and the status stays unchanged.
        if (createdResource != null) {
            statusLiveData.postValue(CarrotStatus.PLANT)
            onSuccess.invoke()
        } else {
            onFailed.invoke()
        }
    }
}
