package app.ixronia

import android.os.Bundle
import androidx.savedstate.SavedStateRegistryOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia.IxroNiaFragment

class IxroNiaViewModelFactory(owner: SavedStateRegistryOwner, args: Bundle?, private val fragment: IxroNiaFragment) : AbstractSavedStateViewModelFactory(owner, args) {
    public override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Ignores key, modelClass and handle; the model is always built from the fragment's
        // ixroNiaType nav argument.
        return fragment.viewModelFactory.create(IxroNiaFragmentArgs.fromBundle(fragment.requireArguments()).ixroNiaType) as T
    }
}
