/*
 * A state reducer that copies the screen state, replacing only the current story position with the
 * given value.
 */
package app.injection

import melrera.MelreRaScreenState

class SetCurrentIndexState(
    private val currentStoryPosition: Int
) :  (MelreRaScreenState) -> MelreRaScreenState {

    override fun invoke(state: MelreRaScreenState): MelreRaScreenState {
        return state.copy(
            currentStoryPosition = currentStoryPosition
        )
    }
}
