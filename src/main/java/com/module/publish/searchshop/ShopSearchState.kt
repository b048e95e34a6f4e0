/*
 * Results the shop search UI reports: a chosen shop, or dismissal.
 */
package com.module.publish.searchshop

sealed class ShopSearchState {
    class ShopSelected(val shopId: String, val shopName: String) : ShopSearchState()
    object Dismissed : ShopSearchState()
}
