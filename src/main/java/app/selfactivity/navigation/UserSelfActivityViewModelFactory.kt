/*
 * Creates the self-activity view model through the fragment's own factory. It ignores the key,
 * requested class and SavedStateHandle it is given and passes only the user activity id and source
 * id read from the fragment's nav args.
 */
package app.selfactivity.navigation

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityFragment
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.params.UserSelfActivityParams

class UserSelfActivityViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: UserSelfActivityFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, savedStateHandle: SavedStateHandle): T {
        val params = fragment.navArgs.params
        // The unchecked cast to T means a request for a different view model class fails only
        // where the result is used.
        return fragment.viewModelFactory.create(
            UserSelfActivityParams(params.userActivityId, params.sourceId)
        ) as T
    }
}
