/*
 * Wraps a ClubView for one club row, showing its controls and forwarding row clicks and control
 * taps for the bound club. bind stores the club in item. Listeners are attached once in init, so
 * rebinding a recycled holder only swaps the club.
 */
package app.clubs.list

import androidx.recyclerview.widget.RecyclerView
import app.club.ui.ClubUi
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubControlsView.ClubControlsListener
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubView
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubView.ClubViewControlsListener
import ru.galvofen.lifestyle.presentation.clubs.customview.ClubView.ClubViewListener

internal class ClubViewHolder(
    val clubView: ClubView,
    private val clubViewControlsListener: ClubViewControlsListener,
    clubViewListener: ClubViewListener,
    onClick: (ClubUi) -> Unit,
) : RecyclerView.ViewHolder(clubView),
    ClubControlsListener {
    private var item: ClubUi? = null


    init {
        clubView.setClubControlsVisible(true)
        clubView.setClubViewListener(clubViewListener)
        clubView.setClubControlsListener(this)
        // Before the first bind, item is null, so clicks and control taps are dropped instead of
        // being reported.
        clubView.setOnClickListener { onClick(item ?: return@setOnClickListener) }
    }

    fun bind(itemIn: ClubUi) {
        item = itemIn
        clubView.bind(itemIn)
    }

    override fun onPhoneClick() {
        item?.let { clubViewControlsListener.onPhoneClick(it) }
    }

    override fun onMapClick() {
        item?.let { clubViewControlsListener.onMapClick(it) }
    }

    override fun onFavoriteClick() {
        item?.let { clubViewControlsListener.onFavoriteClick(it) }
    }
}
