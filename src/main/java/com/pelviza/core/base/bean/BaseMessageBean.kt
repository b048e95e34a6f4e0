package com.pelviza.core.base.bean

/**
 * State message a view model posts to its page through stateObserver: which request (type, code,
 * what, action), how it ended (state, msg/message) and where (position, with subPosition inside a
 * nested row, and paging counts).
 * The pages name it BaseMessageBean or MessageBean2, and its text msg or message.
 */
class BaseMessageBean(
    msg: String? = null,
    val code: Int = 0,
    val type: Int = 0,
    val state: Int = 0,
    val position: Int = 0,
    val count: Int = 0,
    val filter: Boolean = false,
    val what: Int = 0,
    val action: Int = 0,
    val extra: String? = null,
    val loadMore: Boolean = false,
    val isLoadMore: Boolean = false,
    val isRefresh: Boolean = false,
    val ps: Int = 0,
    val pc: Int = 0,
    message: String? = null,
    val subPosition: Int = 0
) {
    val msg: String? = msg ?: message

    val message: String?
        get() = msg
}

typealias MessageBean2 = BaseMessageBean
