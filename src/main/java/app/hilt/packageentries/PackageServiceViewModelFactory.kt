package app.hilt.packageentries

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModel

import androidx.savedstate.SavedStateRegistryOwner as SavedStateOwner

import ru.galvofen.lifestyle.features.ixronia.impl.presentation.packageserviceentries.PackageServiceEntriesFragment

class PackageServiceViewModelFactory(
    owner: SavedStateOwner,
    defaultArgs: Bundle?,
    val fragment: PackageServiceEntriesFragment,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * key, modelClass and handle are not read; every call builds the model from the fragment's
     * navigation arguments (args) and casts the result to T without a check.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        return with(fragment) {
            viewModelFactory.create(
                args.fromScreen,
                args.packageService,
                args.canAppoint,
            ) as T
        }
    }
}
