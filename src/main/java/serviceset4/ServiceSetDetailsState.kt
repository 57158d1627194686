/*
 * View state of the service set details screen: a loading flag and the service set being
 * displayed.
 */
package serviceset4

import events5.ViewState
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi

data class ServiceSetDetailsState(
    val isLoading: Boolean,
    val serviceSet: ServiceSetUi
) : ViewState
