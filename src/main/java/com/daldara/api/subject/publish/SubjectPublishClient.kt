package com.daldara.api.subject.publish

import com.daldara.api.subject.PublishService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch

class SubjectPublishClient(
    private val imageUploader: ImageUploaderFactory,
    private val api: PublishService,
) {

    private suspend fun doPublish(
        context: PublishContext,
        publishSpec: PublishSpec
    ): PublishService.PublishedSubject {
        // The credential request is the first of the progress steps counted in publish.
        val uploader =
            context.attempt.invoke(PublishService.PublishStats.Key.REQUEST_CREDENTIAL) { imageUploader.make() }
        context.progress()

        val mediaIds = mutableListOf<String>()
        // Upload media two at a time, reporting progress after each finished upload
        publishSpec.media.chunked(2).forEach {
            it.map { m ->
                context.attempt.invoke(PublishService.PublishStats.Key.UPLOAD_ASSET) {
                    async { uploader.invoke(publishSpec.userAlias, m) }
                }
            }.forEach {
                // Awaiting in list order keeps mediaIds in the same order as publishSpec.media,
                // and the tag map below relies on that order.
                val id = it.await()
                context.progress()
                mediaIds.add(id)
            }
        }

        // Tags are keyed by upload id through the shared index, so the tags of media 0 go to
        // mediaIds[0].
        val body = PublishService.PublishBody(
            publishSpec.subjectAlias,
            publishSpec.ampId,
            publishSpec.body,
            mediaIds,
            mapOf(*publishSpec.media.mapIndexed { index, mine -> mediaIds[index] to mine.tags }
                .toTypedArray()),
            publishSpec.bodyMentions,
            publishSpec.photoLocation,
            publishSpec.topic,
            publishSpec.title,
            publishSpec.bargainOrderNumber,
            publishSpec.moods,
        )
        val subject = context.attempt.invoke(PublishService.PublishStats.Key.PUBLISH) {
            api.publish(body).getOrThrow()
        }
        context.progress()
        // The stats report runs detached and is not awaited, so the subject is returned without
        // waiting for it.
        GlobalScope.launch {
            api.report(context.attempt.stats)
        }
        return subject
    }

    /**
     * Nothing runs until the returned job is invoked. Replaying one value lets a later collector
     * see the latest state, and dropping the oldest keeps emit from suspending.
     */
    fun publish(publishSpec: PublishSpec): Pair<Flow<PublishState>, suspend () -> Unit> =
        MutableSharedFlow<PublishState>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        ).let { s ->
            val attempt = Attempt(s)
            // The step count matches the progress calls in doPublish: one for credentials, one per
            // media item and one for publishing, so three media give 5.
            val context = PublishContext(publishSpec.media.size + 2, s, attempt)
            val job: suspend () -> Unit = {
                s.emit(PublishState.Init(publishSpec))
                val subject = doPublish(context, publishSpec)
                s.emit(PublishState.Progress(100))
                delay(500)
                s.emit(PublishState.Completed(subject))
            }
            s.transformWhile {
                // A Progress of Int.MIN_VALUE ends the flow without being emitted, while Completed
                // is emitted and then ends it.
                if (it is PublishState.Progress && it.progress == Int.MIN_VALUE) {
                    false
                } else {
                    emit(it)
                    (it as? PublishState.Completed)?.let { false } ?: true
                }
            } to job
        }
}
