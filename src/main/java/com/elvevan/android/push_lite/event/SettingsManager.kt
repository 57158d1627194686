package com.elvevan.android.push_lite.event

/**
 * Gives the handler that the library's push events go to.
 */
interface SettingsManager {
    val libEventHandler: EventHandler
}
