/*
 * Activity-scoped holder that publishes a location and a message to the fragments observing them.
 */
package com.daldara.carrot.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daldara.api.value.Location

class CarrotListParentViewModel : ViewModel() {
    private val _location = MutableLiveData<Location>()
    val location: LiveData<Location> = _location
    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    fun postLocationAndMessage(
        location: Location?,
        message: String?
    ) {
        // postValue may run on any thread; observers receive the values later on the main thread,
        // nulls included.
        _location.postValue(location)
        _message.postValue(message)
    }
}
