/*
 * Immutable screen state: a loading flag plus the service groups to show.
 */
package appointment

import events5.ViewState
import service.ServiceGroup

data class AppointmentServiceGroupsState(
    val isLoading: Boolean,
    val serviceGroups: List<ServiceGroup>
) : ViewState
