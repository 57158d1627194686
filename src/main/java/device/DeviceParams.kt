/*
 * Holds the app and device details as one immutable value. withDeviceToken returns a copy with
 * only the token replaced.
 */
package device

import ru.galvofen.lifestyle.domain.common.model.AppType

data class DeviceParams(
    val appType: AppType,
    val appVersion: Int,
    val chainCode: Int,
    val deviceModel: String,
    val deviceToken: String,
    val systemType: String,
    val systemVersion: String,
) {
    fun withDeviceToken(deviceToken: String): DeviceParams = copy(deviceToken = deviceToken)
}
