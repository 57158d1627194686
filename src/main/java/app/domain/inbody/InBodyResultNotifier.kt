/*
 * Contract for a flow of InBody-result flags: handleNotification can raise the flag and
 * clearResults resets it.
 */
package app.domain.inbody

import app.notification.model.NotificationData
import flow.FlowUseCase

interface InBodyResultNotifier : FlowUseCase<Unit, Boolean> {
    suspend fun handleNotification(notification: NotificationData)
    suspend fun clearResults()
}
