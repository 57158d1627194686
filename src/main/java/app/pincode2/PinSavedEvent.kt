/*
 * Carries the PIN SavePinCodeCollector sends after a successful save.
 */
package app.pincode2

import com.redmadrobot.extensions.lifecycle.Event

data class PinSavedEvent(
    val pinCode: String,
) : Event
