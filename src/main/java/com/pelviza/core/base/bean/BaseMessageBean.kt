package com.pelviza.core.base.bean

/**
 * State message a view model posts to its page through stateObserver: which request (type, code,
 * what, action), how it ended (state, msg/message) and where (position, with subPosition inside a
 * nested row, and paging counts).
 * The pages name it BaseMessageBean or MessageBean2, its text msg or message, and its state code
 * or state.
 */
class BaseMessageBean(
    msg: String? = null,
    code: Int = 0,
    val type: Int = 0,
    state: Int = 0,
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

    val state: Int = if (state != 0) state else code

    val code: Int
        get() = state

    val message: String?
        get() = msg
}

typealias MessageBean2 = BaseMessageBean
