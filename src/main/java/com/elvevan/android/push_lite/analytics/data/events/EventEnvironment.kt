/*
 * Deployment environments an event can report, each with its lowercase wire string.
 */
package com.elvevan.android.push_lite.analytics.data.events

enum class EventEnvironment(val string: String) {
    Production("production"),
    Staging("staging")
}
