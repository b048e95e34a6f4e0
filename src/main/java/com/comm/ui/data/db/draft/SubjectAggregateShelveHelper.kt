/*
 * Keeps one draft SubjectAggregate as JSON in a private app file, and routes every read, write and
 * delete through a single unbounded channel drained by a coroutine launched on AppScope. Callers
 * queue work with shelve or clear, or suspend in read, which passes a CompletableDeferred for the
 * consumer to complete. Requests run in send order, so a read reflects every shelve or clear
 * queued before it. File access runs on Dispatchers.IO, and errors caught in the try blocks go to
 * CrashUtils instead of reaching callers.
 */
package com.comm.ui.data.db.draft

import android.content.Context
import android.util.Log

import com.comm.core.MoshiProvider
import com.comm.core.base.Core
import com.comm.core.utils.JsonUtils
import com.daldara.core.support.AppScope
import com.daldara.core.support.CrashUtils

import java.io.File

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SubjectAggregateShelveHelper {
    private const val TAG = "SubjectAggregateShelve"
    private const val DRAFT_TEMP_FILE_NAME = "draft-temp-file-name"

    /**
     * One queued request; only Read carries a result channel back to its caller.
     */
    private sealed class ShelveAction {
        data class Shelve(val subject: SubjectAggregate) : ShelveAction()

        data class Read(val deferred: CompletableDeferred<SubjectAggregate?>) : ShelveAction()

        object Clear : ShelveAction()
    }

    // A dropped read request cancels its deferred so the caller is not left waiting.
    private val shelveChannel = Channel<ShelveAction>(
        capacity = Channel.UNLIMITED,
        onUndeliveredElement = {
            if (it is ShelveAction.Read) {
                it.deferred.cancel()
            }
        },
    )

    // Actions are handled one after another, so draft file accesses never overlap.
    init {
        AppScope.launch {
            for (shelveAction in shelveChannel) {
                when (shelveAction) {
                    is ShelveAction.Clear -> {
                        doClear()
                    }

                    is ShelveAction.Read -> {
                        doRead(shelveAction.deferred)
                    }

                    is ShelveAction.Shelve -> {
                        doShelve(shelveAction.subject)
                    }
                }
            }
        }
    }

    /**
     * Answers null both when no draft file exists and when opening or parsing fails, so a caller
     * cannot tell a missing draft from a corrupt one.
     */
    private suspend fun doRead(deferred: CompletableDeferred<SubjectAggregate?>) {
        return withContext(Dispatchers.IO) {
            if (!draftFileExists()) {
                deferred.complete(null)
                return@withContext
            }
            // The inner catch handles bad JSON after the file is read, and the outer one handles
            // failures opening or reading the file; both yield null.
            val subject = try {
                Core.appContext!!.openFileInput(DRAFT_TEMP_FILE_NAME).reader().use {
                    val jsonSubject = it.readText()
                    try {
                        MoshiProvider.moshi.adapter(SubjectAggregate::class.java).fromJson(jsonSubject)
                    } catch (t: Throwable) {
                        CrashUtils.reportException(t)
                        null
                    }
                }
            } catch (t: Throwable) {
                CrashUtils.reportException(t)
                null
            }
            // Moshi's fromJson can also return null, for example when the file holds the JSON
            // literal null.
            deferred.complete(subject)
        }
    }

    /**
     * Errors are caught here, so one failed write is reported without ending the consumer loop.
     */
    private suspend fun doShelve(subject: SubjectAggregate) {
        return withContext(Dispatchers.IO) {
            try {
                val start = System.currentTimeMillis()
                // MODE_PRIVATE truncates any existing file, so each shelve replaces the previous
                // draft instead of appending to it.
                Core.appContext!!.openFileOutput(DRAFT_TEMP_FILE_NAME, Context.MODE_PRIVATE).writer().use { writer ->
                    writer.write(JsonUtils.toJsonString(subject))
                    writer.flush()
                }
                Log.d(TAG, "shelved:${subject}")
                Log.d(TAG, "shelving time spent: ${System.currentTimeMillis() - start}")
                Unit
            } catch (t: Throwable) {
                CrashUtils.reportException(t)
            }
        }
    }

    private suspend fun doClear() {
        return withContext(Dispatchers.IO) {
            try {
                // openFileOutput writes into filesDir, so this path points at the same file that
                // doShelve writes and doRead reads.
                val file = File(Core.appContext!!.filesDir, DRAFT_TEMP_FILE_NAME)
                if (file.exists()) {
                    file.delete()
                }
                Log.d(TAG, "clear subject")
                Unit
            } catch (t: Throwable) {
                CrashUtils.reportException(t)
            }
        }

    }

    /**
     * Suspends until the consumer has handled every action queued earlier and then this read.
     */
    suspend fun read(): SubjectAggregate? {
        val deferred = CompletableDeferred<SubjectAggregate?>()
        // The channel is unbounded, so this send never fails and no pending action is displaced.
        shelveChannel.trySend(ShelveAction.Read(deferred))
        // Throws CancellationException if the read is dropped undelivered, because the dropped
        // request's deferred is cancelled.
        return deferred.await()
    }

    /**
     * Latest wins: this is queued after any pending shelve or clear, so it determines the draft.
     */
    fun shelve(subject: SubjectAggregate) = shelveChannel.trySend(ShelveAction.Shelve(subject))

    /**
     * Only queues the deletion, so the file may still exist when this returns; a read queued
     * afterwards still sees it as deleted.
     */
    fun clear() = shelveChannel.trySend(ShelveAction.Clear)

    /**
     * Runs on the IO dispatcher through doRead, ahead of the try block there.
     */
    private fun draftFileExists(): Boolean {
        return File(Core.appContext!!.filesDir, DRAFT_TEMP_FILE_NAME).exists()
    }
}
