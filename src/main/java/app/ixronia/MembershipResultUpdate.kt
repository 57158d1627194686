/*
 * Wraps one resource result as a state transform that sets isLoading true only for Loading and
 * keeps every other field unchanged.
 */
package app.ixronia

import membership3.MembershipDetails
import resource.Resource

class MembershipResultUpdate(
    private val result: Resource<MembershipDetails>,
): (IxroNiaState) -> IxroNiaState {

    /**
     * Updates the loading flag of the state.
     */
    override fun invoke(state: IxroNiaState): IxroNiaState {
        return state.copy(
            isLoading = result is Resource.Loading
        )
    }
}
