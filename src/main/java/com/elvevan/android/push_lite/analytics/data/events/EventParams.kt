/*
 * Constant defaults that AnalyticsEvent puts into every event's platform, logger and SDK fields.
 */
package com.elvevan.android.push_lite.analytics.data.events

object EventParams {
    const val PLATFORM = "java"
    const val LOGGER = "logger.push_lite"
    const val SDK_NAME = "edna-sdk"
    const val SDK_VERSION = "1.1.0"
}
