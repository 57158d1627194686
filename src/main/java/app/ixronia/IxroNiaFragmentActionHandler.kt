/*
 * Routes one two-argument callback to one of four fragment reactions, chosen by the integer
 * variant fixed at construction. Variants 0 to 2 ignore both arguments, and any other value reads
 * the request key as a map placemark.
 */
package app.ixronia

import app.club.ui.ClubUi
import com.yandex.mapkit.map.PlacemarkMapObject
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia.IxroNiaFragment
import ru.galvofen.lifestyle.presentation.clubs.clubsmap.ClubsMapFragment
import ru.galvofen.lifestyle.presentation.favorites.clubs.FavoriteClubsFragment
import ru.galvofen.lifestyle.presentation.favorites.services.FavoriteServicesFragment
import ui.base.BaseViewModelFragment

class IxroNiaFragmentActionHandler(private val variant: Int, private val fragment: BaseViewModelFragment<*, *>) : Function2<Any, Any, Unit> {
    public override fun invoke(requestKey: Any, data: Any) {
        val svalue : ClubsMapFragment
        // Each branch casts the fragment to the type its variant expects, so a mismatched pairing
        // throws ClassCastException when invoked.
        when (variant) {
            0 -> (fragment as IxroNiaFragment).viewModel.onStop()
            1 -> (fragment as FavoriteClubsFragment).viewModel.onClubsResultReceived()
            2 -> (fragment as FavoriteServicesFragment).viewModel.onServicesResultReceived()
            else -> {
                svalue = fragment as ClubsMapFragment
                val placemark = requestKey as PlacemarkMapObject
                // userData that is not a ClubUi is passed on as null instead of failing.
                svalue.onClubMarkerSelected(placemark, placemark.userData as? ClubUi)
            }
        }
    }
}
