/*
 * Screen state holding the loading flag, the full service list, the search text and a separate
 * filtered list.
 */
package app.privator

import events5.ViewState
import ru.galvofen.lifestyle.presentation.schedule.filters.privator.ServiceUi

data class PrivaTorState(
    val isLoading: Boolean,
    val services: List<ServiceUi>,
    val searchValue: String,
    val filteredServices: List<ServiceUi>
) : ViewState
