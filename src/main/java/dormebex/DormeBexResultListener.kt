/*
 * Reloads the fragment's events whenever a fragment result arrives, ignoring both the request key
 * and the bundle.
 */
package dormebex

import android.os.Bundle
import ru.galvofen.lifestyle.presentation.dormeBex.DormeBexFragment

class DormeBexResultListener(
    private val fragment: DormeBexFragment
) : Function2<String, Bundle, Unit> {

    override fun invoke(
        requestKey: String,
        bundle: Bundle
    ) {
        fragment.viewModel.loadEvents()
    }
}
