package com.elvevan.android.push_lite.analytics.data.events

/**
 * The device an analytics event is reported for.
 */
data class User(val id: String)
