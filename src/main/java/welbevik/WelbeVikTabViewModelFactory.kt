package welbevik

import android.os.Build
import android.os.Bundle
import O1.f_2
import lifecycle.repeat.H_2
import lifecycle.repeat.U_2
import lifecycle.repeat.a_2
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi

/**
 * Builds the tab's view model from the owning fragment's arguments, so the list survives
 * recreation with the fragment.
 */
internal class WelbeVikTabViewModelFactory(
    owner: f_2,
    defaultArgs: Bundle?,
    private val fragment: ZalbeDorOwnedTabFragment
) : a_2(owner, defaultArgs) {

    override fun <T : U_2> d(
        key: String,
        modelClass: Class<T>,
        handle: H_2
    ): T {
        val list = fragment
            .arguments
            ?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33+ uses the typed lookup. Older releases have only the deprecated
                    // untyped getter on the same key.
                    bundle.getParcelableZalbeDor()
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelableArrayList<ServiceSetUi>("OWNED_SERVICE_SETS_KEY")
                }
            }

        // Missing arguments or key give an empty list. The unchecked cast relies on
        // fragment.factory returning the requested class.
        return fragment.factory.create(list?.toList().orEmpty()) as T
    }
}
