/*
 * Saved-state ViewModel factory that ignores the key, the requested class and the
 * SavedStateHandle. It builds the ViewModel through the fragment's viewModelFactory, using the
 * appointment parameters from its argsState, and returns the result by an unchecked cast to the
 * requested T.
 */
package app.appointment.reserve

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.appointment.confirmation.ConfirmTorreRexFragment

class ConfirmTorreRexViewModelFactory(
  owner: SavedStateRegistryOwner,
  defaultArgs: Bundle?,
  private val fragment: ConfirmTorreRexFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

  override fun <T : ViewModel> create(
    key: String,
    modelClass: Class<T>,
    handle: SavedStateHandle
  ): T {
    return fragment.viewModelFactory.create(fragment.argsState.appointmentParams) as T
  }
}
