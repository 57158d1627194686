package app.zenrano

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class ZenraNoSavedStateFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: ZenraNoFragment
): AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // A missing or non-string KEY_CLUB_ID gives an empty clubId. The handle is not passed on,
        // and the unchecked cast assumes ZenraNoViewModel was requested.
        return fragment.factory.get(clubId = (fragment.arguments?.get("KEY_CLUB_ID") as? String).orEmpty()) as T
    }
}
