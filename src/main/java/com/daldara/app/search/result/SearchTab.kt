/*
 * Lists the search result tabs in page order, each with its display title.
 */
package com.daldara.app.search.result

enum class SearchTab(val title: String) {
    ALL("全部"),
    SHOP("商家"),
    USER("用户")
}
