package com.pelviza.core.base.bean

/**
 * Result a view model posts to its page through its result live data: which request ended (code,
 * or reqCode / eventType as some pages name it), its message, the paging of a list (isLoadMore,
 * start or positionStart, itemCount) and any data handed over.
 */
class ResultBean(
    val msg: String? = null,
    private val code: Int = 0,
    val isLoadMore: Boolean = false,
    start: Int = 0,
    reqCode: Int = 0,
    val itemCount: Int = 0,
    eventType: Int = 0,
    positionStart: Int = 0,
    private val data: Any? = null
) {
    val reqCode: Int = if (reqCode != 0) reqCode else eventType

    val eventType: Int
        get() = reqCode

    val start: Int = if (start != 0) start else positionStart

    val positionStart: Int
        get() = start

    /** The code given, else the request code (pages that post only reqCode read it here). */
    fun getCode(): Int = if (code != 0) code else reqCode

    fun getData(): Any? = data

    // The names the search result page reads them by: code, the request (type), whether a page
    // was appended (isRefresh), and where and how many rows it added (position, count).
    fun code(): Int = getCode()

    fun type(): Int = reqCode

    fun isRefresh(): Boolean = isLoadMore

    fun position(): Int = start

    fun count(): Int = itemCount
}
