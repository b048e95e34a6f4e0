package com.daldara.app.search.support

import com.daldara.api.search.ShopSection

/**
 * Built by toSearchItem; unlike the paged items it is not a PagedItem.
 */
class ShopSectionItem(val section : ShopSection) : SearchItem()
