package com.module.publish.searchshop

/**
 * Internal, so ShopSearchHelper.kt beside it can read it.
 */
internal enum class PageState {
    LOADING,
    EMPTY,
    SUCCESS
}
