/*
 * Builds ServiceSetClubsViewModel for ServiceSetClubsFragment by reading the parcelable club list
 * from the fragment's arguments and passing it to the fragment's injected assisted factory.
 */
package serviceset3

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetClubUi

class ServiceSetClubsViewModelFactory(
    owner: SavedStateRegistryOwner,
    args: Bundle?,
    private val host: ServiceSetClubsFragment
) : AbstractSavedStateViewModelFactory(owner, args) {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Uses the typed getParcelableArrayList on API 33 and later and the deprecated untyped
        // form otherwise; missing arguments or key give an empty list.
        val clubs: List<ServiceSetClubUi> = host.arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList("service_set_clubs_key", ServiceSetClubUi::class.java)
            } else {
                bundle.getParcelableArrayList<ServiceSetClubUi>("service_set_clubs_key")
            }
        } ?: emptyList()

        // The unchecked cast holds only when the requested class is ServiceSetClubsViewModel.
        return host.factory.create(clubs) as T
    }
}
