/*
 * Turns a successful user-profile result into registration data carrying the given userId and
 * collects the resulting flow with RegisterEmailCollector. Failed results are dropped.
 */
package app.emailchange

import kotlinx.coroutines.flow.FlowCollector
import app.user.model.UserProfile
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail.ChangeEmailViewModel
import user.registration.UserDomain

class UserFlowCollector<T>(
    private val userId: String,
    private val viewModel: ChangeEmailViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Each value must be a Result wrapping a UserProfile, or the casts throw.
        val userResult = value as Result<*>
        if (userResult.isSuccess) {
            val user = userResult.getOrNull() as UserProfile
            val userDomain = UserDomain(
                user.lastName,
                user.firstName,
                user.secondName,
                user.birthday,
                userId
            )
            // collect suspends until the inner flow completes, so emit does not return before it.
            viewModel.navArgs.invokeFlow(userDomain).collect(
                RegisterEmailCollector(viewModel)
            )
        }
    }
}
