/*
 * Reducer that sets isSubscriptionCategoriesDisplayed to true and keeps every other field.
 */
package trainers

import trainersstate.ProfileState

internal object ShowFlagReducer : Function1<ProfileState, ProfileState> {
    override fun invoke(state: ProfileState): ProfileState {
        return state.copy(
            isSubscriptionCategoriesDisplayed = true
        )
    }
}
