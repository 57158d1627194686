/*
 * Runs as a WorkManager job that re-registers the device with the current subscriber data and
 * always reports success. Its dependencies are fetched from the app component when the worker is
 * constructed. The casts there fail if the providers return other types.
 */
package com.elvevan.android.push_x.worker

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.elvevan.android.push_lite.logger.Logger

import app.auth3.AuthController

import injection.Injector

import push.xstore.EncryptedSubscriberStore

class PeriodicLoginWorker(
    context: Context,
    workerParameters: WorkerParameters
) :
    Worker(context, workerParameters) {
    private val authController: AuthController
    private val settings: EncryptedSubscriberStore

    init {
        val appComponent = Injector.appComponent(context)
        authController = appComponent.repositoryProvider.get() as AuthController
        settings = appComponent.settings.get() as EncryptedSubscriberStore
    }

    override fun doWork(): Result {
        Logger.d("Periodic job is working...")

        authController.registerDevice(settings.getSubscriberData())

        return Result.success()
    }
}
