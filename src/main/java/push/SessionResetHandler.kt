/*
 * Pushes the stored subscriber data back to the auth controller as the device status, and does
 * nothing without a component.
 */
package push

import app.component.AppComponentHolder
import app.user.model.UserProfile
import domain.usecase.SuspendingHandler

class SessionResetHandler : SuspendingHandler<UserProfile> {

    override suspend fun execute(params: UserProfile) {
        AppComponentHolder.component?.authController?.let {
            it.setDeviceStatus(it.prefs.getSubscriberData())
        }
    }

}
