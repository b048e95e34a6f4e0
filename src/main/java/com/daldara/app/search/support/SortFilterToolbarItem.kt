package com.daldara.app.search.support

import com.daldara.api.search.SortFilterToolbar

/**
 * Built by toSearchItem from the toolbar section; not a PagedItem.
 */
class SortFilterToolbarItem(val toolbar : SortFilterToolbar) : SearchItem()
