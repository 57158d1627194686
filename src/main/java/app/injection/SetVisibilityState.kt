/*
 * A state reducer that copies the screen state, replacing only the muted flag. The mute toggle
 * uses it.
 */
package app.injection

import melrera.MelreRaScreenState

class SetVisibilityState(private val muted: Boolean): (MelreRaScreenState) -> MelreRaScreenState {

    override fun invoke(state: MelreRaScreenState): MelreRaScreenState {
        return state.copy(
            muted = muted
        )
    }
}
