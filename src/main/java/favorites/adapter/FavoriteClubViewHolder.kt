/*
 * Shows one favorite club and forwards its taps to a FavoriteClubListener. The root click is set
 * once in init and reads the stored club, while the button handlers are set again on each bind
 * with that bind's club.
 */
package favorites.adapter

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.resources3.DrawableIds
import app.ui.extensions.loadImageWithDefaults
import ru.galvofen.lifestyle.databinding.ItemFavoriteClubBinding
import favorites.ListItemUi

class FavoriteClubViewHolder(
    val binding: ItemFavoriteClubBinding,
    val listener: FavoriteClubListener
) : RecyclerView.ViewHolder(binding.root) {

    private var club: ListItemUi.ClubItemUi? = null

    /** The club bound last, for the shared click handler (clicks come only after bind). */
    val favoriteClub: ListItemUi.ClubItemUi get() = checkNotNull(club)

    init {
        binding.root.setOnClickListener {
            // Does nothing until bind has stored a club.
            club?.let(listener::onClubClick)
        }
    }

    fun bind(club: ListItemUi.ClubItemUi) {
        this.club = club
        with(binding) {
            clubImg.loadImageWithDefaults(club.photo, DrawableIds.ic_empty_item)
            clubNameText.text = club.name
            clubAddressText.text = club.address
            // A base club shows the base icon in place of the favorite button, so its favorite
            // state cannot be toggled from this row.
            favoriteButton.isGone = club.isBase
            favoriteButton.setFavorite(club.isFavorite)

            baseClubIcon.isVisible = club.isBase
            // The days row is hidden when weekDaysUi is null, and its handler checks for null
            // again.
            clubWeekDays.isVisible = club.weekDaysUi != null

            favoriteButton.setOnClickListener { listener.onFavoriteClubClick(club) }
            phoneButton.setOnClickListener { listener.onPhonesClick(club.phoneNumbers) }
            mapButton.setOnClickListener { listener.onMapClick(club.coords) }
            baseClubIcon.setOnClickListener { listener.onBaseClubClick() }
            clubWeekDays.setOnClickListener { club.weekDaysUi?.let(listener::onWeekDaysClick) }
        }
    }
}
