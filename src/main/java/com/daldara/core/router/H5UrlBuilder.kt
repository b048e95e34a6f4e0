/*
 * Builds web page URLs by joining Core.h5Url with fixed paths; some add the API token or city id
 * from AppPreferences, read fresh on each call, and some log the result.
 */
package com.daldara.core.router

import android.util.Log
import com.comm.core.base.Core
import com.comm.core.data.AppPreferences

object H5UrlBuilder {
    fun gobletOfFireUrl(): String = Core.h5Url + "app/goblet-of-fire"

    fun gobletOfFireHistoryUrl(): String = Core.h5Url + "app/goblet-of-fire/history"

    /**
     * Ends with a slash so callers can append an id directly.
     */
    fun gobletOfFireDetailUrl(): String = Core.h5Url + "app/goblet-of-fire/detail/"

    fun myPointsUrl(): String =
        Core.h5Url + "app/my-points?api_token=${AppPreferences.apiToken}"

    fun blindBoxBriefUrl(): String {
        val url = Core.h5Url + "app/blind-boxes/brief/"
        Log.i("BlindSugarBoxBrief", url)
        return url
    }

    /**
     * Token goes in the path and city in the query: token abc and city 3 give
     * .../blind-boxes/abc?city_id=3.
     */
    fun blindBoxUrl(): String {
        val url = Core.h5Url + "app/blind-boxes/" +
            AppPreferences.apiToken + "?city_id=" +
            AppPreferences.cityId
        // The API token is kept out of the log.
        Log.i("BlindSugarBox", Core.h5Url + "app/blind-boxes/?city_id=" + AppPreferences.cityId)
        return url
    }

    fun shopBlindBoxUrl(id: String): String {
        val url = Core.h5Url + "app/blind-boxes/shop/" + id
        Log.i("ShopBlindSugarBox", url)
        return url
    }
}
