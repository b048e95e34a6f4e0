/*
 * Lists the orders in which subject search results can be sorted.
 */
package com.daldara.api.search

enum class SubjectSorts {
    DEFAULT,
    /**
     * 最热
     */
    HOT,
    /**
     * 最新
     */
    LATEST,
    /**
     * 相关视频
     */
    VIDEO,
}
