/*
 * Builds the tab view model from the fragment's arguments, reading the owned sets as a parcelable
 * list and passing them to the fragment's factory; key, class and handle go unused.
 */
package welbevik

import android.os.Build
import android.os.Bundle
import androidx.savedstate.SavedStateRegistryOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi

class WelbeVikTabViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: ZalbeDorOwnedTabFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        val list = fragment
            .arguments
            ?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and up uses the class-typed overload; older versions use the
                    // deprecated untyped one.
                    bundle.getParcelableArrayList("OWNED_SERVICE_SETS_KEY", ServiceSetUi::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelableArrayList<ServiceSetUi>("OWNED_SERVICE_SETS_KEY")
                }
            }

        // Missing arguments or a missing key yield an empty list; the cast to T is unchecked.
        return fragment.viewModelFactory.create(list?.toList().orEmpty()) as T
    }
}
