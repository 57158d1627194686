/*
 * Builds the promotion view model through the fragment's own viewModelFactory, passing an
 * objective made from the fragment's navigation args. The key, modelClass and handle parameters
 * are not used.
 */
package app.hilt.objectivepromotion

import android.os.Bundle
import selfactivity3.UserSelfActivityObjective
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.objectivepromotion.WelbeLiaPromotionFragment

class WelbeLiaPromotionSavedStateFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: WelbeLiaPromotionFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The objective gets uid, color, then name in that positional order. fragment.args and
        // viewModelFactory must both be ready when the view model is first requested.
        return fragment.viewModelFactory.create(
            UserSelfActivityObjective(
                fragment.args.objectiveUid,
                fragment.args.objectiveColor,
                fragment.args.objectiveName
            )
        ) as T
    }
}
