/*
 * A state reducer that flips isContentVisible and copies every other field unchanged.
 */
package app.trainer.details

object ToggleContentVisibility : (TrainerDetailsState) -> TrainerDetailsState {
    override fun invoke(state: TrainerDetailsState): TrainerDetailsState = state.copy(
        isContentVisible = !state.isContentVisible
    )
}
