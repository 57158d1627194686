package home.userinfo

import events.EventUi

/**
 * Callbacks for the two actions available on an EventUi.
 */
interface HomeUserInfoListener {

    fun onPrimaryAction(event: EventUi)

    fun onSecondaryAction(event: EventUi)
}
