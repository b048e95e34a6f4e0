/*
 * Loads a paged list of carrots for a location and status from CarrotService and exposes it
 * through LiveData, along with a page state and one-off messages. loadCarrots must run first,
 * because it resets paging and stores the location that loadMoreCarrots reuses. Deletions go
 * through CarrotRepository and then drop the item from the local list. All work runs in
 * viewModelScope coroutines and results are posted, so observers receive them asynchronously.
 */
package com.daldara.carrot.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.core.api.ServiceLocator
import com.comm.ui.repository.RepositoryFactory
import com.comm.ui.repository.RepositoryViewModel
import com.comm.ui.repository.carrot.CarrotRepository
import com.daldara.api.shop.CarrotListResource
import com.daldara.api.shop.CarrotService
import com.daldara.api.shop.CarrotStatus
import com.daldara.api.value.Location
import kotlinx.coroutines.launch

class CarrotListViewModel : RepositoryViewModel() {
    private val carrotRepository =
        RepositoryFactory.instantiate(CarrotRepository::class.java, this)

    private val _message = MutableLiveData<String>()
    val message = _message as LiveData<String>

    private val _pageState = MutableLiveData<PageState>()
    val pageState = _pageState as LiveData<PageState>

    /**
     * Set when a follow-up page comes back null or empty, and cleared only by loadCarrots.
     */
    var reachedEnd: Boolean = false
        private set

    private val carrotService = ServiceLocator.getService(CarrotService::class.java)

    var carrotStatus: CarrotStatus = CarrotStatus.PLANT

    private val _carrots = MutableLiveData<Array<CarrotListResource>>()
    val carrots: LiveData<Array<CarrotListResource>> = _carrots

    private var location: Location = Location.peopleSquare
    /**
     * Next page to request: loadCarrots sets it to 1 and moves it to 2 after a non-empty result,
     * and loadMoreCarrots adds one after every request.
     */
    private var page = 1

    fun loadCarrots(location: Location) = viewModelScope.launch {
        reachedEnd = false
        this@CarrotListViewModel.location = location

        _pageState.postValue(PageState.LOADING)

        page = 1
        val carrots = carrotService.getCarrotList(location, carrotStatus, page).getOrNull()

        // A null result means the request failed, so no list is posted and observers keep the
        // previous one.
        if (carrots == null) {
            _pageState.postValue(PageState.ERROR)
        } else if (carrots.isEmpty()) {
            _pageState.postValue(PageState.EMPTY)
            _carrots.postValue(carrots)
        } else {
            _pageState.postValue(PageState.SUCCESS)
            _carrots.postValue(carrots)
            page += 1
        }
    }

    fun loadMoreCarrots() = viewModelScope.launch {
        val carrots = carrotService.getCarrotList(location, carrotStatus, page).getOrNull()
        page += 1
        reachedEnd = carrots == null || carrots.isEmpty()
        // Appends the fetched page to the current list, but posts an empty array if no list has
        // been posted yet.
        _carrots.postValue(_carrots.value?.plus(carrots ?: arrayOf()) ?: arrayOf())
    }

    fun deleteCarrot(carrot: CarrotListResource) = viewModelScope.launch {
        val success = carrotRepository.deleteCarrot(carrot.id)
        if (success) {
            // Drops every item with the deleted id locally instead of reloading the page.
            var array = _carrots.value?.filter { it.id != carrot.id }?.toTypedArray() ?: arrayOf()
            if (array.isEmpty()) _pageState.postValue(PageState.EMPTY)
            _carrots.postValue(array)
        } else {
            _message.postValue("删除失败")
        }
    }

    enum class PageState {
        SUCCESS,
        ERROR,
        EMPTY,
        LOADING
    }
}
