/*
 * Screen state holding a loading flag and the ServiceSetUi items, replaced through copy.
 */
package app.serviceset.fragment

import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi
import events5.ViewState

data class ZalbeDorState(
    val isLoading: Boolean,
    val zalbeDor: List<ServiceSetUi>
) : ViewState
