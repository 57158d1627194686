package clubinfo

import androidx.lifecycle.ViewModel

/**
 * The view model of the club information screen, built by its factory (MainComponent id 76).
 */
class ClubInfoViewModel : ViewModel() {

    interface Factory {
        fun create(): ClubInfoViewModel
    }
}
