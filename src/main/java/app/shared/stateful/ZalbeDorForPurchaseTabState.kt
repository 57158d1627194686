package app.shared.stateful

import events5.ViewState
import ru.galvofen.lifestyle.presentation.serviceset.purchase.model.ServiceSetForPurchaseUi

/**
 * filteredSets is the subset of zalbeDor that the current tag filter allows.
 */
data class ZalbeDorForPurchaseTabState(
    val isLoading: Boolean,
    val zalbeDor: List<ServiceSetForPurchaseUi>,
    val filteredSets: List<ServiceSetForPurchaseUi>,
) : ViewState
