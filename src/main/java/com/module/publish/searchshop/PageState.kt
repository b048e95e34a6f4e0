package com.module.publish.searchshop

/**
 * Private at top level, so it is visible only inside this file.
 */
private enum class PageState {
    LOADING,
    EMPTY,
    SUCCESS
}
