/*
 * Supplies the ChatState on each call by fetching it from the service locator and casting it to
 * ChatState.
 */
package im.threads.business.transport.threadsGate

import im.threads.business.serviceLocator.core.getServiceLocator
import im.threads.business.state.ChatState

object ChatStateProvider : () -> ChatState {

    override fun invoke(): ChatState = getServiceLocator().get(ChatState::class) as ChatState
}
