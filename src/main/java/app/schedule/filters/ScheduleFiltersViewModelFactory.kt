/*
 * Saved-state ViewModel factory that ignores its key, model class and SavedStateHandle. It
 * delegates to the fragment's viewModelFactory, passing the ScheduleFiltersParams parsed from the
 * fragment's arguments.
 */
package app.schedule.filters

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersFragment

class ScheduleFiltersViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: ScheduleFiltersFragment
) : AbstractSavedStateViewModelFactory(
    owner,
    defaultArgs
) {
    /**
     * requireArguments throws if the fragment has no arguments, and fromBundle throws if the
     * params are absent. The cast to T is unchecked.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return fragment.viewModelFactory.create(
            ScheduleFiltersFragmentArgs.fromBundle(fragment.requireArguments()).scheduleFiltersParams
        ) as T
    }
}
