/*
 * Callback a parent or activity implements to learn the picked club.
 */
package lannovel

import ru.galvofen.lifestyle.presentation.lannovel.model.LannoVelUi

interface LannoVelListener {
    fun onClubSelected(clubUi: LannoVelUi)
}
