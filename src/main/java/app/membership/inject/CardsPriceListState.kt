/*
 * Immutable price-list screen state: the loading flag plus the mapped card prices.
 */
package app.membership.inject

import events5.ViewState
import pricing.CardPriceUi

data class CardsPriceListState(
    val isLoading: Boolean,
    val priceList: List<CardPriceUi>
) : ViewState
