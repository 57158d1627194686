/*
 * Supplies the Preferences on each call by fetching it from the service locator and casting it to
 * Preferences.
 */
package im.threads.business.transport.threadsGate

import im.threads.business.preferences.Preferences
import im.threads.business.serviceLocator.core.getServiceLocator

object PreferencesProvider : () -> Preferences {

    override fun invoke(): Preferences = getServiceLocator().get(Preferences::class) as Preferences
}
