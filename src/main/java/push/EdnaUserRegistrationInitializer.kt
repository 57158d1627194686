/*
 * Registers the device for push messages under a user's phone number: it installs a
 * PushMessageHandler bound to this object as the push settings listener, then asks the auth
 * controller to register the device.
 */
package push

import android.content.Context
import app.auth3.LoginDataModel
import app.component.AppComponentHolder
import app.routing.NavigationRouter
import app.user.model.UserProfile
import com.elvevan.android.push_x.auth.SubscriberIdType
import domain.notification.SaveNotificationUseCase
import domain.usecase.SuspendingRegistrationHandler
import kotlinx.coroutines.CoroutineScope

class EdnaUserRegistrationInitializer(
    val context: Context,
    val analyticsSender: NavigationRouter,
    val appScope: CoroutineScope,
    val delegate: SaveNotificationUseCase
) : SuspendingRegistrationHandler<UserProfile> {

    override suspend fun execute(from: UserProfile) {
        val phone = from.phone
        PushMessageHandler(this, context).let {
            // Both this step and the registration below do nothing when
            // AppComponentHolder.component is null.
            AppComponentHolder.component?.let { component ->
                component.pushSettingsManager.listener = it
            }
        }
        val data = LoginDataModel(phone, SubscriberIdType.PHONE_NUMBER)
        AppComponentHolder.component?.let {
            it.authController.registerDevice(data)
        }
    }

}
