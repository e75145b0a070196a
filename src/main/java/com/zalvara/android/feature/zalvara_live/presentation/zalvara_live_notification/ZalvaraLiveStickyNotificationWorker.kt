/*
 * Shows a sticky foreground notification from a background WorkManager job until a deadline
 * carried in the job's input. The companion's enqueue turns a StickyNotificationData into JSON
 * under one input key, and doWork reads that same key back, so the two must agree on it. Errors on
 * either side are logged and swallowed, and doWork ends as failure.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_notification

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.zalvara.android.MyApplication
import kotlinx.coroutines.delay
import logging.ExceptionLogger
import notification.StickyNotificationHelper

class ZalvaraLiveStickyNotificationWorker(context: Context, workerParameter: WorkerParameters) : CoroutineWorker(context, workerParameter) {

    companion object {
        /**
         * One shared Gson instance writes the input JSON in enqueue and reads it back in doWork.
         */
        val gson = Gson()

        fun enqueue(data: StickyNotificationData) {
            try {
                // The job does not start until a network connection is available.
                val constraints: Constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

                var builder = Data.Builder()
                builder.putString("sticky_notification_worker_data", gson.toJson(data))

                val myworkRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(ZalvaraLiveStickyNotificationWorker::class.java)
                        .setConstraints(constraints)
                        .setInputData(builder.build())
                        .addTag("ZalvaraLiveStickyNotificationWorker").build()

                // REPLACE under a fixed name means at most one refresh job exists at a time, and a
                // newer call cancels an older one mid-loop.
                WorkManager.getInstance(MyApplication.getAppContext()).enqueueUniqueWork("sticky_notification_work", ExistingWorkPolicy.REPLACE, myworkRequest)
            } catch (e: Exception) {
                ExceptionLogger().logException(e)
            }
        }
    }

    override suspend fun doWork(): ListenableWorker.Result {
        val data = inputData.getString("sticky_notification_worker_data")
        try {
            // A missing or malformed payload throws here and falls to the outer catch, which logs
            // it and returns failure.
            val stickyNotificationData: StickyNotificationData = gson.fromJson(data, StickyNotificationData::class.java)

            // Refresh the sticky notification every second until its end time (in seconds) has passed
            while (System.currentTimeMillis() / 1000 < stickyNotificationData.endTimeInSeconds()) {
                try {
                    val notifier = StickyNotificationHelper(MyApplication.getAppContext())
                    // The foreground info is rebuilt on every pass from this worker's id and the
                    // same data, and any error stops the loop and fails the work at once.
                    val request = notifier.createForegroundInfo(this.id, stickyNotificationData)

                    // show notification
                    setForeground(request)
                } catch (e: Exception) {
                    ExceptionLogger().logException(e)
                    return ListenableWorker.Result.failure()
                }

                delay(1 * 1000L)
            }
            // If the end time has already passed on entry, the loop never runs and the work
            // succeeds without showing anything.
            return ListenableWorker.Result.success()
        } catch (e: Exception) {
            ExceptionLogger().logException(e)
        }
        return ListenableWorker.Result.failure()
    }
}
