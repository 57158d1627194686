package authprofile

import androidx.lifecycle.ViewModel

/**
 * The view model of the sign-in profile screen, built by its factory (MainComponent id 65).
 */
class AuthProfileViewModel : ViewModel() {

    interface Factory {
        fun create(): AuthProfileViewModel
    }
}
