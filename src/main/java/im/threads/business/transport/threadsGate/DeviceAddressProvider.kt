/*
 * Returns the device address from the given registration data, or an empty string when that
 * address is null.
 */
package im.threads.business.transport.threadsGate

import im.threads.business.transport.threadsGate.responses.RegisterDeviceData

class DeviceAddressProvider(private val data: RegisterDeviceData) : () -> String {

    override fun invoke(): String {
        return data.deviceAddress ?: ""
    }
}
