/*
 * Saved-state ViewModel factory for the bottom sheet that disregards the key, class and handle. It
 * delegates to the sheet's viewModelFactory with the params from its navigation args and casts the
 * result unchecked to the requested T.
 */
package app.injection.distance

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.distance.SybeVoBottomSheet

class SybeVoViewModelFactory(
  owner: SavedStateRegistryOwner,
  defaultArgs: Bundle?,
  private val sheet: SybeVoBottomSheet
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

  override fun <T : ViewModel> create(
    key: String,
    modelClass: Class<T>,
    handle: SavedStateHandle
  ): T {
    return sheet.viewModelFactory.create(sheet.args.params) as T
  }
}
