/*
 * Saved-state view model factory that builds the schedule view model from the fragment's own
 * arguments, using the fragment's viewModelFactory.
 */
package schedule

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment

class ScheduleSavedStateViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: ScheduleFragment,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // key, modelClass and handle are not used, and the cast to T is unchecked.
        // requireArguments or fromBundle throws if the arguments or scheduleParams are missing.
        return fragment.viewModelFactory.create(ScheduleFragmentArgs.fromBundle(fragment.requireArguments()).scheduleParams) as T
    }
}
