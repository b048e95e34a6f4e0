/*
 * A bound service that publishes subjects. A binder call saves the draft, queues the publish job
 * on a shared flow and returns that job's state flow. A collector started at construction in
 * lifecycleScope runs the queued jobs one after another. Collecting the returned flow records
 * failures, so the next submission can cancel them, and deletes the draft once publishing
 * completes.
 */
package com.module.publish.core

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.comm.core.api.ServiceLocator
import com.comm.ui.data.db.AppDatabase
import com.comm.ui.data.db.draft.DraftDao
import com.comm.ui.data.db.draft.SubjectAggregate
import com.daldara.api.subject.PublishService
import com.daldara.api.subject.publish.PublishSpec
import com.daldara.api.subject.publish.PublishState
import com.daldara.api.subject.publish.SubjectPublishClient
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SubjectPublishService : LifecycleService() {

    private val publishService = ServiceLocator.getService(PublishService::class.java)
    private val uploaderFactory = AliOSSImageUploaderFactory(publishService, this)
    private val publishClient = SubjectPublishClient(uploaderFactory, publishService)
    private val publishRequests = MutableSharedFlow<suspend () -> Unit>()
    private val draftDao: DraftDao = AppDatabase.getInstance().draftDao()

    init {
        // Each queued publish job runs in its own child coroutine.
        publishRequests.onEach {
            // coroutineScope waits for the launched job, so onEach returns only when the job ends
            // and the next job starts after it; with no buffer on the flow, a second emit suspends
            // until then.
            coroutineScope {
                launch { it() }
            }
        }.launchIn(lifecycleScope)
    }

    override fun onBind(intent: Intent): IBinder {
        // Calling super lets LifecycleService dispatch its start event; the lifecycleScope used
        // here depends on that lifecycle.
        super.onBind(intent)
        return PublishServiceBinder()
    }

    inner class PublishServiceBinder : Binder() {

        /**
         * The last failure seen through a returned flow, kept only so the next submission can
         * cancel it.
         */
        private var failedState: PublishState.Failed? = null

        fun submitPublishSpec(spec: PublishSpec, draft: SubjectAggregate): Flow<PublishState> {
            // Any previous failure is cancelled and then cleared before the new job is created, so
            // each failure is cancelled at most once.
            failedState?.cancel()
            failedState = null
            val (publishState, publish) = publishClient.publish(spec)
            // The draft is inserted before the job is queued, so a saved draft exists by the time
            // publishing runs.
            lifecycleScope.launch {
                draftDao.insert(draft)
                publishRequests.emit(publish)
            }
            // These side effects run only while the caller collects the returned flow; if it is
            // never collected, no failure is recorded and the draft is never deleted.
            return publishState.onEach {
                if (it is PublishState.Failed) {
                    failedState = it
                }
                if (it is PublishState.Completed) {
                    draftDao.delete(draft)
                }
            }
        }
    }
}
