/*
 * Holds a city entry together with its group and a header flag.
 */
package com.comm.ui.adapter

import com.daldara.api.user.CityGroupResource
import com.daldara.api.user.CityResource

data class CityItem(
    val isHeader: Boolean,
    val group: CityGroupResource,
    val content: CityResource
)
