package app.hilt.packageentries

import android.os.Bundle

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModel

import savedstate.SavedStateOwner

import ru.galvofen.lifestyle.features.ixronia.impl.presentation.packageserviceentries.PackageServiceEntriesFragment

class PackageServiceViewModelFactory(
    owner: SavedStateOwner,
    defaultArgs: Bundle?,
    val fragment: PackageServiceEntriesFragment,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * key, modelClass and extras are not read; every call builds the model from the fragment's
     * viewModelLazy values and casts the result to T without a check.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        return with(fragment) {
            viewModelFactory.create(
                viewModelLazy.value.fromScreen,
                viewModelLazy.value.packageService,
                viewModelLazy.value.canAppoint,
            ) as T
        }
    }
}
