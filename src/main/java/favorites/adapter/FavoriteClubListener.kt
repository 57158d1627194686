package favorites.adapter

import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubWeekDaysUi
import ru.galvofen.lifestyle.presentation.clubs.model.CoordsUi
import ru.galvofen.lifestyle.presentation.clubs.phone.PhoneNumberDataUi
import ru.galvofen.lifestyle.presentation.favorites.model.FavoriteItemUi

/**
 * Callbacks for a club row. onFavoriteClubClick never fires for the base club, because its
 * favorite button is hidden.
 */
interface FavoriteClubListener {
    fun onClubClick(clubItem: FavoriteItemUi.Club)
    fun onMapClick(coords: CoordsUi)
    fun onPhonesClick(phones: List<PhoneNumberDataUi>)
    fun onWeekDaysClick(weekDaysUi: ClubWeekDaysUi)
    fun onBaseClubClick()
    fun onFavoriteClubClick(clubItem: FavoriteItemUi.Club)
}
