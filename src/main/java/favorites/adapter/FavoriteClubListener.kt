/*
 * Callbacks for a favorite club row: the row itself, its map, phone, opening-days and base-club
 * controls, and its favorite toggle.
 */
package favorites.adapter

import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.clubs.model.CoordsUi
import ru.galvofen.lifestyle.presentation.clubs.phone.PhoneNumberDataUi
import favorites.ListItemUi

interface FavoriteClubListener {
    fun onClubClick(clubItem: ListItemUi.ClubItemUi)
    fun onMapClick(coords: CoordsUi)
    fun onPhonesClick(phones: List<PhoneNumberDataUi>)
    fun onWeekDaysClick(weekDaysUi: ClubWeekDaysUi)
    fun onBaseClubClick()
    fun onFavoriteClubClick(clubItem: ListItemUi.ClubItemUi)
}
