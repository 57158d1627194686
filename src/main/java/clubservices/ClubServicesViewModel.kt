package clubservices

import androidx.lifecycle.ViewModel

/**
 * The view model of the club services screen, built by its factory (MainComponent id 77).
 */
class ClubServicesViewModel : ViewModel() {

    interface Factory {
        fun create(): ClubServicesViewModel
    }
}
