/*
 * Runs a suspending publish step and repeats it after each failure, stopping only on success or
 * cancellation. Failures are emitted to the shared collector together with the retry channel and
 * the running failure count. A consumer retries by sending to that channel. Successful keyed steps
 * record their alias and duration in a concurrent stats map.
 */
package com.daldara.api.subject.publish

import com.daldara.api.subject.PublishService
import com.daldara.api.subject.SubjectDetailResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

internal class Attempt(
    private val collector: FlowCollector<PublishState>
) {
    /**
     * A rendezvous channel: receive suspends until a consumer of a Failed state sends Unit.
     */
    private val retryRequest = Channel<Unit>()
    /**
     * Counts failures across every step run through this Attempt and is never reset on success.
     */
    private val failedCount = AtomicInteger(0)

    private val _stats = ConcurrentHashMap<PublishService.PublishStats.Key, PublishService.PublishStats>()
    val stats: Map<PublishService.PublishStats.Key, PublishService.PublishStats>
        get() = _stats

    suspend operator fun <T> invoke(
        stats: PublishService.PublishStats.Key? = null,
        block: suspend CoroutineScope.() -> T
    ): T {
        while (true) {
            // Taken on each try, so the recorded duration covers only the successful run, not
            // earlier failures or retry waits.
            val timestamp = System.currentTimeMillis()
            try {
                return coroutineScope { block() }.also {
                    if (stats == null) return@also
                    // Only a SubjectDetailResource or String result yields an alias; other results
                    // record null.
                    val expect = when (it) {
                        is SubjectDetailResource -> it.alias
                        is String -> it
                        else -> null
                    }
                    _stats[stats] = PublishService.PublishStats(
                        alias = expect,
                        duration = (System.currentTimeMillis() - timestamp).toInt()
                    )
                }
            } catch (ignore: CancellationException) {
                // Cancellation is reported as Completed with null and rethrown, never retried.
                collector.emit(PublishState.Completed(null))
                throw ignore
            } catch (error: Exception) {
                // Any other exception is counted and reported, then control falls through to wait
                // for a retry signal.
                failedCount.incrementAndGet()
                collector.emit(PublishState.Failed(
                    exception = error,
                    retryRequest = retryRequest,
                    failedCount = failedCount
                ))
            }
            try {
                retryRequest.receive()
            } catch (ignore: CancellationException) {
                // If cancelled while waiting for a retry, Progress with Int.MIN_VALUE is emitted
                // before rethrowing.
                collector.emit(PublishState.Progress(Int.MIN_VALUE))
                throw ignore
            }
        }
    }
}
