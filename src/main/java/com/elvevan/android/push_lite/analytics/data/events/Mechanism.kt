/*
 * Describes how an exception was caught: whether it was handled, a type that defaults to generic,
 * and extra string data.
 */
package com.elvevan.android.push_lite.analytics.data.events

import java.util.HashMap

data class Mechanism(
    val handled: Boolean,
    val type: String = "generic",
    val description: String? = null,
    @Suppress("MemberVisibilityCanBePrivate")
    val synthetic: Boolean = false,
    val data: Map<String, String> = mutableMapOf()
) {
    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        /**
         * Copies the HashMap into a read-only map suitable for data.
         */
        fun dataMap(map: HashMap<String, String>): Map<String, String> = map.toMap()
    }
}
