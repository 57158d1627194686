/*
 * A UI event that carries one PhoneCodeData value as its payload.
 */
package app.membership.hilt

import events.UiEvent
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.countrycodes.model.PhoneCodeData

data class PhoneCodeSelectEvent(
    val phoneCodeData: PhoneCodeData
):UiEvent
