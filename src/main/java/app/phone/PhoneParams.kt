package app.phone

import device.DeviceParams

/**
 * The phone number to send the SMS code to, the city's chain code and the device that asks.
 */
data class PhoneParams(
    val phone: String,
    val chainCode: Int,
    val deviceToken: String,
    val device: DeviceParams,
)
