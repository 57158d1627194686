/*
 * Supplies the OutgoingMessageCreator on each call by fetching it from the service locator; the
 * cast throws if the registered object has another type.
 */
package im.threads.business.transport.threadsGate

import im.threads.business.serviceLocator.core.getServiceLocator
import im.threads.business.transport.OutgoingMessageCreator

object OutgoingMessageCreatorProvider : () -> OutgoingMessageCreator {

    override fun invoke(): OutgoingMessageCreator =
        getServiceLocator().get(OutgoingMessageCreator::class) as OutgoingMessageCreator
}
