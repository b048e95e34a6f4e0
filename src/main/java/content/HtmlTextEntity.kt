package content

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A rich-text (HTML) row of the bargain detail list (item type 602).
 */
class HtmlTextEntity(var text: String?) : MultiItemEntity {
    override fun getItemType(): Int = 602
}
