/*
 * Binds shop search results to list rows, choosing the layout once at construction from
 * `carrotMode`. Every row shows the name and an address line that is hidden when the address is
 * empty. In carrot mode each row also sets a carrot icon and status label according to
 * `carrot_status`.
 */
package com.module.publish.searchshop

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daldara.api.shop.CarrotStatus
import com.daldara.api.subject.publish.PublishInfoService
import com.module.publish.R

class EditShopAdapter(
    private val carrotMode: Boolean
) :
    BaseQuickAdapter<PublishInfoService.ShopListResource, BaseViewHolder>(
        if (carrotMode) R.layout.item_carrot_search_poi else R.layout.item_pub_search_poi,
        null
    ) {
    override fun convert(helper: BaseViewHolder, item: PublishInfoService.ShopListResource?) {
        // Null items bind nothing.
        item?:return
        helper.setText(R.id.tv_name, item.name)
        // In this adapter the second argument means visible, so the address row is shown only when
        // it has text.
        helper.setGone(R.id.tv_address_choose_city, item.address.isNotEmpty())
        helper.setText(R.id.tv_address_choose_city, item.address)
        if (carrotMode) {
            when(item.carrot_status){
                // Planted and pulled shops use the same planted icon and differ only in the status
                // text.
                CarrotStatus.PLANT.value->{
                    helper.setImageResource(R.id.iconCarrot,R.drawable.carrot_planted)
                    helper.setText(R.id.carrotStatus,"已种草")
                    helper.setGone(R.id.carrotStatus,true)
                }
                CarrotStatus.PULL.value->{
                    helper.setImageResource(R.id.iconCarrot,R.drawable.carrot_planted)
                    helper.setText(R.id.carrotStatus,"已拔草")
                    helper.setGone(R.id.carrotStatus,true)
                }
                else->{
                    // Any other status hides the label and shows the not-planted icon.
                    helper.setGone(R.id.carrotStatus,false)
                    helper.setImageResource(R.id.iconCarrot,R.drawable.carrot_not_planted)
                }
            }

        }
    }

}
