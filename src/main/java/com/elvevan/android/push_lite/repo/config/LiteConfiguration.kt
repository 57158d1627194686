/*
 * Concrete configuration whose serverPrefix is the constant "pushserver".
 */
package com.elvevan.android.push_lite.repo.config

import android.content.Context
import com.elvevan.android.push_lite.analytics.manager.EventManager

class LiteConfiguration(
    context: Context,
    eventManager: EventManager,
    ednaAppId: String?
) : Configuration(context, eventManager, ednaAppId) {

    /**
     * Returns a constant because the base constructor reads it before this class is initialised.
     */
    override val serverPrefix: String
        get() = "pushserver"
}
