/*
 * Supplies the DatabaseHolder on each call by fetching it from the service locator; the cast
 * throws if the registered object has another type.
 */
package im.threads.business.transport.threadsGate

import im.threads.business.secureDatabase.DatabaseHolder
import im.threads.business.serviceLocator.core.getServiceLocator

object DatabaseHolderProvider : () -> DatabaseHolder {

    override fun invoke(): DatabaseHolder =
        getServiceLocator().get(DatabaseHolder::class) as DatabaseHolder
}
