/*
 * Shows cities grouped by letter. Each group's first city carries a visible uppercase group
 * header. groupCities flattens the grouped resources into the flat item list this adapter
 * displays.
 */
package com.comm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ui.R
import com.daldara.api.user.CityGroupResource
import com.daldara.api.user.CityResource
import java.util.Locale

class ChooseCityAdapter : BaseQuickAdapter<CityItem, BaseViewHolder>(R.layout.item_choose_city, null) {

    override fun convert(holder: BaseViewHolder, item: CityItem) {
        // The header text is set on every row but shown only on header rows.
        holder.setText(R.id.tv_head, item.group.group.uppercase(Locale.ROOT))
        holder.setText(R.id.tv_city, item.content.city_name_cn + "  " + item.content.city_name_en)

        if (item.isHeader) {
            holder.setGone(R.id.tv_head, true)
        } else {
            holder.setGone(R.id.tv_head, false)
        }

    }

    companion object {

        /**
         * Marks only the first city of each group as a header, and an empty group adds no rows.
         * For example, groups A [x, y] and B [z] give (header, A, x), (A, y) and (header, B, z).
         */
        fun groupCities(groups: List<CityGroupResource>): List<CityItem> {
            val result = ArrayList<CityItem>()
            val flatten = groups.flatMap { group ->
                val contents: List<CityResource> = group.content
                contents.mapIndexed { index: Int, cityResource: CityResource ->
                    CityItem(
                        index == 0,
                        group,
                        cityResource
                    )
                }
            }
            result.addAll(flatten)
            return result
        }

    }

}
