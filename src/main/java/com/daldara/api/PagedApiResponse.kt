package com.daldara.api

/**
 * The envelope of a paged list: Ok holds one page as "data" with the paging fields of the body
 * (read by MoshiApiResponseTypeAdapterFactory); a page whose next_page_url is empty is the last.
 */
sealed class PagedApiResponse<T> : HasApiData<List<T>> {
    override fun getOrNull(): List<T>? {
        return null
    }

    override fun getOrThrow(): List<T> {
        return when (this) {
            is Ok -> data
            is BizError -> throw BizException(errcode, msg)
            is OtherError -> throw throwable
        }
    }

    data class Ok<T>(
        val errcode: Int,
        val msg: String,
        val data: List<T>,
        val total: Long,
        val per_page: Int,
        val current_page: Int,
        val next_page_url: String
    ) : PagedApiResponse<T>() {
        val hasNext: Boolean
            get() = next_page_url.isNotEmpty()

        override fun getOrNull(): List<T> {
            return data
        }
    }

    data class BizError<T>(val errcode: Int, val msg: String) : PagedApiResponse<T>()
    data class OtherError<T>(val throwable: Throwable) : PagedApiResponse<T>()
}
