/*
 * Reads whether the default device UID generation is enabled from manifest meta-data, once at
 * construction.
 */
package com.elvevan.android.push_lite.repo.config

import android.content.Context
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.utils.getMetaData

class PreferenceConfiguration(context: Context) {

    val isUsingDefaultDeviceUID: Boolean

    init {
        val metaData = context.getMetaData()

        // Defaults to true when the meta key is absent, so generation stays on unless the app
        // turns it off.
        this.isUsingDefaultDeviceUID =
            metaData.getBoolean(META_DEFAULT_DEVICE_UID, true)

        Logger.d("Enable default device UID generation = %s", isUsingDefaultDeviceUID)
    }

    companion object {

        const val META_DEFAULT_DEVICE_UID = "com.pushserver.android.useDefaultDeviceUID"
    }
}
