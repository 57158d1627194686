/*
 * Declares the primary and secondary action callbacks, each given the event.
 */
package home.userinfo

import app.dormebex.WclEventUi as EventUi

interface HomeUserInfoListener {

    fun onPrimaryAction(event: EventUi)

    fun onSecondaryAction(event: EventUi)
}
