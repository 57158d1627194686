package app.fragment.inject

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.documents.QuaroLioFragment

internal class QuaroLioViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: QuaroLioFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * key, modelClass and handle are ignored. The view model comes from the fragment's arguments,
     * so the args must be readable by the first create call. The unchecked cast assumes the
     * requested class matches.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = fragment.viewModelFactory.create(
        fragment.args.quaroLioParams.documents,
        fragment.args.quaroLioParams.isTablet
    ) as T
}
