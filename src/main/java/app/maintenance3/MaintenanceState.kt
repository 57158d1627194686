/*
 * View state pairing a system status resource, initially ActionLoading, with a skipFirstMessage
 * flag that defaults to true.
 */
package app.maintenance3

import app.maintenance.status.SystemStatus
import events5.ViewState
import resource.Resource

data class MaintenanceState(
    val status: Resource<SystemStatus> = Resource.ActionLoading,
    val skipFirstMessage: Boolean = true
) : ViewState
