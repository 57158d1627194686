/*
 * A state reducer that sets isLoading to whether the held Resource is Loading and keeps every
 * other field unchanged.
 */
package app.appointment.servicedetails

import resource.Resource
import app.starterpack.model.ServiceDetails

internal class SetStateFromResource(
    val state: Resource<ServiceDetails>,
) : (AppointmentServiceDetailsState) -> AppointmentServiceDetailsState {

    override operator fun invoke(
        state: AppointmentServiceDetailsState
    ): AppointmentServiceDetailsState  = state.copy(
        isLoading = this.state is Resource.Loading
    )
}
