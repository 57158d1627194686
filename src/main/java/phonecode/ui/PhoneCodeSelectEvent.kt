/*
 * UI event carrying the phone code the user picked.
 */
package phonecode.ui

import events.UiEvent
import ru.galvofen.lifestyle.presentation.auth.phonecode.PhoneCodeData

data class PhoneCodeSelectEvent(val phoneCodeData: PhoneCodeData) : UiEvent
