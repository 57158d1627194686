/*
 * UI event carrying the phone request's result together with the UI parameters sent with it.
 */
package app.hilt.phoneauth

import events.UiEvent
import app.phone.PhoneResult as PhoneData
import ru.galvofen.lifestyle.presentation.auth.phone.model.PhoneParamsUi

data class SendPhoneEvent(
    val phoneData: PhoneData,
    val phoneParams: PhoneParamsUi
) : UiEvent
