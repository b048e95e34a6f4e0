/*
 * Fills a BottomNavigatorBar with five fixed items and routes their clicks to callbacks held in an
 * RtNavigatorConfigScope. The item list and allPages share one order, so a clicked index maps
 * straight to a Page.
 */
package com.daldara.app.widget.bnb

import android.content.Context
import androidx.core.content.ContextCompat
import com.daldara.app.widget.bnb.RtNavigatorConfigScope.Page
import com.pelviza.daldara.R

val allPages = listOf(
    Page.INDEX, Page.MAP, Page.ADD, Page.MESSAGE, Page.ME,
)
/**
 * Maps each page to its position, for example MESSAGE to 3. The map without ADD moves the later
 * pages down by one, so MESSAGE maps to 2.
 */
val pageIndexMap = allPages.withIndex().associate { (index, it) -> it to index }
val pagesWithoutAdd = allPages - Page.ADD
val pageIndexMapWithoutAdd = pagesWithoutAdd.withIndex().associate { (index, it) -> it to index }

fun BottomNavigatorBar.configureToRutangStyle(
    context: Context,
    configBlock: RtNavigatorConfigScope.() -> Unit
) {
    val items = listOf(
        NavigatorItem.TitleOnlyItem(
            isCheckable = true,
            title = "首页"
        ),
        NavigatorItem.TitleOnlyItem(
            isCheckable = true,
            title = "地图"
        ),
        NavigatorItem.IconOnlyItem(
            isCheckable = false,
            icon = requireNotNull(ContextCompat.getDrawable(context, R.drawable.navigation_item_publish))
        ),
        NavigatorItem.TitleOnlyItem(
            isCheckable = true,
            title = "消息"
        ),
        NavigatorItem.TitleOnlyItem(
            isCheckable = true,
            title = "我的"
        ),
    )
    this.setItems(items, ItemViewFactory)

    val scope = RtNavigatorConfigScope()
    configBlock(scope)

    // Always returns false, so the bar still applies its own selection and ADD, being
    // non-checkable, leaves it unchanged. A tap on the active page calls onCurrentPageTapped
    // instead of onPageSwitched.
    this.itemSelectInterceptor = { currentIndex, userSelectIndex ->
        val page = allPages[userSelectIndex]
        if(page == Page.ADD) {
            scope.onAddClick?.invoke()
        } else {
            if(currentIndex == userSelectIndex) {
                scope.onCurrentPageTapped?.invoke(page)
            } else {
                scope.onPageSwitched?.invoke(page)
            }
        }
        false
    }

}
