/*
 * Supplies the shared AppInfo on each call by fetching it from the service locator and casting it
 * to AppInfo.
 */
package im.threads.business.transport.threadsGate

import im.threads.business.serviceLocator.core.getServiceLocator
import im.threads.business.utils.AppInfo

object AppInfoProvider : () -> AppInfo {

    override fun invoke(): AppInfo = getServiceLocator().get(AppInfo::class) as AppInfo
}
