package schedulesearch

import androidx.lifecycle.ViewModel

/**
 * The view model of the schedule search screen, built by its factory (MainComponent id 111).
 */
class ScheduleSearchViewModel : ViewModel() {

    interface Factory {
        fun create(): ScheduleSearchViewModel
    }
}
