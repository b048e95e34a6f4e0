package com.daldara.app.search.support

import com.daldara.api.search.SortFilterToolbar

/**
 * Built by toSearchItem from the toolbar section; not Marker2.
 */
class SortFilterToolbarItem(val toolbar : SortFilterToolbar) : SearchItem()
