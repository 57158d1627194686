/*
 * Holds the price-list screen state, starting as loading with an empty list. On creation it
 * launches loadMembershipPriceList in viewModelScope, so the load is cancelled when the ViewModel
 * is cleared.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension

import app.routing.NavigationRouter
import androidx.lifecycle.viewModelScope
import ui.base.StatefulViewModel
import membership.flows.GetMembershipPriceListFlow
import kotlinx.coroutines.launch
import app.membership.inject.CardsPriceListState
import app.membership.inject.loadMembershipPriceList
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils

class CardsPriceListViewModel(
    val priceListRepository: GetMembershipPriceListFlow,
    private val analyticsSender: NavigationRouter,
) : StatefulViewModel<CardsPriceListState>() {

    init {

        DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.DAY_LONG_MONTH_PATTERN)
        DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.LONG_DAY_NAME_PATTERN)
        viewModelScope.launch {
            loadMembershipPriceList()
        }
    }

    /**
     * isLoading starts true, so the screen shows its loading view until the state changes.
     */
    override fun createInitialState(): CardsPriceListState = CardsPriceListState(
        priceList = emptyList(),
        isLoading = true,

    )

    /**
     * Returns the injected router as this view model's analytics object.
     */
    override fun getAnalytics(): NavigationRouter = analyticsSender

    interface CardsPriceListViewModelFactory {
        fun get(timeStamp: String): CardsPriceListViewModel
    }

}
