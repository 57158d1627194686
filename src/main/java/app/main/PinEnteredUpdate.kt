/*
 * State reducer that marks the pin as entered and copies every other field unchanged.
 */
package app.main

/**
 * Пин-код был введен
 */
object PinEnteredUpdate : (MainActivityState) -> MainActivityState {
    override fun invoke(data: MainActivityState): MainActivityState {
        return data.copy(isPinEntered = true)
    }
}
