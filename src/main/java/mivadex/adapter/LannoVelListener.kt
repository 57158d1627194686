/*
 * Callback that club rows use to report a tapped club.
 */
package mivadex.adapter

import ru.galvofen.lifestyle.presentation.mivadex.model.LannoVelWithSelectionUi

interface LannoVelListener {

    fun onClubSelected(club: LannoVelWithSelectionUi)
}
