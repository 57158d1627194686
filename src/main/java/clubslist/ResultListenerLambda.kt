/*
 * Makes a result listener that ignores its key and bundle and calls viewModel.onStop.
 */
package clubslist

import android.os.Bundle
import ru.galvofen.lifestyle.presentation.clubs.clubslist.ClubsListFragment

fun ResultListenerLambda(fragment: ClubsListFragment): (String, Bundle) -> Unit {
    return { _, _ ->
        fragment.viewModel.onStop()
    }
}
