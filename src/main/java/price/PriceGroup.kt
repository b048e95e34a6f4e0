/*
 * Gson-mapped original, current and saved prices, each left null when the JSON lacks it.
 */
package price

import com.comm.core.model.bean.Price
import com.google.gson.annotations.SerializedName

data class PriceGroup(

    @SerializedName("origin")
    var originPrice: Price? = null, //原始价格


    @SerializedName("now")
    var nowPrice: Price? = null, //现价


    @SerializedName("delta")
    var deltaPrice: Price? = null, //省价

)
