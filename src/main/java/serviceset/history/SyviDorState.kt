/*
 * Screen state: a loading flag plus the service set operation history items to show.
 */
package serviceset.history

import events5.ViewState
import serviceset.items.ServiceSetOperationsHistoryItem

data class SyviDorState(
    val isLoading: Boolean,
    val syviDorItems: List<ServiceSetOperationsHistoryItem>,
) : ViewState
