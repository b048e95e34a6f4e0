/*
 * Fetches city groups from the located city service and publishes them through live data for
 * observers.
 */
package com.comm.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.core.api.ServiceLocator
import com.comm.ui.base.model.BaseViewModel
import com.daldara.api.user.CityGroupResource
import com.daldara.api.user.CityService
import kotlinx.coroutines.launch

class UtilsViewModel : BaseViewModel() {
    val cities = MutableLiveData<List<CityGroupResource>>()
    fun loadCities() = viewModelScope.launch {
        val cities = ServiceLocator.getService(CityService::class.java).getCities()
        // When getOrNull yields null, observers receive null instead of an empty list.
        this@UtilsViewModel.cities.postValue(cities.getOrNull())
    }
}
