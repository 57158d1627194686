/*
 * UI event that wraps a whole PinFragmentConfiguration in one event.
 */
package pin.code

import events.UiEvent

data class SetPinViewConfigurations(
    val config: PinFragmentConfiguration
) : UiEvent
