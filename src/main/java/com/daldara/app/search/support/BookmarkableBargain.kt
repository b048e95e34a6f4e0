/*
 * Wraps a bargain resource as a paged search item with a mutable bookmark flag.
 */
package com.daldara.app.search.support

import com.daldara.api.shop.BargainListResource

class BookmarkableBargain(var bookmarked: Boolean, val bargain: BargainListResource) : SearchItem(), SearchItem.PagedItem
