/*
 * Models the stages of a publish as a sealed hierarchy: initial spec, integer progress, failure
 * with retry or cancel, and completion with an optional published subject.
 */
package com.daldara.api.subject.publish

import com.daldara.api.subject.PublishService
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.atomic.AtomicInteger

sealed class PublishState {

  class Init(val spec: PublishSpec) : PublishState()

  data class Progress(val progress: Int) : PublishState()

  class Failed(val exception: Throwable,
               private val retryRequest: Channel<Unit>,
               private val failedCount: AtomicInteger) : PublishState() {

    fun cancel() = retryRequest.cancel()

    suspend fun retry() {
      // Reads and zeroes the failure count atomically, then sends one retry request per counted
      // failure.
      for (i in 0 until failedCount.getAndSet(0)) retryRequest.send(Unit)
    }
  }

  data class Completed(val subject: PublishService.PublishedSubject?) : PublishState()
}
