/*
 * Factory that ignores the requested class. It returns whatever the container fragment's
 * viewModelProvider yields, cast to the requested type without a check.
 */
package schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.schedule.ScheduleContainerFragment

class ScheduleViewModelFactory(private val receiver: ScheduleContainerFragment) : ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return receiver.viewModelProvider.get() as VM
    }
}
