/*
 * Saves the user profile through the view model's session store and sets the loading flag when the
 * flow starts.
 */
package app.auth.sms

import app.user.model.UserProfile
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.auth.sms.SmsCodeViewModel

class SaveProfileCoroutine(private val viewModel: SmsCodeViewModel, private val userProfile: UserProfile) {
    suspend operator fun invoke(){
        // An empty collect() runs the flow only for its side effects.
        viewModel.sessionStore(userProfile).onStart { viewModel.updateState { it.copy(isLoading = true) } }
            .collect()
    }
}
