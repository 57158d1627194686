package home.userinfo

import app.dormebex.WclEventUi

/**
 * The two actions on an event of the home screen's events block: the primary one (the row: open
 * the event) and the secondary one (share it).
 */
interface WclEventListener {

    fun onPrimaryAction(event: WclEventUi)

    fun onSecondaryAction(event: WclEventUi)
}
