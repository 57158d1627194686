/*
 * Event that carries a phone number and is addressed to one parent screen by its id.
 */
package app.events6

import app.events5.AppEvent

data class CallToSupportEvent(
    val parentScreenId: Int,
    val phone: String
) : AppEvent
