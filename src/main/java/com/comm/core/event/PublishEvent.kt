/*
 * Carries a publish action, START or END, with optional serializable data; both are fixed at
 * construction and only read back through getters.
 */
package com.comm.core.event

import java.io.Serializable

class PublishEvent(private val state: PublishAction, private val data: Serializable?) {

    fun getData(): Serializable? {
        return data
    }

    fun getAction(): PublishAction {
        return state
    }

    enum class PublishAction {
        START, END
    }
}
