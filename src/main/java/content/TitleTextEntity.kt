package content

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A plain title row of the bargain detail list (item type 601).
 */
class TitleTextEntity(var text: String?) : MultiItemEntity {
    override fun getItemType(): Int = 601
}
