/*
 * Looks up the dependency registered under the given key on each call, returning it only if it is
 * a String and null if absent or another type.
 */
package im.threads.business.transport.threadsGate

import im.threads.business.serviceLocator.core.DIKeys
import im.threads.business.serviceLocator.core.ServiceLocator

class SendRegisterDeviceWithoutStateChangingKeyProvider(private val key: DIKeys) : () -> String? {

    override fun invoke(): String? {
        return ServiceLocator.getDependencyByKey(key) as? String
    }
}
