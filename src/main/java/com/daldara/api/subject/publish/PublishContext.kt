/*
 * Counts finished tasks out of a fixed total, emits percent progress, and shares one Attempt.
 */
package com.daldara.api.subject.publish

import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicInteger

internal class PublishContext(
    private val taskCount: Int,
    private val state: FlowCollector<PublishState>,
    val attempt: Attempt
) {
    private val completedCount = AtomicInteger(0)

    /**
     * Example: with taskCount 3, the second call emits 66; extra calls clamp to 100.
     */
    suspend fun progress() = state.emit(PublishState.Progress(
        progress = (completedCount.incrementAndGet().toFloat() / taskCount * 100).toInt()
            .coerceAtMost(100)
    ))
}
