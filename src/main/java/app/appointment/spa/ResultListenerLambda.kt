/*
 * Fragment-result callback for two screens that ignores the request key and bundle; kind alone
 * decides which fragment type fragment is cast to and which call runs.
 */
package app.appointment.spa

import android.os.Bundle
import kotlin.jvm.internal.Lambda
import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesFragment
import ru.galvofen.lifestyle.presentation.favorites.BaseFavoritesFragment
import ru.galvofen.lifestyle.presentation.favorites.trainers.FavoriteTrainersFragment

class ResultListenerLambda(
    val fragment: BaseFavoritesFragment,
    val kind: Int,
) : Lambda<Unit>(2), (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (kind) {
            // Kind 0 needs an AppointmentSpaServicesFragment and every other kind a
            // FavoriteTrainersFragment, or the cast throws.
            0 -> (fragment as AppointmentSpaServicesFragment).statefulViewModel.onStop()
            else -> (fragment as FavoriteTrainersFragment).presenter.refresh()
        }
    }
}
