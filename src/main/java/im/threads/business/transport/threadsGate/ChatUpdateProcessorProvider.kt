/*
 * Supplies the ChatUpdateProcessor on each call by fetching it from the service locator; the cast
 * throws if the registered object has another type.
 */
package im.threads.business.transport.threadsGate

import im.threads.business.chatUpdates.ChatUpdateProcessor
import im.threads.business.serviceLocator.core.getServiceLocator

object ChatUpdateProcessorProvider : () -> ChatUpdateProcessor {

    override fun invoke(): ChatUpdateProcessor =
        getServiceLocator().get(ChatUpdateProcessor::class) as ChatUpdateProcessor
}
