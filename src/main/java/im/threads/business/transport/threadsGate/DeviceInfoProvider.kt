/*
 * Supplies the DeviceInfo on each call by fetching it from the service locator and casting it to
 * DeviceInfo.
 */
package im.threads.business.transport.threadsGate

import im.threads.business.serviceLocator.core.getServiceLocator
import im.threads.business.utils.DeviceInfo

object DeviceInfoProvider : () -> DeviceInfo {

    override fun invoke(): DeviceInfo = getServiceLocator().get(DeviceInfo::class) as DeviceInfo
}
