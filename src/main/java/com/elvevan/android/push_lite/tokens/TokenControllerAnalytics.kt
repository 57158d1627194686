/*
 * Forwards an exception event to the analytics event manager along with registration context: the
 * configured provider uid, the device uuid from the push repo's local preferences, the package
 * name with the configured postfix appended, and system info built from the context and
 * configuration.
 */
package com.elvevan.android.push_lite.tokens

import com.elvevan.android.push_lite.repo.push.local.deviceUuid
import android.content.Context
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.getSystemInfo
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.utils.CommonUtils

object TokenControllerAnalytics {


    fun prepAnalyticsAndSend(
            analyticsEventManager: EventManager,
            event: ExceptionEvent,
            configuration: Configuration,
            pushRepo: PushRepo,
            context: Context
    ) {
        // The package name falls back to an empty string when application info is missing, so that
        // argument may be the postfix alone.
        analyticsEventManager.transferExceptionEventUnderRegistration(
                event,
                configuration.providerUid,
                pushRepo.localPreferences.deviceUuid,
                CommonUtils.getPackageName(context) + configuration.appPackagePostfix,
                getSystemInfo(context, configuration)
        )
    }
}
