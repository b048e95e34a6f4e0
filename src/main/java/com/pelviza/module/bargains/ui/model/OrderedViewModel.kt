/*
 * Makes two reservation calls for one order. reserveOrder sends the chosen time and nickname, then
 * posts SUCCESS_CODE on the inherited stateData once the call succeeds. loadAppointmentDates
 * fetches bookable dates and merges them into appointmentDates under the server's keys. Nothing in
 * this class signals when that map has been filled, so a caller reading it cannot tell from here
 * whether the request has finished.
 */
package com.pelviza.module.bargains.ui.model

import com.comm.core.net.ServiceCache
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.AppointmentDateBean
import app.network.ApiService

class OrderedViewModel : BaseViewModel() {
    /**
     * Entries build up across loads: putAll overwrites entries with the same key and keeps every
     * other entry.
     */
    val appointmentDates:HashMap<String,AppointmentDateBean> = HashMap()
    fun reserveOrder(orderId: String, time: String, nickName: String) {
        // LinkedHashMap keeps the fields in insertion order: reserved_at first, then nickname.
        val map = LinkedHashMap<String, String>()
        map["reserved_at"] = time
        map["nickname"] = nickName
        val apiService = ServiceCache.getService(ApiService::class.java)
        val reservationOrder = apiService.changeReservation(orderId, map)
        sendRequest(reservationOrder, "", object : BeanCallback<Any> {
            override fun onSuccess(reqTag: String, result: BaseBean<Any>) {
                stateData.postValue(BaseStateBean(state = SUCCESS_CODE))
            }
        }, showLoading = false)
    }
    /**
     * time is passed to getReservationDates unchanged, along with the order id.
     */
    fun loadAppointmentDates(orderId:String,time:Int) {
        val apiService = ServiceCache.getService(ApiService::class.java)
        val reservationDates = apiService.getReservationDates(orderId,time)
        sendRequest(reservationDates,"",object : BeanCallback<Map<String, AppointmentDateBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<Map<String, AppointmentDateBean>>) {
                if (result.data!=null){
                    // A null data body leaves the map as it was.
                    appointmentDates.putAll(result.data as Map<out String, AppointmentDateBean>)
                }
            }
        })
    }

    companion object {
        const val SUCCESS_CODE = 3001
    }
}
