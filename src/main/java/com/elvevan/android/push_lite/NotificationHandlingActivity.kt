/*
 * Handles a notification tap without showing any screen: it reads the PushAction from the launch
 * extras, broadcasts a request to hide the matching message, and finishes at once.
 */
package com.elvevan.android.push_lite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.notification.entity.PushAction
import com.elvevan.android.push_lite.repo.config.Configuration
import javax.inject.Inject

class NotificationHandlingActivity : Activity() {

    @Inject
    lateinit var configuration: Configuration

    private fun processIntent() {
        val bundle = intent?.extras
        if (null != bundle) {
            // A missing action ends processing quietly, and nothing is broadcast.
            val action: PushAction = bundle.getParcelable("action") ?: return
            PushBroadcastReceiver.hideMessage(applicationContext, configuration.permissionsPrefix, action)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before processIntent, which reads the lateinit configuration.
        DaggerInjector.getOrCreateLibComponent(this).inject(this)
        processIntent()
        finish()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        processIntent()
        finish()
    }
}
