/*
 * Event severities from fatal down to debug, each with its lowercase string.
 */
package com.elvevan.android.push_lite.analytics.data.events

enum class EventLevel(val string: String) {
    Fatal("fatal"),
    Error("error"),
    Warning("warning"),
    Info("info"),
    Debug("debug")
}
