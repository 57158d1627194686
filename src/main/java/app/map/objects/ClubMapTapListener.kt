package app.map.objects

import androidx.core.view.isVisible
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import app.club.ui.ClubUi
import ru.galvofen.lifestyle.presentation.clubs.clubsmap.ClubsMapFragment

/**
 * A listener that handles map object tap events.
 *
 * @property fragment The `ClubsMapFragment` instance associated with this listener.
 */
class ClubMapTapListener(
    private val fragment: ClubsMapFragment,
) : MapObjectTapListener {

    /**
     * Handles the tap event on a map object.
     *
     * @param mapObject The map object that was tapped.
     * @param point The geographical coordinates of the tap point.
     * @return Always `true`, the tap is consumed.
     */
    override fun onMapObjectTap(
        mapObject: MapObject,
        point: Point,
    ): Boolean {
        if (mapObject is PlacemarkMapObject) {
            with(fragment) {
                val club = mapObject.userData as? ClubUi
                // A tap on a placemark whose userData is not a ClubUi compares the selected id
                // with null, so it counts as selected only when no club is selected.
                val selectedClub = viewModel.state.selectedClubId == club?.clubId
                binding.clubView.isVisible = false

                // Show the previously selected marker as unselected again
                withSelectedMarker { selectedMarker, selectedPlace ->
                    selectedMarker.setView(
                        iconFactory.getMapObjectView(
                            segmentColor = selectedPlace.segmentType.colorResId,
                            isActive = false,
                        ),
                    )

                    // The search query is cleared only when a previously selected marker existed
                    // and was reset.
                    viewModel.updateSearchQuery(query = null)
                }

                // Tapping the club that is already selected only deselects it. Any other tap then
                // selects the tapped marker.
                if (!selectedClub) {
                    mapObject.onClubMarkerSelected((mapObject.userData) as? ClubUi)
                }
            }
        }
        // The tap is always consumed, even when the tapped object is not a placemark.
        return true
    }
}
