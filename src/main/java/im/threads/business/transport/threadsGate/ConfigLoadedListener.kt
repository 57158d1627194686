/*
 * Handles config-loaded events by asking the chat controller to load history when the chat opens,
 * but only for successful events; failed events are ignored.
 */
package im.threads.business.transport.threadsGate

import im.threads.business.rest.config.ConfigLoadedEvent
import im.threads.ui.controllers.ChatController

class ConfigLoadedListener(private val controller: ChatController) : (ConfigLoadedEvent) -> Unit {

    override fun invoke(it: ConfigLoadedEvent) {
        if (it.isSuccessful) {
            controller.loadHistoryWhenOpeningChat()
        }
    }
}
