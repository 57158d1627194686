/*
 * Creates the trainer details ViewModel through the saved-state factory mechanism. It takes
 * trainerId and appointmentParams from the fragment's args and hands construction over to the
 * fragment's factory.
 */
package app.trainer.details

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsFragment

class TrainerDetailsViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    val vm: TrainerDetailsFragment,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * The cast to T is unchecked, so asking for a class other than the one vm.factory builds fails
     * with ClassCastException only where the result is used. The fragment's args must already be
     * readable when create runs.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        vm.factory.create(vm.args.trainerId, vm.args.appointmentParams) as T
}
