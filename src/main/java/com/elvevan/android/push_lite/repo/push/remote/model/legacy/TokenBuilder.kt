package com.elvevan.android.push_lite.repo.push.remote.model.legacy

import com.elvevan.android.push_lite.utils.getDeviceModel
import com.elvevan.android.push_lite.utils.getDeviceName

/**
 * The device's name and model as the push server's registration sends them.
 */
open class TokenBuilder {
    val deviceName: String get() = getDeviceName()
    val deviceModel: String get() = getDeviceModel()
}
