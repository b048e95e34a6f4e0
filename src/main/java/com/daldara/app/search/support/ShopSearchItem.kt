/*
 * Wraps a shop search resource as a paged search item.
 */
package com.daldara.app.search.support

import com.daldara.api.search.ShopSearchResource

class ShopSearchItem(val shop : ShopSearchResource) : SearchItem(), SearchItem.PagedItem
