/*
 * Builds the schedule-details view model by passing the training item, parsed from the fragment's
 * arguments, to the fragment's own viewModelFactory.
 */
package schedule.details

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsFragment

internal class ScheduleDetailsViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: ScheduleDetailsFragment,
) : AbstractSavedStateViewModelFactory(
    owner,
    defaultArgs
) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // key, modelClass and handle are ignored, and the result is cast to T without a check.
        // fromBundle throws if the arguments lack a training item.
        return fragment.viewModelFactory.create(
            ScheduleDetailsFragmentArgs.fromBundle(fragment.requireArguments()).trainingItem
        ) as T
    }
}
