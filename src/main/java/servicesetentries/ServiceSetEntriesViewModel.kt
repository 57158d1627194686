package servicesetentries

import androidx.lifecycle.ViewModel

/**
 * The view model of the service set entries screen, built by its factory (MainComponent id 115).
 */
class ServiceSetEntriesViewModel : ViewModel() {

    interface Factory {
        fun create(): ServiceSetEntriesViewModel
    }
}
