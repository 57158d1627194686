/*
 * Forwards a tapped marker and its club to ClubsMapFragment, calling the fragment's
 * onClubMarkerSelected extension on that marker.
 */
package ru.galvofen.lifestyle.presentation.clubs.clubsmap

import app.club.ui.ClubUi
import com.yandex.mapkit.map.PlacemarkMapObject

class ClubMarkerClickListener(private val fragment: ClubsMapFragment
): Function2<PlacemarkMapObject, ClubUi, Unit> {
    override fun invoke(marker: PlacemarkMapObject, club: ClubUi) {
        with(fragment) { marker.onClubMarkerSelected(club) }
    }
}
