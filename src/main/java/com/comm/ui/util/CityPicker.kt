/*
 * Loads a province, city and area hierarchy from a bundled JSON asset into three index-aligned
 * lists and shows it as a three-column wheel picker that reports the chosen names to a listener.
 * show runs the whole sequence: it stores the context, reads the asset text, rebuilds the lists,
 * then builds and displays the picker. All state lives in this singleton object. The lists, the
 * last context and the open picker are therefore shared across callers, and each show replaces
 * them.
 */
package com.comm.ui.util

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object CityPicker {

    /**
     * showPicker builds with the context stored here, so this call must set it first. Each call
     * rereads and reparses the asset, so any change made to the lists between calls is discarded.
     */
    fun show(context: Context, listener: OnCityPickedListener) {
        CityPicker.context = context
        val jsonStr = readProvinceJson(context)
        parseProvinceJson(jsonStr)
        showPicker(listener)
    }

    private val provinces: ArrayList<String> = ArrayList()
    /**
     * These are scratch references used while parsing. After a complete parse they point at the
     * lists built for the last province processed.
     */
    var currentCities: ArrayList<String>? = null
    var currentDistricts: ArrayList<String>? = null
    var currentAreas: ArrayList<List<String>>? = null
    /**
     * citiesByProvince[i] holds the cities of provinces[i], and areaTree[i][j] holds the areas of
     * city j in that province. The picker relies on these indices lining up across all three
     * lists.
     */
    private val citiesByProvince: ArrayList<List<String>> = ArrayList()
    private val areaTree: ArrayList<List<List<String>>> = ArrayList()

    interface OnCityPickedListener {
        fun onCityPicked(province: String, city: String, area: String)
    }

    private var context: Context? = null
    private var pickerView: OptionsPickerView<String>? = null

    /**
     * read from assets dir
     */
    private fun readProvinceJson(context: Context): String {
        // Lines are appended without separators, which JSON tolerates. If an IOException occurs,
        // the partial or empty text is still returned, and the parse step then rejects it.
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            val bufferedReader = BufferedReader(InputStreamReader(assetManager.open("province.json")))
            while (true) {
                val line = bufferedReader.readLine() ?: break
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return stringBuilder.toString()
    }

    private fun parseProvinceJson(jsonStr: String) {
        // the picker data is rebuilt on every call
        provinces.clear()
        citiesByProvince.clear()
        areaTree.clear()
        try {
            // The whole text is parsed here before the loop starts. Malformed or empty input
            // therefore throws at once and leaves all three lists empty after the clears above.
            val jsonArray = JSONArray(jsonStr)

            val provinceCount = jsonArray.length()
            var provinceObject: JSONObject
            var cityObject: JSONObject
            var cityJsonArray: JSONArray
            var areaJsonArray: JSONArray
            var areaCount: Int
            var cityCount: Int
            var name: String

            var i = 0
            while (i < provinceCount) {
                provinceObject = jsonArray.optJSONObject(i)
                // getString throws a JSONException when a province has no name, which ends parsing
                // and keeps only the earlier provinces. City names use optString instead and
                // become an empty string when missing.
                name = provinceObject.getString("name")
                provinces.add(name)

                cityJsonArray = provinceObject.optJSONArray("city")
                currentCities = ArrayList()
                currentAreas = ArrayList()
                cityCount = cityJsonArray.length()

                var j = 0
                while (j < cityCount) {
                    cityObject = cityJsonArray.optJSONObject(j)
                    name = cityObject.optString("name")
                    currentCities!!.add(name)

                    // a single city
                    currentDistricts = ArrayList()
                    areaJsonArray = cityObject.optJSONArray("area")
                    areaCount = areaJsonArray.length()
                    var x = 0
                    while (x < areaCount) {
                        name = areaJsonArray.getString(x)
                        currentDistricts!!.add(name)
                        x++
                    }
                    // For example, a province whose first city lists areas "a" and "b" ends up
                    // with areaTree[i][0] equal to ["a", "b"], matching citiesByProvince[i][0].
                    currentAreas!!.add(currentDistricts!!)
                    j++
                }
                // Both lists are appended once per province, after all its cities, so index i
                // stays aligned with provinces.
                areaTree.add(currentAreas!!)
                citiesByProvince.add(currentCities!!)
                i++
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * This does nothing when no picker has been shown yet, and the reference is kept after
     * dismissal.
     */
    fun dismiss() {
        pickerView?.dismiss()
    }

    fun showPicker(listener: OnCityPickedListener) {
        // The submit callback resolves the three selected column indices through the index-aligned
        // lists. For example, indices (1, 0, 2) yield provinces[1], citiesByProvince[1][0] and
        // areaTree[1][0][2]. The picker starts at the first entry of each column, does not wrap
        // around, and is not closed by touches outside it.
        pickerView = OptionsPickerBuilder(context) { options1, options2, options3, v ->
            listener.onCityPicked(provinces[options1], citiesByProvince[options1][options2],
                areaTree[options1][options2][options3])
        }.setSubmitText("确定").setCancelText("取消").setTitleText("城市选择")
            .setSubCalSize(18).setTitleSize(20).setTitleColor(Color.BLACK).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setTitleBgColor(Color.WHITE).setBgColor(
                Color.WHITE)
            .setContentTextSize(18).isCenterLabel(false).setCyclic(false, false, false).setSelectOptions(0, 0, 0).setOutSideCancelable(false).isDialog(false).isRestoreItem(true).build()

        // Passing the nested lists links the columns, so the city and area wheels follow the
        // province and city currently selected.
        pickerView?.setPicker(provinces, citiesByProvince, areaTree)
        pickerView?.show()
    }
}
